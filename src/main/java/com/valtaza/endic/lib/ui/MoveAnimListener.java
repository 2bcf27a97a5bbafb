/*
 * When the card's slide animation ends, resets the slid view. If the fragment still has its
 * binding, it also hides the back card and shows the front unrotated.
 */
package com.valtaza.endic.lib.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valtaza.endic.lib.databinding.FragmentEdRememberWordBinding;

/**
 * After the card slid away, puts it back and shows the front of the new word.
 */
public final class MoveAnimListener extends AnimatorListenerAdapter {
    public final RememberWordFragment fragment;
    public final View animView;

    public MoveAnimListener(RememberWordFragment fragment, View animView) {
        this.fragment = fragment;
        this.animView = animView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Done before the binding check, so the view returns to place even when nothing else can
        // be updated.
        animView.setTranslationX(0);
        FragmentEdRememberWordBinding binding = fragment.mDataBinding;
        if (binding == null) {
            return;
        }
        binding.backCard.getRoot().setVisibility(View.GONE);
        View front = binding.frontCard.getRoot();
        // The flip left the front turned away, and zero rotation shows it face on.
        front.setRotationY(0);
        front.setVisibility(View.VISIBLE);
    }
}
