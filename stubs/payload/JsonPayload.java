// Stand-in for the APMPlus crash SDK (npth; not served): a crash report's JSON body.
package payload;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload {
    public final JSONObject json = new JSONObject();

    public JsonPayload put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
