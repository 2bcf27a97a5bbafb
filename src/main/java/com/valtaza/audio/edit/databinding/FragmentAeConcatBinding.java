/*
 * Gives the concat screen typed access to its header layout, an icon and a ListView of files. The
 * fields are set once in the constructor, and no observable fields are tracked.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAeConcatBinding extends ViewDataBinding {

    public final ImageView iconImage;

    /**
     * A ListView rather than a RecyclerView, so it takes a ListAdapter.
     */
    public final ListView fileList;

    public final RelativeLayout rootLayout;

    public FragmentAeConcatBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconImage
        , ListView fileList
        , RelativeLayout rootLayout
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.fileList = fileList;
        this.rootLayout = rootLayout;
    }

}
