// Stand-in for the host ERP: a JSON array, handed on to org.json.
package norian.json;

import org.json.JSONArray;
import org.json.JSONObject;

public class JArray implements JValue
{   private final JSONArray json;

    JArray(JSONArray json)
    {
        this.json=json;
    }

    public int getSize()
    {
        return(json.length());
    }

    // An object comes back as a JObject; any other value gives null.
    public JValue get(int nIndex)
    {
        Object obj=json.opt(nIndex);
        return(obj instanceof JSONObject ? new JObject((JSONObject)obj) : null);
    }
}
