// Stand-in for the JSON array class bundled in the Alipay SDK (not served): the platform's JSONArray.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;

public class a_2 extends JSONArray {
    public a_2(String json) {
        super(parse(json));
    }

    public a_2(Collection<?> items) {
        super(items);
    }

    private static Collection<Object> parse(String json) {
        try {
            JSONArray a = new JSONArray(json);
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(a.get(i));
            return list;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
