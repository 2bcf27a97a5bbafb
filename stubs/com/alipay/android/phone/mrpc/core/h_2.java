// Stand-in for the Alipay SDK (not served): no server is reached.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

/** The RPC proxy factory: every call on a proxy fails, as there is no server. */
public class h_2 {
    public h_2(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service, ab config) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            throw new UnsupportedOperationException("no RPC server");
        });
    }
}
