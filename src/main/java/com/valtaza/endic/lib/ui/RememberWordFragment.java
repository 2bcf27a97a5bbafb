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

    private void startMoveAnim(boolean isLeftToRight) {
        View animView = mDataBinding.a.getRoot();

        int width = animView.getWidth();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animView, "translationX", 0, isLeftToRight ? -width : width);
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new MoveAnimListener(this, animView));
        objectAnimator.start();
    }

    final void startRotateAnim(boolean toBack) {
        float cameraDistance = 100000f * getResources().getDisplayMetrics().density;
        View targetView;
        float start, end;
        if (toBack) {
            targetView = mDataBinding.b.getRoot();

            start = 0;
            end = 90;
        } else {
            targetView = mDataBinding.a.getRoot();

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
        mDataBinding.b.a.setVisibility(View.GONE);

        mDataBinding.b.d.setOnClickListener(this);
        mDataBinding.b.c.setOnClickListener(this);
        mDataBinding.b.h.setOnClickListener(this);

        mDataBinding.f.setOnClickListener(this);

        mDataBinding.b.h.setVisibility(View.VISIBLE);
        mDataBinding.b.b.setVisibility(View.GONE);

        mDataBinding.a.d.setOnClickListener(this);
        mDataBinding.a.c.setOnClickListener(this);
        mDataBinding.a.a.setOnClickListener(this);

        mDataBinding.e.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);

        mDataBinding.a.h.setVisibility(View.GONE);
        mDataBinding.a.b.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v == mDataBinding.b.d || v == mDataBinding.a.d) {
            mPresenter.playByEn();
        } else if (v == mDataBinding.b.c || v == mDataBinding.a.c) {
            mPresenter.playByAm();
        } else if (v == mDataBinding.b.h || v == mDataBinding.f) {
            startRotateAnim(true);
        } else if (v == mDataBinding.a.a) {
            mPresenter.clickStar();
        } else if (v == mDataBinding.e) {
            mPresenter.next();
            startMoveAnim(true);
        } else if (v == mDataBinding.g) {
            mPresenter.next();
            startMoveAnim(false);
        }
    }

    @Override
    public void onGetNextWord(@NonNull EnWord enWord) {
        mPresenter.playByEn();

        mDataBinding.b.i.setText(enWord.word_name);
        //英式音标
        mDataBinding.b.g.setText(EnDicUtil.getWordPhEn(enWord));
        //美式音标
        mDataBinding.b.f.setText(EnDicUtil.getWordPhAm(enWord));

        mDataBinding.a.i.setText(enWord.word_name);
        //英式音标
        mDataBinding.a.g.setText(EnDicUtil.getWordPhEn(enWord));
        //美式音标
        mDataBinding.a.f.setText(EnDicUtil.getWordPhAm(enWord));
        //中文意思
        mDataBinding.a.e.setText(EnDicUtil.getMeanStr(enWord.getMeanList(), "\n"));
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errWordIds, int totalCount) {
        mPresenter.replay();
    }

    @Override
    public void onUpdateNum(int idx, int num) {
        mDataBinding.d.setText(idx + "/" + num);
    }

    @Override
    public void onWordStarOrNot(boolean isStar) {
        mDataBinding.a.a.setImageResource(isStar ? R.drawable.ic_star_light : R.drawable.ic_star_normal);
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
