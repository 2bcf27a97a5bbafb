/*
 * StateListDrawable subtype that adds no members of its own.
 */
package app.dialog;

import android.graphics.drawable.StateListDrawable;

public final class SelectorDrawable extends StateListDrawable {
}
