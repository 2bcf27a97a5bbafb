/*
 * Builds the pitch/speed result offline. The constructor fixes the output WAV path from the
 * original base name plus the screen's label. doBackground reads the original file and emits
 * whether the transform wrote the output. accept then passes that outcome to the fragment's editor
 * listener for the output path. The transform accepts only 16-bit PCM WAV with a 44-byte header,
 * reads speed and pitch from the fragment when it runs, and patches only the size fields of the
 * copied header.
 */
package com.valtaza.audio.edit;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import VideoHandle.OnEditorListener;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Writes the audio (16-bit PCM WAV) with the chosen speed and pitch, then goes on as an edit of the
 * new file. Pitch is changed by resampling, the length by overlap-adding Hann windows.
 */
public class PitchSpeedExportCallback implements RxUtil.Callback<Boolean> {
    private static final int WINDOW = 1024;
    private final AudioPitchSpeedFragment fragment;
    private final String outPath;

    public PitchSpeedExportCallback(AudioPitchSpeedFragment fragment) {
        this.fragment = fragment;
        outPath = WorkPathUtil.generateAudioFilePathByName(FileUtils.getFileNameNoExtension(fragment.mOriAudioPath)
                + "@" + fragment.getString(R.string.ae_pitch_speed) + ".wav");
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(transform(FileIOUtils.readFile2BytesByStream(fragment.mOriAudioPath), fragment.mSpeed, fragment.mPitch));
    }

    private boolean transform(byte[] in, float speed, float pitch) {
        // A quick check of the RIFF, WAVE and data tag letters at offsets 0, 8 and 36. Anything
        // shorter than the header is rejected.
        if (in == null || in.length < 44 || in[0] != 'R' || in[8] != 'W' || in[36] != 'd') {
            return false;
        }
        ByteBuffer header = ByteBuffer.wrap(in, 0, 44).order(ByteOrder.LITTLE_ENDIAN);
        int channels = header.getShort(22);
        // Offset 20 is the audio format (1 means PCM) and offset 34 is bits per sample. Any other
        // format, bit depth or a channel count below 1 is rejected.
        if (header.getShort(20) != 1 || header.getShort(34) != 16 || channels < 1) {
            return false;
        }
        short[] x = new short[(in.length - 44) / 2];
        ByteBuffer.wrap(in, 44, x.length * 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(x);
        // Resampling: output frame i reads input frame i*pitch, which divides the frame count by
        // pitch. For example, 48000 frames at pitch 2 give 24000.
        int frames = (int) (x.length / channels / pitch);
        // Overlap-add then stretches by pitch/speed, so the final length is the original divided
        // by speed. With pitch 2 and speed 1, a stretch of 2 brings 24000 frames back to 48000: an
        // octave up at the same duration.
        float stretch = pitch / speed;
        int outFrames = (int) (frames * stretch);
        int hop = WINDOW / 2;
        // One extra window of padding lets the last windows run past outFrames without an index
        // check.
        float[] mix = new float[(outFrames + WINDOW) * channels];
        // Windows start every 512 output frames and read from input position k*hop/stretch. Hann
        // windows at half overlap sum to about 1, which keeps the level.
        for (int k = 0; k * hop < outFrames; k++) {
            int from = (int) (k * hop / stretch);
            for (int j = 0; j < WINDOW && from + j < frames; j++) {
                float w = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * j / WINDOW));
                // src maps the resampled frame back to a raw sample index. The bound from+j <
                // frames keeps (from+j)*pitch inside x.
                int src = (int) ((from + j) * pitch) * channels;
                for (int c = 0; c < channels; c++) {
                    mix[(k * hop + j) * channels + c] += x[src + c] * w;
                }
            }
        }
        int size = outFrames * channels * 2;
        ByteBuffer out = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // The 44 original header bytes are copied, then the RIFF size (36 plus the data size) and
        // the data size are written. These absolute puts leave the position at 44, ready for the
        // samples.
        out.put(in, 0, 44).putInt(4, 36 + size).putInt(40, size);
        for (int i = 0; i < outFrames * channels; i++) {
            // Values are clamped to the 16-bit range before the cast, so overlapped peaks beyond
            // full scale saturate instead of wrapping.
            out.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mix[i])));
        }
        return FileIOUtils.writeFileFromBytesByStream(outPath, out.array());
    }

    @Override
    public void accept(Boolean success) {
        // The listener comes from the fragment, so a success goes on as an edit of the new file at
        // outPath.
        OnEditorListener listener = fragment.createEditorListener(outPath);
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
