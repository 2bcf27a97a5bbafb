/*
 * Shows a list of script resources and lets the user add scripts to, or remove them from, a saved
 * selection. The selection is kept as a JSON list of MyScriptBean under the SPUtil key
 * "SCRIPT_RECORD". onResume requests the list from the resource API, and markAdded, reachable
 * through refreshAdded, flags adapter items whose ids are stored. Tapping the select icon toggles
 * an item and persists the change through rightAdd or cancelAdd. Items past the third need a
 * logged-in VIP user; otherwise the VIP dialog built in initView opens.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.usersys.lib.UserModule;

import app.device.DeviceInfoHolder;
import app.click.ActivityClickListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScriptAdapter;
import flc.ast.bean.MyScriptBean;
import flc.ast.databinding.ActivityAddScriptBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class AddScriptActivity extends BaseAc<ActivityAddScriptBinding> {

    private ScriptAdapter scriptAdapter;

    /**
     * 取消添加
     */
    private void cancelAdd(int id) {
        // The progress dialog is shown first. If the record is empty it is dismissed at once.
        // Otherwise every stored entry with this id is removed and the list is rewritten before
        // the 500 ms delayed runnable runs.
        showDialog(getString(R.string.cancel_add_hint));
        String recordJson = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        if (TextUtils.isEmpty(recordJson)) {
            dismissDialog();
            return;
        }

        List<MyScriptBean> myScripts = GsonUtils.fromJson(recordJson, new TypeToken<List<MyScriptBean>>(){}.getType());
        if (myScripts != null && myScripts.size() > 0) {
            for (int i = 0; i < myScripts.size(); i++) {
                if (myScripts.get(i).getId() == id) {
                    // Decrementing i after remove makes the loop re-check the element that shifted
                    // into slot i, so consecutive copies of the id are all removed; e.g. ids
                    // [5,5,7] with id 5 leave [7].
                    myScripts.remove(i--);
                }
            }
            String toJson = GsonUtils.toJson(myScripts);
            SPUtil.putString(mContext, "SCRIPT_RECORD", toJson);
        }
        // Also reached when the parsed list is null or empty; in that case nothing is written
        // back.
        new Handler().postDelayed(new AddScriptDismissRunnable(this, 0), 500);
    }

    //供回调类访问
    public static ScriptAdapter getScriptAdapter(AddScriptActivity activity) {
        return activity.scriptAdapter;
    }

    public static void refreshAdded(AddScriptActivity activity) {
        activity.markAdded();
    }

    /**
     * Only ever sets selected to true, for each adapter item whose id appears in the stored
     * record; items that are not stored keep whatever flag they had. The whole list is refreshed
     * once at the end.
     */
    private void markAdded() {
        String recordJson = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        if (!TextUtils.isEmpty(recordJson)) {
            List<MyScriptBean> myScripts = GsonUtils.fromJson(recordJson, new TypeToken<List<MyScriptBean>>(){}.getType());
            if (myScripts != null && myScripts.size() > 0) {
                for (MyScriptBean addBean : myScripts) {
                    for (StkResBean bean : scriptAdapter.getValidData()) {
                        if (bean.getId() == addBean.getId()) {
                            bean.setSelected(true);
                        }
                    }
                }
                scriptAdapter.notifyDataSetChanged();
            }
        }
    }

    private Dialog myOpenVipDialog;
    /**
     * Built once from initView and then only shown or dismissed. The window is centered and 90% of
     * the screen width, e.g. 972 px on a 1080 px display. Its open button is handled in
     * onClickCallback.
     */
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
     * Appends a bean with this id to the stored list, or writes a one-item list when the record is
     * missing, parses to null or is empty. It does not check for an existing entry, so the same id
     * can be stored twice, and cancelAdd later removes every copy.
     */
    private void rightAdd(int id) {
        showDialog(getString(R.string.add_hint));
        List<MyScriptBean> myScripts=new ArrayList<>();
        myScripts.add(new MyScriptBean(id));
        String recordJson = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        if (!TextUtils.isEmpty(recordJson)) {
            List<MyScriptBean> myScriptBeans = GsonUtils.fromJson(recordJson, new TypeToken<List<MyScriptBean>>(){}.getType());
            if (myScriptBeans != null && myScriptBeans.size() > 0) {
                myScriptBeans.addAll(myScripts);
                String toJson = GsonUtils.toJson(myScriptBeans);
                SPUtil.putString(mContext, "SCRIPT_RECORD", toJson);
            }else {
                String toJson = GsonUtils.toJson(myScripts);
                SPUtil.putString(mContext, "SCRIPT_RECORD", toJson);
            }
        }else {
            String toJson = GsonUtils.toJson(myScripts);
            SPUtil.putString(mContext, "SCRIPT_RECORD", toJson);
        }
        new Handler().postDelayed(new AddScriptDismissRunnable(this, 1), 500);
    }
    @Override
    public int onCreate() {
        return R.layout.activity_add_script;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.tvAddScriptBack.setOnClickListener(new ActivityClickListener(this, 3));
        //列表
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        scriptAdapter = new ScriptAdapter();
        mDataBinding.recyclerView.setAdapter(scriptAdapter);
        // Whole-item clicks and child clicks both reach onItemClickCallback, which tells them
        // apart only by view id, so a click on any other view does nothing.
        scriptAdapter.addChildClickViewIds(R.id.llScriptItemInfo ,R.id.ivScriptItemSel);
        scriptAdapter.setOnItemClickListener(this);
        scriptAdapter.setOnItemChildClickListener(this);
        // Must run before any item click, because onItemClickCallback calls show() on this dialog.
        openVipDialog();
    }


    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from ScriptDetailsActivity requests the list again;
        // the result goes to DeviceInfoHolder, built with this activity and 12.
        StkResApi.getTagResourceList(this, "http://api.resource-host.example/api/tag/getTagResourceList/hDsh3QwtqGT", StkResApi.createParamMap(0,10),new DeviceInfoHolder(this, 12));

    }

    //item点击
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivScriptItemSel:
                // Deselecting is always allowed. Selecting positions 0 to 2 is free, while
                // position 3 or later needs a logged-in VIP user; otherwise only the VIP dialog
                // opens and the item stays unselected.
                if (scriptAdapter.getItem(position).isSelected()) {
                    scriptAdapter.getItem(position).setSelected(false);
                    cancelAdd(scriptAdapter.getItem(position).getId());
                }else {
                    if (position > 2) {
                        if (UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip()) {
                            scriptAdapter.getItem(position).setSelected(true);
                            rightAdd(scriptAdapter.getItem(position).getId());
                        }else {
                            myOpenVipDialog.show();
                        }
                    }else {
                        scriptAdapter.getItem(position).setSelected(true);
                        rightAdd(scriptAdapter.getItem(position).getId());
                    }
                }
                // Also runs when only the VIP dialog was shown, which just rebinds the unchanged
                // row.
                scriptAdapter.notifyItemChanged(position);
                break;
            case R.id.llScriptItemInfo:
                // The bean is passed through a static field, so it must be set before
                // startActivity.
                ScriptDetailsActivity.detailsBean = scriptAdapter.getItem(position);
                startActivity(ScriptDetailsActivity.class);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.rlt_notice_open:
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(this);
                break;
        }
    }
}
