// Stand-in for the EpMedia editor (FFmpeg, native, not served): edits run at once on the caller's thread.
// PCM WAV inputs of one format are really clipped, joined and mixed; anything else is copied or appended
// byte for byte, and a format conversion copies the input unchanged.
package VideoHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EpEditor {
    public static void audioFormatConvert(String input, String output, OnEditorListener listener) {
        run(Collections.singletonList(new EpAudio(input)), output, false, listener);
    }

    public static void audioConcat(List<EpAudio> audios, String output, OnEditorListener listener) {
        run(audios, output, false, listener);
    }

    public static void audioMix(List<EpAudio> audios, String output, OnEditorListener listener) {
        run(audios, output, true, listener);
    }

    private static void run(List<EpAudio> audios, String output, boolean mix, OnEditorListener listener) {
        try {
            List<byte[]> inputs = new ArrayList<>();
            for (EpAudio audio : audios) inputs.add(Files.readAllBytes(new File(audio.path).toPath()));
            byte[] header = inputs.isEmpty() ? null : wavHeader(inputs.get(0));
            for (byte[] in : inputs) {
                byte[] h = wavHeader(in);
                if (h == null || header == null || ByteBuffer.wrap(h, 20, 16).compareTo(ByteBuffer.wrap(header, 20, 16)) != 0) header = null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (header == null) {
                for (byte[] in : inputs) out.write(in);
            } else {
                int byteRate = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(28);
                int align = Math.max(1, ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getShort(32));
                List<byte[]> parts = new ArrayList<>();
                for (int i = 0; i < inputs.size(); i++) {
                    byte[] in = inputs.get(i);
                    EpAudio a = audios.get(i);
                    int from = 44 + (int) (a.clipStart * byteRate) / align * align;
                    int to = a.clipDuration < 0 ? in.length : from + (int) (a.clipDuration * byteRate) / align * align;
                    from = Math.min(from, in.length);
                    parts.add(java.util.Arrays.copyOfRange(in, from, Math.max(from, Math.min(to, in.length))));
                }
                byte[] data = mix ? mix16(parts) : concat(parts);
                ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).putInt(4, 36 + data.length).putInt(40, data.length);
                out.write(header, 0, 44);
                out.write(data);
            }
            File file = new File(output);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
        } catch (IOException | RuntimeException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }

    /** The 44-byte header of a plain 16-bit PCM WAV file, or null. */
    private static byte[] wavHeader(byte[] in) {
        if (in.length < 44 || in[0] != 'R' || in[1] != 'I' || in[2] != 'F' || in[3] != 'F' || in[36] != 'd' || in[37] != 'a') return null;
        ByteBuffer b = ByteBuffer.wrap(in).order(ByteOrder.LITTLE_ENDIAN);
        return b.getShort(20) == 1 && b.getShort(34) == 16 ? java.util.Arrays.copyOf(in, 44) : null;
    }

    private static byte[] concat(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    private static byte[] mix16(List<byte[]> parts) {
        int len = 0;
        for (byte[] p : parts) len = Math.max(len, p.length / 2 * 2);
        ByteBuffer out = ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < len; i += 2) {
            int sum = 0;
            for (byte[] p : parts) if (i + 1 < p.length) sum += (short) ((p[i] & 0xFF) | p[i + 1] << 8);
            out.putShort(i, (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum)));
        }
        return out.array();
    }
}
