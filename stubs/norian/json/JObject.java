// Stand-in for the host ERP: a JSON object, handed on to org.json.
package norian.json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JObject implements JValue
{   private final JSONObject json;

    public JObject(String strJSON)
    {
        json=new JSONObject(strJSON);
    }

    JObject(JSONObject json)
    {
        this.json=json;
    }

    // Null when the key holds no array.
    public JArray getArrayForKey(String strKey)
    {
        JSONArray aJSON=json.optJSONArray(strKey);
        return(aJSON==null ? null : new JArray(aJSON));
    }

    public ArrayList<String> getKeys()
    {
        return(new ArrayList<String>(json.keySet()));
    }

    // A number comes back as its text; a missing key or a JSON null gives null.
    public String getStringForKey(String strKey)
    {
        Object obj=json.opt(strKey);
        return(obj==null || obj==JSONObject.NULL ? null : obj.toString());
    }
}
