// Stand-in for the JSON object class bundled in the Alipay SDK (not served): the platform's JSONObject.
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class b_2 extends JSONObject {
    public b_2(String json) {
        super(parse(json));
    }

    public b_2(Map<String, ?> map) {
        super(map);
    }

    private static Map<String, Object> parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, o.get(key));
            }
            return map;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The string as a quoted JSON string. */
    public static String d(String s) {
        return JSONObject.quote(s);
    }
}
