// Stand-in for the FmodSound voice-effect player (native FMOD, not served): no effect is applied and no sound is
// made; playSound blocks for the sound's length (read from a WAV header) or until stopPlay.
package com.demon.fmodsound;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Any file that is not RIFF WAV, or is shorter than its 44-byte header, counts as zero length, so
 * playSound returns at once, though FMOD itself plays formats such as MP3.
 */
public class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();
    private static final Object sLock = new Object();
    private static boolean sPlaying;
    private static boolean sPaused;

    public static int playSound(String path, int type) {
        long remaining = wavDurationMs(path);
        synchronized (sLock) {
            sPlaying = true;
            sPaused = false;
            try {
                while (sPlaying && (remaining > 0 || sPaused)) {
                    long start = System.currentTimeMillis();
                    sLock.wait(sPaused ? 0 : remaining);
                    if (!sPaused) remaining -= System.currentTimeMillis() - start;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            sPlaying = false;
        }
        return 0;
    }

    /** Writes the sound to savePath (unchanged: no effect is applied); 0 on success. */
    public static int saveSound(String path, int type, String savePath) {
        try {
            java.nio.file.Files.copy(new java.io.File(path).toPath(), new java.io.File(savePath).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    private static long wavDurationMs(String path) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            byte[] h = new byte[44];
            in.readFully(h);
            if (h[0] != 'R' || h[1] != 'I' || h[2] != 'F' || h[3] != 'F') return 0;
            long byteRate = (h[28] & 0xFF) | (h[29] & 0xFF) << 8 | (h[30] & 0xFF) << 16 | (long) (h[31] & 0xFF) << 24;
            long size = (h[40] & 0xFF) | (h[41] & 0xFF) << 8 | (h[42] & 0xFF) << 16 | (long) (h[43] & 0xFF) << 24;
            return byteRate == 0 ? 0 : size * 1000 / byteRate;
        } catch (IOException e) {
            return 0;
        }
    }

    public boolean isPlaying() {
        synchronized (sLock) {
            return sPlaying && !sPaused;
        }
    }

    public void pausePlay() {
        synchronized (sLock) {
            sPaused = true;
            sLock.notifyAll();
        }
    }

    public void resumePlay() {
        synchronized (sLock) {
            sPaused = false;
            sLock.notifyAll();
        }
    }

    public void stopPlay() {
        synchronized (sLock) {
            sPlaying = false;
            sLock.notifyAll();
        }
    }
}
