/*
 * Plays three short effect sounds (error, finish, pass) through one lazily created shared manager.
 * Each sound is loaded into the base class pool on its first play and its id is cached in a field.
 */
package com.valtaza.endic.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class EdSoundManager extends BaseSoundManager {
    private static EdSoundManager sInstance;

    /**
     * Zero means the sound has not been loaded yet; any other value is the id that SoundPool.load
     * returned.
     */
    private int mFinishSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    private EdSoundManager() {
    }

    public static synchronized EdSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new EdSoundManager();
        }
        return sInstance;
    }

    public void playError() {
        long delay = 0;
        initSoundPool();
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.ed_error, 1);
            // SoundPool loads asynchronously, so the first play of each sound is given a 500 ms
            // delay; later plays use 0.
            delay = 500;
        }
        playSound(mErrorSoundId, delay);
    }

    public void playFinish() {
        long delay = 0;
        initSoundPool();
        if (mFinishSoundId == 0) {
            mFinishSoundId = mSoundPool.load(Utils.getApp(), R.raw.ed_finish, 1);
            delay = 500;
        }
        playSound(mFinishSoundId, delay);
    }

    public void playPass() {
        long delay = 0;
        initSoundPool();
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.ed_pass, 1);
            delay = 500;
        }
        playSound(mPassSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        // After the instance is dropped, a later getInstance builds a new manager whose ids start
        // at 0, so every sound is loaded again.
        sInstance = null;
    }
}
