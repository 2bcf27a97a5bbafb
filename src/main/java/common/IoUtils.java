/*
 * OutputStream.write(int) keeps only the low 8 bits, so each shift writes the next byte, lowest
 * first.
 */
package common;

import java.io.IOException;
import java.io.OutputStream;

/** Little-endian writes for file headers (WAV). */
public final class IoUtils {
    private IoUtils() {
    }

    public static void writeChars(OutputStream out, char[] chars) throws IOException {
        // Only each char's low byte is written, so the tags must be ASCII.
        for (char c : chars) {
            out.write(c);
        }
    }

    public static void writeInt(OutputStream out, int value) throws IOException {
        // For example, writeInt(0x12345678) writes the bytes 78 56 34 12.
        out.write(value);
        out.write(value >> 8);
        out.write(value >> 16);
        out.write(value >> 24);
    }

    public static void writeShort(OutputStream out, short value) throws IOException {
        out.write(value);
        out.write(value >> 8);
    }
}
