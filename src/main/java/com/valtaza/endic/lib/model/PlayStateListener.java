/*
 * Callbacks Pronouncer fires when playback starts, completes or fails.
 */
package com.valtaza.endic.lib.model;

public interface PlayStateListener {

    void onPlayStart();

    void onPlayComplete();

    void onPlayErr();
}
