// Stand-in for the host ERP: opens sessions with a manufacturer's configurator, a server that can't be had here.
package ingen.oasis.configurator.cmq;

import istad.chs.UserContext;

public class Configurator
{   private static final Configurator configurator=new Configurator();

    public static Configurator getInstance()
    {
        return(configurator);
    }

    // The last two arguments are not used by the stand-in.
    public ConfiguratorSession getSession(UserContext context,String strBrand,String strCatalogNumber,Object obj1,Object obj2)
    {
        return(new ConfiguratorSession(strBrand,strCatalogNumber));
    }
}
