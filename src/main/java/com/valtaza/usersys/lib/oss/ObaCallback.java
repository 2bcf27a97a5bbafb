/*
 * Receives the outcome of a storage upload or delete.
 */
package com.valtaza.usersys.lib.oss;

public abstract class ObaCallback {

    public abstract void onSuccess(String objKey);

    public abstract void onFail();

    public abstract void onProgress(int progress);
}
