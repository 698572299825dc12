// Stand-in for the host ERP: the host's preferences, kept in memory.
package istad.chs;

import java.util.HashMap;

public class CHSC_PREFERENCES
{   private static final HashMap<String,String> mapPreferences=new HashMap<String,String>();

    public static String getPreference(String strKey,String strDefault)
    {
        return(mapPreferences.getOrDefault(strKey,strDefault));
    }

    public static void setPreference(String strKey,String strValue)
    {
        mapPreferences.put(strKey,strValue);
    }
}
