// Stand-in for a minified helper of the data binding runtime (not served): registers two binding tags with
// their layout ids in a mapper's lookup table.
package androidx.databinding;

import java.util.HashMap;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void t(int layoutId1, HashMap map, String tag1, int layoutId2, String tag2) {
        map.put(tag1, layoutId1);
        map.put(tag2, layoutId2);
    }
}
