// Stand-in for the host ERP: a territory record.
package istad.chs.supervisor;

import istad.chs.UserContext;

import java.sql.SQLException;
import java.util.ArrayList;

public class CHSC_TERRITORY
{   private final String strTerritoryID;

    public CHSC_TERRITORY(String strTerritoryID)
    {
        this.strTerritoryID=strTerritoryID;
    }

    public String getTerritoryID()
    {
        return(strTerritoryID);
    }

    public static CHSC_TERRITORY[] getAllRows(UserContext context) throws SQLException
    {
        ArrayList<CHSC_TERRITORY> alTerritories=new ArrayList<CHSC_TERRITORY>();
        for (Object[] aRow : context.select("SELECT TerritoryID FROM TERRITORY ORDER BY TerritoryID"))
            alTerritories.add(new CHSC_TERRITORY((String)aRow[0]));
        return(alTerritories.toArray(new CHSC_TERRITORY[0]));
    }
}
