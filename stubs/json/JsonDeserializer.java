// Stand-in for the Alipay SDK's JSON-to-object mapper (the SDK is not served): Gson maps the JSON text to the type.
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonDeserializer {
    public static final ArrayList<Object> converters = new ArrayList<>();

    public static Object convert(Object source, Type type) {
        if (source instanceof String && type == String.class) {
            return source;
        }
        return new Gson().fromJson(source.toString(), type);
    }
}
