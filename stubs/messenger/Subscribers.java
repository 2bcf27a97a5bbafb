// Stand-in for utilcode's MessengerUtils subscriber table (private in the library): callbacks by key.
package messenger;

import java.util.HashMap;

public class Subscribers {
    public static final HashMap<String, Object> a = new HashMap<>();
}
