/*
 * Detail screen for the word in the static myBean, which the caller sets before opening it. When
 * it is null, initData shows nothing and onClickCallback ignores every tap. The screen shows the
 * name, both phonetic spellings and the meanings, stars or unstars the word, and plays British or
 * American pronunciation through the shared Pronouncer. getIsEn and setIsPlay expose the accent
 * and playing flags to the pronunciation listener registered in initData. onDestroy stops any
 * speech.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import app.dispatch.AccountDeletionHolder;
import app.click.ActivityClickListener;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWordDetailsBinding;

import stark.common.basic.event.EventStatProxy;

/**
 * 细节
 */
public class WordDetailsActivity extends BaseAc<ActivityWordDetailsBinding> {

    public static EnWord myBean;//当前展示的单词

    /**
     * When true, onBackPressed sets RESULT_OK before finishing. It is static, so it keeps its
     * value across instances until a caller changes it.
     */
    public static boolean isCollLook = false;
    /**
     * While true, taps on either accent are dropped, so a new word cannot start over the one still
     * playing.
     */
    private boolean isPlay = false;//是否在读
    private boolean isEn = false;//播放的是否为英式发音
    private boolean isColl = false;//是否是收藏词

    //供发音回调读取
    public static boolean getIsEn(WordDetailsActivity activity) {
        return activity.isEn;
    }

    //供发音回调设置
    public static void setIsPlay(WordDetailsActivity activity, boolean isPlay) {
        activity.isPlay = isPlay;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_word_details;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);

        mDataBinding.ivWordBack.setOnClickListener(new ActivityClickListener(this, 19));
        mDataBinding.ilWordBr.setOnClickListener(this);
        mDataBinding.ilWordAe.setOnClickListener(this);
        mDataBinding.ivRdColl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myBean==null){
            return;
        }

        mDataBinding.tvWordName.setText(myBean.word_name);//单词名

        mDataBinding.tvWordBr.setText(getString(R.string.word_pr_br) + myBean.ph_en + "]");//英式音标
        mDataBinding.tvWordAe.setText(getString(R.string.word_pr_ae) + myBean.ph_am + "]");

        // Meanings are joined with a single space into one string.
        mDataBinding.tvWordMean.setText(EnDicUtil.getMeanStr(myBean.getMeanList(), " "));

        //是否收藏过
        isColl = EnDataManager.getInstance().isWordStared(myBean);

        // The icon matches the stored star state read just above. Clicks then change the flag, the
        // store and the icon together.
        mDataBinding.ivRdColl.setImageResource(isColl ? R.drawable.shoucang1ishou : R.drawable.weishou);

        // Pronunciation events for this screen go through an AccountDeletionHolder built with code
        // 17.
        Pronouncer.getInstance().setListener(new AccountDeletionHolder(this, 17));
    }

    @Override
    public void onBackPressed() {
        if (isCollLook) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        if (myBean==null){
            return;
        }
        switch (v.getId()) {
            case R.id.ivRdColl:
                // The local flag is changed together with the stored star, so the icon and the
                // data stay in step.
                if (isColl) {//删除
                    isColl = false;
                    EnDataManager.getInstance().unStarWord(myBean);
                    mDataBinding.ivRdColl.setImageResource(R.drawable.weishou);
                } else {//收藏
                    isColl = true;
                    EnDataManager.getInstance().starWord(myBean);
                    mDataBinding.ivRdColl.setImageResource(R.drawable.shoucang1ishou);
                }
                break;
            case R.id.ilWordBr:
                // Ignored while a pronunciation is still playing.
                if (isPlay) {
                    break;
                }
                // isEn is set before playback starts, so the listener reading getIsEn sees the
                // accent just asked for.
                isEn = true;
                Pronouncer.getInstance().playByEn(myBean.word_name);
                break;
            case R.id.ilWordAe:
                if (isPlay) {
                    break;
                }
                isEn = false;
                Pronouncer.getInstance().playByAm(myBean.word_name);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止发音
        Pronouncer.getInstance().stop();
    }
}
