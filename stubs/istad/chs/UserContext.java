// Stand-in for the host ERP: the logged-in user's database connection (autocommit off) and assigned territory.
package istad.chs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class UserContext
{   private final Connection conn;
    private final String strTerritoryID;

    public UserContext(Connection conn,String strTerritoryID)
    {
        this.conn=conn;
        this.strTerritoryID=strTerritoryID;
    }

    public Connection getAnyConnection()
    {
        return(conn);
    }

    public void commit() throws SQLException
    {
        conn.commit();
    }

    public String getAssignedTerritoryID()
    {
        return(strTerritoryID);
    }

    // Runs a parameterised query and returns each row's values; the record classes read through it.
    public ArrayList<Object[]> select(String strSQL,Object... aParams) throws SQLException
    {
        ArrayList<Object[]> alRows=new ArrayList<Object[]>();
        try (PreparedStatement ps=conn.prepareStatement(strSQL))
        {
            for (int nIndex=0;nIndex<aParams.length;nIndex++) ps.setObject(nIndex+1,aParams[nIndex]);
            try (ResultSet rs=ps.executeQuery())
            {
                while (rs.next())
                {   Object[] aRow=new Object[rs.getMetaData().getColumnCount()];
                    for (int nIndex=0;nIndex<aRow.length;nIndex++) aRow[nIndex]=rs.getObject(nIndex+1);
                    alRows.add(aRow);
                }
            }
        }
        return(alRows);
    }
}
