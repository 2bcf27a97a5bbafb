/*
 * Saves an edited audio result in the background. doBackground copies the fragment's current file
 * into a generated path under /work/save, named with the new name or the original base name and
 * keeping the extension, then emits that path or an empty string on failure. accept then closes
 * the dialog, shows a toast with the outcome and, on success, returns the path as the "path" extra
 * with RESULT_OK and finishes the activity.
 */
package com.valtaza.audio.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the result under its (new) name in the save dir and returns its path ("path") to the editor.
 */
public class AudioSaveCallback implements RxUtil.Callback<String> {
    private final AudioRetFragment fragment;

    public AudioSaveCallback(AudioRetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        String src = fragment.mOriAudioPath;
        // An empty new name falls back to the source's base name. For example, src "a/rec.mp3"
        // with new name "talk" becomes "talk.mp3".
        String name = TextUtils.isEmpty(fragment.mNewName) ? FileUtils.getFileNameNoExtension(src) : fragment.mNewName;
        String ext = FileUtils.getFileExtension(src);
        String dest = FileUtil.generateFilePathByName("/work/save", TextUtils.isEmpty(ext) ? name : name + "." + ext);
        // An empty string stands for failure, so the emitter never receives null.
        emitter.onNext(FileUtils.copy(src, dest) ? dest : "");
    }

    @Override
    public void accept(String path) {
        fragment.dismissDialog();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(R.string.ae_save_fail);
            return;
        }
        ToastUtils.showShort(R.string.ae_save_success);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
            activity.finish();
        }
    }
}
