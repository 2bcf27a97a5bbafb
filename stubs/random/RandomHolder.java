// Stand-in for an SDK internal: the shared random source of the packet builder.
package random;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomHolder {
    public static final SecureRandom random = new SecureRandom();

    public static Random getRandom() {
        return random;
    }
}
