/*
 * Holds the 26 lowercase letters a to z as a read-only list; the private constructor prevents
 * instances.
 */
package letter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Alphabet {
    public static final List<String> ALPHABETS = Collections.unmodifiableList(Arrays.asList(
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"));

    private Alphabet() {
    }
}
