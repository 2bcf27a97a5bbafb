/*
 * Converts the audio file at path to a new WAV file and plays it in the fragment's player.
 * doBackground produces the WAV, stores its path on the TranFragment and emits it. accept receives
 * that path, resets the seek-bar init flag and starts playback.
 */
package flc.ast.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.iter.ApmUploader;

public final class AudioConvertCallback implements RxUtil.Callback {
    public final TranFragment fragment;
    public final String path;

    public AudioConvertCallback(TranFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void accept(Object object) {
        String wavPath = (String) object;

        // Skips playback when no path arrived or the player is absent.
        if (!TextUtils.isEmpty(wavPath) && TranFragment.getFmodAudioPlayer(fragment) != null) {
            // Clearing the flag makes AudioPlayerListener re-read the new track's total time and
            // seek-bar max on its next time update.
            TranFragment.setInitSb(fragment, false);
            TranFragment.setPlayPath(fragment, wavPath);
            TranFragment.getFmodAudioPlayer(fragment).play(TranFragment.getPlayPath(fragment));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        TranFragment tranFragment = this.fragment;
        String wavPath = FileUtil.generateFilePath("/myTemp", AudioFormat.WAV.getSuffix());
        try {
            ApmUploader.Companion.convertToWav(path, wavPath);
            TranFragment.setRecognizedText(tranFragment, wavPath);
        } catch (Exception e){
            // Conversion failures are rethrown unchecked, so onNext is never reached and no path
            // is emitted.
            throw new RuntimeException(e);
        }

        String speechText = TranFragment.getRecognizedText(tranFragment);
        File src = FileUtils.getFileByPath(wavPath);
        File dst = FileUtils.getFileByPath(speechText);
        if (src != null) {
            if (src.isDirectory()) {
                FileUtils.copy(src, dst);
            } else {
                FileUtils.copy(src, dst);
            }
        }

        observableEmitter.onNext(wavPath);

    }
}
