/*
 * Builds dialog text views the way StoragePaths does, then gives the title and right views the
 * theme's selectableItemBackground when the theme defines it. Other views come from the parent
 * unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public final class RippleTextFactory extends StoragePaths {

    public RippleTextFactory(int style) {
        super(style);
    }

    /**
     * Resolves the attribute through any references, so resourceId names the final drawable.
     * Returns null when the theme lacks the attribute.
     */
    public static Drawable getSelectableBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        boolean resolved = theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        if (resolved) {
            int resourceId = typedValue.resourceId;
            Resources resources = context.getResources();
            return resources.getDrawable(resourceId, context.getTheme());
        }
        return null;
    }

    @Override
    public final TextView createTitleView(Context context) {
        TextView textView = super.createTitleView(context);
        Drawable selectableBackground = getSelectableBackground(context);
        // Without a theme drawable, the view keeps the background set by the parent factory.
        if (selectableBackground != null) {
            textView.setBackground(selectableBackground);
        }
        return textView;
    }

    @Override
    public final TextView createRightView(Context context) {
        TextView textView = super.createRightView(context);
        Drawable selectableBackground = getSelectableBackground(context);
        if (selectableBackground != null) {
            textView.setBackground(selectableBackground);
        }
        return textView;

    }

}
