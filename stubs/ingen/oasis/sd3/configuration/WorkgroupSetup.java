// Stand-in for the host ERP: a manufacturer's workgroup in one territory, as the supervisor writes it.
package ingen.oasis.sd3.configuration;

import istad.chs.UserContext;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_TERRITORY;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class WorkgroupSetup
{   private final String strManufacturerID;
    private final String strTerritoryID;
    private String strURL;
    private String strUser;
    private String strPassword;

    public WorkgroupSetup(UserContext context,CHSC_MANUFACTURERS mfg,CHSC_TERRITORY trty)
    {
        strManufacturerID=mfg.getManufacturerID();
        strTerritoryID=trty.getTerritoryID();
    }

    public void setURL(String strURL)
    {
        this.strURL=strURL;
    }

    public void setUser(String strUser)
    {
        this.strUser=strUser;
    }

    public void setPassword(String strPassword)
    {
        this.strPassword=strPassword;
    }

    // Inserts or replaces the workgroup row; the caller commits.
    public void save(Connection conn) throws SQLException
    {
        try (PreparedStatement ps=conn.prepareStatement("MERGE INTO WORKGROUP (ManufacturerID,TerritoryID,URL,UserName,Password) KEY (ManufacturerID,TerritoryID) VALUES (?,?,?,?,?)"))
        {
            ps.setString(1,strManufacturerID);
            ps.setString(2,strTerritoryID);
            ps.setString(3,strURL);
            ps.setString(4,strUser);
            ps.setString(5,strPassword);
            ps.executeUpdate();
        }
    }
}
