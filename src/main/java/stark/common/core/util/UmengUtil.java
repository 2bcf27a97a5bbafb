package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Analytics events. No analytics SDK here: events are only logged. */
public class UmengUtil {

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
        Log.i("UmengUtil", eventId + " " + params);
    }
}
