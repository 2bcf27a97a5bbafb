/*
 * Sends updates of the signed-in user to DictFragment when kind is 7, and offers showUser, which
 * LearnRecObserver also calls for TranFragment; any other kind is ignored.
 */
package com.valtaza.endic.lib.model;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.user.bean.User;

import flc.ast.R;
import flc.ast.databinding.FragmentDictBinding;
import flc.ast.fragment.DictFragment;

/**
 * Observer of the signed-in user; kind 7 shows it on DictFragment.
 */
public final class ObserverDispatcher implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 7) {
            DictFragment fragment = (DictFragment) target;
            FragmentDictBinding binding = (FragmentDictBinding) fragment.mDataBinding;
            showUser(fragment, value, binding.imgLogin, binding.imgUserLevel);
        }
    }

    /**
     * The user's head image and VIP level; the defaults when signed out.
     */
    static void showUser(Fragment fragment, Object value, ImageView ivAvatar, ImageView ivLevel) {
        // value must be a User or null; any other type raises ClassCastException.
        User user = (User) value;
        if (user == null) {
            ivAvatar.setImageResource(R.drawable.ic_avatar_default);
            ivLevel.setImageResource(R.drawable.ic_user_level_default);
            return;
        }
        // Glide.with(fragment) ties the load to the fragment's lifecycle; the default avatar shows
        // while loading and when head_url fails.
        Glide.with(fragment).load(user.head_url).placeholder(R.drawable.ic_avatar_default)
                .error(R.drawable.ic_avatar_default).into(ivAvatar);
        // Non-VIP users get the same level image as signed-out users.
        ivLevel.setImageResource(user.isVip() ? R.drawable.ic_user_level_vip : R.drawable.ic_user_level_default);
    }
}
