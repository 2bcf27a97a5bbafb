// Stand-in for the OAID device-id SDK (not served): the looked-up ActivityThread.currentApplication method.
package openid;

import java.lang.reflect.Method;

public class OpenIdHelper {
    public static Method currentApplicationMethod;
}
