/*
 * Declares an empty interface, so implementing classes need no methods.
 */
package com.valtaza.media.recorder;

public interface RecordStateListener {
}
