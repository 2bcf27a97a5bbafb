/*
 * Marks each match of a string in a Spannable with a clickable, coloured span.
 */
package stark.common.basic.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

public class StkSpanUtil {

    /**
     * Colours every occurrence of target in text and makes it clickable.
     */
    public static void highLightText(Spannable text, String target, int color, boolean underline, View.OnClickListener listener) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        String str = text.toString();
        // Each search starts after the current match, so matches never overlap. For example,
        // target "aa" in "aaaa" gets spans at 0 and 2, not at 1.
        for (int start = str.indexOf(target); start >= 0; start = str.indexOf(target, start + target.length())) {
            // updateDrawState applies the colour and underline. The span only receives clicks when
            // the hosting TextView uses a LinkMovementMethod.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
