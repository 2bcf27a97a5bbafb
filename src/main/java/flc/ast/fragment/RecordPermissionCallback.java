/*
 * Once the requested permission is granted, starts the fragment's speech recognizer recording into
 * stt.pcm in the stt folder.
 */
package flc.ast.fragment;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class RecordPermissionCallback extends StkPermissionHelper.ACallback {
    public final TranFragment fragment;

    public RecordPermissionCallback(TranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        TranFragment tranFragment = this.fragment;
        // Uses a fixed file name rather than a generated one.
        String path = FileUtil.generateFilePathByName("stt", "stt.pcm");
        TranFragment.getSpeechRecognizer(tranFragment).startRecAudio(path);
    }
}
