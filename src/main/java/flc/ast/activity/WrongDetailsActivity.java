/*
 * Detail screen for one entry of today's learning record, chosen by the static position the list
 * screen sets before opening it. initData clears listShow and observes today's record with a
 * LearnRecObserver built with code 5, which can reach the list through getListShow. The sound
 * button plays the British pronunciation of the word at position, and onDestroy stops any speech.
 */
package flc.ast.activity;

import android.view.View;

import app.click.ActivityClickListener;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWrongDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import app.identifier.PronounceCallback;

import stark.common.basic.event.EventStatProxy;

/**
 * 详情
 */
public class WrongDetailsActivity extends BaseAc<ActivityWrongDetailsBinding> {

    /**
     * Static and set by the caller. It indexes listShow, so it must be below the list size when
     * the sound button is tapped, or get throws IndexOutOfBoundsException.
     */
    public static int position;//当前展示位置

    private List<EnWord> listShow = new ArrayList<>();//当前要展示的单词

    //供数据回调读取
    public static List getListShow(WrongDetailsActivity activity) {
        return activity.listShow;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wrong_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivWrongBack.setOnClickListener(new ActivityClickListener(this, 20));
        mDataBinding.tvWrongOptionA.setOnClickListener(this);
        mDataBinding.tvWrongOptionB.setOnClickListener(this);
        mDataBinding.tvWrongOptionC.setOnClickListener(this);
        mDataBinding.tvWrongOptionD.setOnClickListener(this);
        mDataBinding.ivWrongSound.setOnClickListener(this);

    }

    @Override
    public void initData() {
        getData();

        Pronouncer.getInstance().setListener(new PronounceCallback(13));
    }


    private void getData() {
        // The list is cleared before observing, so a repeated load does not add entries a second
        // time.
        listShow.clear();
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new LearnRecObserver(this, 5));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

            case R.id.ivWrongSound:
                //播放英音
                Pronouncer.getInstance().playByEn(listShow.get(position).word_name);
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
