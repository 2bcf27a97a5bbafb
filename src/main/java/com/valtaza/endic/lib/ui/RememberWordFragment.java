/*
 * Flashcard view for memorising words: initData asks the presenter for the first word, and the
 * presenter calls back onGetNextWord, onUpdateNum and onWordStarOrNot to refresh the front card
 * (word and phonetics), the back card (also the meanings), the counter and the star. Clicks go
 * through onClickCallback either to the presenter or to the flip and slide animations, whose
 * listeners receive this fragment.
 */
package com.valtaza.endic.lib.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdRememberWordBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import java.util.ArrayList;

import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.utils.FastClickUtil;

public class RememberWordFragment extends BaseMvpFragment<RememberWordPresenter, FragmentEdRememberWordBinding> implements RememberWordView {

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_remember_word;
    }

    /**
     * Slides the back card sideways from its resting place: true moves it toward -width, false
     * toward +width. For example, a 1080-pixel card goes from 0 to -1080 or to 1080 in 300 ms.
     */
    private void startMoveAnim(boolean isLeftToRight) {
        View animView = mDataBinding.backCard.getRoot();

        int width = animView.getWidth();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animView, "translationX", 0, isLeftToRight ? -width : width);
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new MoveAnimListener(this, animView));
        objectAnimator.start();
    }

    final void startRotateAnim(boolean toBack) {
        // A large camera distance flattens the 3D perspective so the card does not bulge toward
        // the viewer mid-turn; at density 3 this is 300000.
        float cameraDistance = 100000f * getResources().getDisplayMetrics().density;
        View targetView;
        float start, end;
        // Each call animates a quarter turn: the front card from face-on to edge-on (0 to 90), or
        // the back card from 270, which is edge-on, to 360, which is face-on.
        if (toBack) {
            targetView = mDataBinding.frontCard.getRoot();

            start = 0;
            end = 90;
        } else {
            targetView = mDataBinding.backCard.getRoot();

            start = 270;
            end = 360;
        }
        targetView.setCameraDistance(cameraDistance);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(targetView, "rotationY", start, end);
        anim1.setDuration(300);
        anim1.addListener(new RotateAnimListener(this, toBack));
        anim1.start();
    }

    @Override
    public void initData() {
        mPresenter.getFirstWord();
    }

    @Override
    public void initView() {
        // The front card hides the star and meanings and shows the tip, while the back card does
        // the reverse, so meanings appear only after a flip.
        mDataBinding.frontCard.ivStar.setVisibility(View.GONE);

        mDataBinding.frontCard.playEnView.setOnClickListener(this);
        mDataBinding.frontCard.playAmView.setOnClickListener(this);
        mDataBinding.frontCard.tvTip.setOnClickListener(this);

        mDataBinding.tvFlip.setOnClickListener(this);

        mDataBinding.frontCard.tvTip.setVisibility(View.VISIBLE);
        mDataBinding.frontCard.llMean.setVisibility(View.GONE);

        mDataBinding.backCard.playEnView.setOnClickListener(this);
        mDataBinding.backCard.playAmView.setOnClickListener(this);
        mDataBinding.backCard.ivStar.setOnClickListener(this);

        mDataBinding.tvPrev.setOnClickListener(this);
        mDataBinding.tvNextWord.setOnClickListener(this);

        mDataBinding.backCard.tvTip.setVisibility(View.GONE);
        mDataBinding.backCard.llMean.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that FastClickUtil reports as too quick are dropped before any action is taken.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v == mDataBinding.frontCard.playEnView || v == mDataBinding.backCard.playEnView) {
            mPresenter.playByEn();
        } else if (v == mDataBinding.frontCard.playAmView || v == mDataBinding.backCard.playAmView) {
            mPresenter.playByAm();
        } else if (v == mDataBinding.frontCard.tvTip || v == mDataBinding.tvFlip) {
            startRotateAnim(true);
        } else if (v == mDataBinding.backCard.ivStar) {
            mPresenter.clickStar();
        } else if (v == mDataBinding.tvPrev) {
            mPresenter.next();
            startMoveAnim(true);
        } else if (v == mDataBinding.tvNextWord) {
            mPresenter.next();
            startMoveAnim(false);
        }
    }

    @Override
    public void onGetNextWord(@NonNull EnWord enWord) {
        // Pronunciation starts before the text is filled in. Both cards get the same word and
        // phonetics, and the back card also gets the meanings joined one per line.
        mPresenter.playByEn();

        mDataBinding.frontCard.tvWord.setText(enWord.word_name);
        //英式音标
        mDataBinding.frontCard.tvPhEn.setText(EnDicUtil.getWordPhEn(enWord));
        //美式音标
        mDataBinding.frontCard.tvPhAm.setText(EnDicUtil.getWordPhAm(enWord));

        mDataBinding.backCard.tvWord.setText(enWord.word_name);
        //英式音标
        mDataBinding.backCard.tvPhEn.setText(EnDicUtil.getWordPhEn(enWord));
        //美式音标
        mDataBinding.backCard.tvPhAm.setText(EnDicUtil.getWordPhAm(enWord));
        //中文意思
        mDataBinding.backCard.tvMean.setText(EnDicUtil.getMeanStr(enWord.getMeanList(), "\n"));
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errWordIds, int totalCount) {
        // The error ids and the total are not shown here; the list simply starts again through
        // replay().
        mPresenter.replay();
    }

    @Override
    public void onUpdateNum(int idx, int num) {
        // Shown as "idx/num", for example 3/20.
        mDataBinding.tvCount.setText(idx + "/" + num);
    }

    @Override
    public void onWordStarOrNot(boolean isStar) {
        mDataBinding.backCard.ivStar.setImageResource(isStar ? R.drawable.ic_star_light : R.drawable.ic_star_normal);
    }

    @Override
    public RememberWordPresenter createPresenter() {
        return new RememberWordPresenter();
    }

    @Override
    public IView getIView() {
        return this;
    }
}
