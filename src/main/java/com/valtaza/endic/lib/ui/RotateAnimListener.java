/*
 * Ends each half of the card flip. After the front's half, with toBack set, it swaps the front
 * card for the back card and starts the back card's half. The listener for that second half does
 * nothing.
 */
package com.valtaza.endic.lib.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valtaza.endic.lib.databinding.FragmentEdRememberWordBinding;

/**
 * Flips the card: when the front has turned away, the back turns in.
 */
public final class RotateAnimListener extends AnimatorListenerAdapter {
    public final RememberWordFragment fragment;
    public final boolean toBack;

    public RotateAnimListener(RememberWordFragment fragment, boolean toBack) {
        this.fragment = fragment;
        this.toBack = toBack;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FragmentEdRememberWordBinding binding = fragment.mDataBinding;
        // A false toBack ends the chain here, and a missing binding leaves no views to swap.
        if (!toBack || binding == null) {
            return;
        }
        binding.frontCard.getRoot().setVisibility(View.GONE);
        binding.backCard.getRoot().setVisibility(View.VISIBLE);
        fragment.startRotateAnim(false);
    }
}
