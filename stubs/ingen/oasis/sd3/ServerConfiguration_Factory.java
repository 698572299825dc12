// Stand-in for the host ERP: finds a manufacturer's server configuration through its workgroup in a territory.
package ingen.oasis.sd3;

import istad.chs.UserContext;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class ServerConfiguration_Factory
{   private static final ServerConfiguration_Factory factory=new ServerConfiguration_Factory();

    public static ServerConfiguration_Factory getInstance()
    {
        return(factory);
    }

    // Null when there is no workgroup; else the XML document at the workgroup's URL.
    public ServerConfiguration getServerConfiguration(UserContext context,String strTerritoryID,String strManufacturerID) throws Exception
    {
        ArrayList<Object[]> alRows=context.select("SELECT URL FROM WORKGROUP WHERE TerritoryID=? AND ManufacturerID=?",strTerritoryID,strManufacturerID);
        if (alRows.isEmpty()) return(null);
        return(new ServerConfiguration(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse((String)alRows.get(0)[0])));
    }
}
