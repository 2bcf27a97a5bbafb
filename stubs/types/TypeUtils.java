// Stand-in for the Alipay SDK's JSON type helper (the SDK is not served): the classes that are plain JSON values.
package types;

public class TypeUtils {
    public static boolean isSimpleType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Boolean.class || type == Character.class
                || Number.class.isAssignableFrom(type);
    }
}
