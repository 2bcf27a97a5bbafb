package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

/**
 * Short sound effects through a SoundPool; subclasses load their sounds into mSoundPool.
 */
public class BaseSoundManager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    protected SoundPool mSoundPool;

    protected void initSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
        }
    }

    /**
     * Plays the loaded sound after delay ms (time for a sound just loaded to be ready).
     */
    protected void playSound(int soundId, long delay) {
        mHandler.postDelayed(() -> {
            if (mSoundPool != null) mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }, delay);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
