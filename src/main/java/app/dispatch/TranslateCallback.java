package app.dispatch;

import android.content.Context;

/**
 * Takes translation results for a screen, held by its context.
 */
final class TranslateCallback {
    final Context context;

    TranslateCallback(Context context) {
        this.context = context;
    }
}
