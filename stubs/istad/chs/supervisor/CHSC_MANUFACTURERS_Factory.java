// Stand-in for the host ERP: reads manufacturer records.
package istad.chs.supervisor;

import istad.chs.UserContext;

import java.sql.SQLException;

public class CHSC_MANUFACTURERS_Factory
{   private static final CHSC_MANUFACTURERS_Factory factory=new CHSC_MANUFACTURERS_Factory();

    public static CHSC_MANUFACTURERS_Factory getInstance()
    {
        return(factory);
    }

    // Null when there is no such manufacturer.
    public CHSC_MANUFACTURERS getManufacturer(UserContext context,String strManufacturerID) throws SQLException
    {
        if (context.select("SELECT ManufacturerID FROM MANUFACTURERS WHERE ManufacturerID=?",strManufacturerID).isEmpty()) return(null);
        return(new CHSC_MANUFACTURERS(strManufacturerID));
    }
}
