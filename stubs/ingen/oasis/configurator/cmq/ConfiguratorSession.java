// Stand-in for the host ERP: a session on the manufacturer's configurator page. What the person would
// configure there is the JSON document that the system property configurator.response names.
package ingen.oasis.configurator.cmq;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import norian.json.JObject;

public class ConfiguratorSession
{   private final String strURL;
    private JObject jsonResponse;

    ConfiguratorSession(String strBrand,String strCatalogNumber)
    {
        strURL="http://localhost/configurator?brand="+strBrand+"&catalog="+strCatalogNumber;
    }

    public String getURL()
    {
        return(strURL);
    }

    // Reads the configured products once the document exists.
    public void refresh() throws IOException
    {
        String strPath=System.getProperty("configurator.response");
        if (strPath!=null && Files.exists(Path.of(strPath))) jsonResponse=new JObject(Files.readString(Path.of(strPath)));
    }

    public boolean haveConfiguration()
    {
        return(jsonResponse!=null);
    }

    public JObject getResponse()
    {
        return(jsonResponse);
    }
}
