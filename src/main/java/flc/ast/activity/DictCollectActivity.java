/*
 * Lists dictionary words from EnWordLoader under three tabs (all, learned and not learned),
 * numbered 1 to 3. setData shows a loading state and passes the tab number to DictCollectCallback
 * through RxUtil.create. The static helpers expose the adapter, the play index and getData to that
 * callback code. Tapping a row's play area highlights the row and speaks the word through the
 * shared Pronouncer, and tapping its unfold area expands or collapses it. Rows after the tenth
 * require a logged-in VIP user.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.usersys.lib.UserModule;

import app.dispatch.AccountDeletionHolder;
import app.click.ActivityClickListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DictCollectAdapter;
import flc.ast.databinding.ActivityDictCollectBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;

public class DictCollectActivity extends BaseAc<ActivityDictCollectBinding> {


    private DictCollectAdapter collectAdapter;
    private Dialog myOpenVipDialog;

    /**
     * Index of the row currently highlighted for playback. It is reset to 0 on each reload, so the
     * first play tap after a reload clears row 0 before selecting the tapped row.
     */
    private int oldPosition = 0;

    /**
     * Greys out all three tab labels and hides every underline, so the click handler can then
     * highlight just the chosen tab.
     */
    private void clearView(){
        mDataBinding.tvAll.setTextColor(Color.parseColor("#D0D1D2"));
        mDataBinding.tvLearned.setTextColor(Color.parseColor("#D0D1D2"));
        mDataBinding.tvNotLearned.setTextColor(Color.parseColor("#D0D1D2"));
        mDataBinding.allLine.setVisibility(View.GONE);
        mDataBinding.learnedLine.setVisibility(View.GONE);
        mDataBinding.notLearnedLine.setVisibility(View.GONE);
    }

    //供回调类访问
    public static DictCollectAdapter getCollectAdapter(DictCollectActivity activity) {
        return activity.collectAdapter;
    }

    public static int getOldPosition(DictCollectActivity activity) {
        return activity.oldPosition;
    }

    public static List loadData(DictCollectActivity activity, int position) {
        return activity.getData(position);
    }

    private void openVipDialog() {
        myOpenVipDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_vip, null);
        myOpenVipDialog.setContentView(dialogView);
        myOpenVipDialog.setCancelable(true);
        Window window = myOpenVipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);

        TextView tvOpenVip = dialogView.findViewById(R.id.rlt_notice_open);
        tvOpenVip.setOnClickListener(this);
    }

    /**
     * Hides the list, shows the placeholder and the loading dialog, then starts
     * DictCollectCallback with the tab number.
     */
    private void setData(int position){
        mDataBinding.collectList.setVisibility(View.GONE);
        mDataBinding.placeholderView.setVisibility(View.VISIBLE);
        showDialog(getString(R.string.loading));
        oldPosition = 0;
        RxUtil.create(new DictCollectCallback(this, position));
    }

    /**
     * Maps tabs 1, 2 and 3 to loadAll, loadHaveLearned and loadNoLearned over the same 0 to 52525
     * range; any other number returns null.
     */
    private List<EnWord> getData(int position){
        List<EnWord> data = null;
        switch (position){
            case 1:
                data = EnWordLoader.loadAll(0, 52525);
                break;
            case 2:
                data = EnWordLoader.loadHaveLearned(0, 52525);
                break;
            case 3:
                data = EnWordLoader.loadNoLearned(0, 52525);
                break;
        }
        return data;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_dict_collect;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 4));
        //切换全部  已记住  未记住
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvLearned.setOnClickListener(this);
        mDataBinding.tvNotLearned.setOnClickListener(this);
        //列表
        mDataBinding.collectList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        collectAdapter = new DictCollectAdapter();
        mDataBinding.collectList.setAdapter(collectAdapter);
        collectAdapter.addChildClickViewIds(R.id.layoutCollectPlay,R.id.layoutCollectUnfold);
        collectAdapter.setOnItemClickListener(this);
        collectAdapter.setOnItemChildClickListener(this);
        openVipDialog();
    }

    @Override
    public void initData() {
        setData(1);//默认全部
        // Pronouncer is a shared instance, so its listener is set here and cleared again in
        // onDestroy.
        Pronouncer.getInstance().setListener(new AccountDeletionHolder(this, 13));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tvCollectTabAll:
                clearView();
                mDataBinding.tvAll.setTextColor(Color.parseColor("#000000"));
                mDataBinding.allLine.setVisibility(View.VISIBLE);
                setData(1);
                break;
            case R.id.tvCollectTabLearned:
                clearView();
                mDataBinding.tvLearned.setTextColor(Color.parseColor("#000000"));
                mDataBinding.learnedLine.setVisibility(View.VISIBLE);
                setData(2);
                break;
            case R.id.tvCollectTabNot:
                clearView();
                mDataBinding.tvNotLearned.setTextColor(Color.parseColor("#000000"));
                mDataBinding.notLearnedLine.setVisibility(View.VISIBLE);
                setData(3);
                break;
            case R.id.rlt_notice_open:
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(this);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping playback and nulling the listener keeps the shared Pronouncer from holding a
        // callback bound to this destroyed activity.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rows 0 to 9 are free. For row 10 or later, a user who is not a logged-in VIP gets only
        // the VIP dialog, and neither play nor unfold happens.
        if (position > 9) {
            if (!(UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip())) {
                myOpenVipDialog.show();
                return;
            }
        }
        switch (view.getId()) {
            //选中收集
            case R.id.layoutCollectPlay:
                // Clears the previous highlight before moving it, so at most one row shows as
                // selected; both rows are rebound individually.
                collectAdapter.getItem(oldPosition).setSelected(false);
                collectAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                collectAdapter.getItem(position).setSelected(true);
                collectAdapter.notifyItemChanged(position);
                //播放
                Pronouncer.getInstance().playByEn(collectAdapter.getItem(position).word_name);
                break;
            case R.id.layoutCollectUnfold:
                // Tapping the expanded row again sets -1 to collapse it, and tapping another row
                // moves the expansion there. The full refresh rebinds the row that was open
                // before.
                if (position == collectAdapter.selectedPosition) {
                    collectAdapter.selectedPosition = -1;
                } else {
                    collectAdapter.selectedPosition = position;
                }
                collectAdapter.notifyDataSetChanged();
                break;
        }
    }
}
