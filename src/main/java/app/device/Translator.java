/*
 * Contract for translating a query from one language code to another, bound to a lifecycle owner,
 * reporting through the callback.
 */
package app.device;

import androidx.lifecycle.LifecycleOwner;

import identify.IdentifyCallback;

import stark.common.other.LanCode;

public interface Translator {
    void translate(LifecycleOwner owner, String query, LanCode startLang, LanCode endLang, IdentifyCallback callback);
}
