// Stand-in for the host ERP: the registry that pairs a supervisor specialization with its configurator.
package ingen.oasis.configurator.interapp;

import ingen.oasis.interapp.plu.Part;

import istad.chs.UserContext;
import istad.sql.DBObject;

import java.awt.Component;
import java.util.HashMap;

public abstract class Specialization
{   private static final HashMap<istad.chs.supervisor.Specialization,Specialization> mapConfigurators=new HashMap<istad.chs.supervisor.Specialization,Specialization>();

    public abstract boolean hasConfigurator(UserContext context,String strManufacturerID) throws Exception;

    public abstract Part[] configure(Component cmp,UserContext context,DBObject dbo,int nQuantity,String strManufacturerID,String strCatalogNumber,boolean bResellOnly) throws Exception;

    public static void add(istad.chs.supervisor.Specialization spec,Specialization specConfigurator)
    {
        mapConfigurators.put(spec,specConfigurator);
    }

    public static Specialization getConfigurator(istad.chs.supervisor.Specialization spec)
    {
        return(mapConfigurators.get(spec));
    }
}
