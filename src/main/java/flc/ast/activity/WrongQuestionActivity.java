/*
 * Wrong-answer list screen built on today's learning record. getData puts the screen back to its
 * empty state and observes the record with a LearnRecObserver built with code 6, which can reach
 * listShow and queAdapter through the static getters. The delete button shows a progress dialog
 * and runs DispatchRunnable code 17 half a second later. callGetData exposes the reload to code
 * outside the activity. Taps inside a row open WrongDetailsActivity at that row or play the word's
 * British pronunciation.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchRunnable;
import app.click.ActivityClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WrongQueAdapter;
import flc.ast.databinding.ActivityWrongQuestionBinding;

import java.util.ArrayList;
import java.util.List;

import app.identifier.PronounceCallback;

import stark.common.basic.event.EventStatProxy;

/**
 * 错题本
 */
public class WrongQuestionActivity extends BaseAc<ActivityWrongQuestionBinding> {

    private List<EnWord> listShow = new ArrayList<>();//当前要展示的单词
    private WrongQueAdapter queAdapter;

    //供数据回调读取
    public static List getListShow(WrongQuestionActivity activity) {
        return activity.listShow;
    }

    //供数据回调读取
    public static WrongQueAdapter getQueAdapter(WrongQuestionActivity activity) {
        return activity.queAdapter;
    }

    //供删除回调刷新数据
    public static void callGetData(WrongQuestionActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wrong_question;
    }
    @Override
    public void initView() {

        //事件统计
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivWrongBack.setOnClickListener(new ActivityClickListener(this, 21));
        mDataBinding.ivWrongDel.setOnClickListener(this);

        mDataBinding.rvWrongList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        queAdapter = new WrongQueAdapter();
        mDataBinding.rvWrongList.setAdapter(queAdapter);
        // Only these two child views raise child clicks. Both the item and child click listeners
        // are this activity.
        queAdapter.addChildClickViewIds(R.id.iv_wrong_dig,R.id.ilWrongAe);
        queAdapter.setOnItemClickListener(this);
        queAdapter.setOnItemChildClickListener(this);

    }


    @Override
    public void initData() {
        getData();

        Pronouncer.getInstance().setListener(new PronounceCallback(14));
    }


    private void getData() {
        listShow.clear();
        // Each reload starts from the empty state: the list is hidden and the no-data view is
        // shown.
        mDataBinding.rvWrongList.setVisibility(View.GONE);
        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new LearnRecObserver(this, 6));//获取数据
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){

            case R.id.ivWrongDel:
                // With nothing to delete, no dialog is shown and no delayed task is queued.
                if (listShow.size()==0){
                    return;
                }
                //显示删除中提示，延时执行删除
                showDialog(getString(R.string.question_del_ing));
                // A Handler made with no arguments uses the calling thread's looper, here the UI
                // thread, so the task runs there after 500 ms.
                new Handler().postDelayed(new DispatchRunnable(this, 17), 500);
                break;

        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {

            case R.id.iv_wrong_dig:
                // The row index is handed over through WrongDetailsActivity's static field, so it
                // must be set before startActivity.
                WrongDetailsActivity.position = position;
                startActivity(WrongDetailsActivity.class);
                break;
            case R.id.ilWrongAe:
                //播放英音
                Pronouncer.getInstance().playByEn(queAdapter.getItem(position).word_name);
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
