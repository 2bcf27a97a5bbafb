package com.valtaza.galrilia.api;

/**
 * Result of a request: success flag, message and data.
 */
public interface GalriLiaCallback<T> {

    void onResult(boolean isSuccess, String msg, T data);
}
