package com.valtaza.more.entity;

import android.content.Intent;

import com.valtaza.more.MoreInfoActivity;

/**
 * An item of the "more" list: its title and the screen it opens.
 */
public class MoreItem {
    public String title;
    public Class<?> target;

    public void action(MoreInfoActivity activity) {
        activity.startActivity(new Intent(activity, target));
    }
}
