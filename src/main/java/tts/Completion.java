/*
 * Single no-argument callback interface; implementers supply onComplete.
 */
package tts;

public interface Completion {

    void onComplete();
}
