// Stand-in for the host ERP: a manufacturer record.
package istad.chs.supervisor;

public class CHSC_MANUFACTURERS
{   private final String strManufacturerID;

    public CHSC_MANUFACTURERS(String strManufacturerID)
    {
        this.strManufacturerID=strManufacturerID;
    }

    public String getManufacturerID()
    {
        return(strManufacturerID);
    }
}
