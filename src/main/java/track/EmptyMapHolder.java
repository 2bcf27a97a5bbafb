/*
 * Holds one shared String-to-Boolean HashMap, created empty when the class loads.
 */
package track;

import java.util.HashMap;

public abstract class EmptyMapHolder {

    public static final HashMap<String, Boolean> map;

    static {
        map = new HashMap<>(0);
    }
}
