// Part of the local stand-in server (see LocalServer): reads the word table of endic.db
// (SQLite file format, read-only, JDK only) into word -> first Chinese meaning.
package localserver;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SqliteWords {
    private static final Pattern ZH = Pattern.compile("[\\u4e00-\\u9fff]+");
    private final ByteBuffer db;
    private final int pageSize;
    private final int usable;

    private SqliteWords(byte[] bytes) {
        db = ByteBuffer.wrap(bytes);
        int size = db.getShort(16) & 0xFFFF;
        pageSize = size == 1 ? 65536 : size;
        usable = pageSize - (db.get(20) & 0xFF);
    }

    /** Columns of table word: id, word_name, ph_en, ph_am, means. */
    static Map<String, String> read(File file) throws IOException {
        Map<String, String> words = new HashMap<>();
        if (!file.isFile()) return words;
        SqliteWords reader = new SqliteWords(Files.readAllBytes(file.toPath()));
        List<Object[]> master = new ArrayList<>();
        reader.scan(1, master);
        for (Object[] table : master) {
            if (!"table".equals(table[0]) || !"word".equals(table[1])) continue;
            List<Object[]> rows = new ArrayList<>();
            reader.scan(((Long) table[3]).intValue(), rows);
            for (Object[] row : rows) {
                Matcher m = row.length > 4 && row[1] instanceof String && row[4] instanceof String ? ZH.matcher((String) row[4]) : null;
                if (m != null && m.find()) words.putIfAbsent(((String) row[1]).toLowerCase(Locale.ROOT), m.group());
            }
        }
        return words;
    }

    /** Collects the records of the table b-tree rooted at the page. */
    private void scan(int page, List<Object[]> out) {
        int start = (page - 1) * pageSize, header = page == 1 ? 100 : start;
        int type = db.get(header) & 0xFF, cells = db.getShort(header + 3) & 0xFFFF;
        for (int i = 0; i < cells; i++) {
            int[] pos = {start + (db.getShort(header + (type == 5 ? 12 : 8) + 2 * i) & 0xFFFF)};
            if (type == 5) {
                scan(db.getInt(pos[0]), out);
                continue;
            }
            int length = (int) varint(pos);
            varint(pos);
            out.add(record(payload(pos[0], length)));
        }
        if (type == 5) scan(db.getInt(header + 8), out);
    }

    private byte[] payload(int at, int length) {
        int max = usable - 35, min = (usable - 12) * 32 / 255 - 23, local = length;
        if (length > max) {
            local = min + (length - min) % (usable - 4);
            if (local > max) local = min;
        }
        byte[] bytes = new byte[length];
        db.get(at, bytes, 0, local);
        for (int done = local, next = local < length ? db.getInt(at + local) : 0; done < length; ) {
            int n = Math.min(usable - 4, length - done), base = (next - 1) * pageSize;
            db.get(base + 4, bytes, done, n);
            done += n;
            next = db.getInt(base);
        }
        return bytes;
    }

    private static Object[] record(byte[] rec) {
        ByteBuffer b = ByteBuffer.wrap(rec);
        int[] pos = {0};
        int headerEnd = (int) varint(b, pos), body = headerEnd;
        List<Object> values = new ArrayList<>();
        while (pos[0] < headerEnd) {
            long t = varint(b, pos);
            if (t >= 12) {
                int n = (int) (t - 12) / 2;
                // Blob values (even serial types from 12 up) come out as null here and their bytes
                // are skipped, unlike SQLite, which returns the bytes.
                values.add(t % 2 == 1 ? new String(rec, body, n, StandardCharsets.UTF_8) : null);
                body += n;
            } else if (t >= 1 && t <= 6) {
                int n = new int[]{0, 1, 2, 3, 4, 6, 8}[(int) t];
                long v = rec[body];
                for (int i = 1; i < n; i++) v = (v << 8) | (rec[body + i] & 0xFF);
                values.add(v);
                body += n;
            } else {
                // A floating-point value (serial type 7) becomes null here and its eight bytes are
                // skipped, unlike SQLite, which reads it as a REAL; types 8 and 9 give the
                // integers 0 and 1, as in SQLite.
                values.add(t == 8 || t == 9 ? (Object) (t - 8) : null);
                body += t == 7 ? 8 : 0;
            }
        }
        return values.toArray();
    }

    private long varint(int[] pos) {
        return varint(db, pos);
    }

    private static long varint(ByteBuffer b, int[] pos) {
        long v = 0;
        for (int i = 0; i < 9; i++) {
            int c = b.get(pos[0]++) & 0xFF;
            if (i == 8) return (v << 8) | c;
            v = (v << 7) | (c & 0x7F);
            if (c < 0x80) break;
        }
        return v;
    }
}
