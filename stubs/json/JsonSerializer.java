// Stand-in for the Alipay SDK's object-to-JSON mapper (the SDK is not served): Gson turns an object into
// plain values, lists and maps.
package json;

import com.google.gson.Gson;

import java.util.ArrayList;

import types.TypeUtils;

public class JsonSerializer {
    public static final ArrayList<Object> converters = new ArrayList<>();

    public static Object toJsonObject(Object input) {
        if (TypeUtils.isSimpleType(input.getClass())) {
            return input;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(input), Object.class);
    }
}
