/*
 * Shuffles a new list built from the input, so the caller's list keeps its order.
 */
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /**
     * A shuffled copy of list.
     */
    public static <T> List<T> randomSortList(List<T> list) {
        // A null list throws NullPointerException here.
        List<T> ret = new ArrayList<>(list);
        Collections.shuffle(ret);
        return ret;
    }
}
