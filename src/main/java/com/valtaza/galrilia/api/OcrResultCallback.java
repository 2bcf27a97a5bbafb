package com.valtaza.galrilia.api;

/**
 * The result listener of text recognition, under the name the app's screens use.
 */
public interface OcrResultCallback extends OcrResultListener {
}
