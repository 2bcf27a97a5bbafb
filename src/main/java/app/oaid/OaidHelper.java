/*
 * Loads an identifier provider class by reflection once, in a static initializer, and exposes the
 * class, an instance of it and its getOAID(Context) method as static fields. A failure is logged
 * and leaves null every field not yet reached; a missing class, for example, leaves all three
 * null. Callers must therefore null-check instance and oaidMethod before invoking.
 */
package app.oaid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 获取方法--调用 sdk 帮助类
 */
public abstract class OaidHelper {

    public static final Class implClass;

    public static final Object instance;
    public static final Method oaidMethod;//获取 OAID

    static {
        Class implClassValue = null;
        Object instanceValue = null;
        Method OAIDMethod = null;
        try {
            implClassValue = Class.forName("com.android.id.impl.IdProviderImpl");
            instanceValue = implClassValue.newInstance();
            // the remaining getters are only looked up, not kept
            implClassValue.getMethod("getUDID", Context.class);
            OAIDMethod = implClassValue.getMethod("getOAID", Context.class);
            implClassValue.getMethod("getVAID", Context.class);
            implClassValue.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        implClass = implClassValue;
        instance = instanceValue;
        oaidMethod = OAIDMethod;
    }

}
