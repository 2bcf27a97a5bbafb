// Stand-in for the EpMedia editor (FFmpeg, native, not served): how an edit reports back.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
