/*
 * Shows one script resource taken from the static detailsBean: its thumbnail, its name, a score
 * and a count built from its id, and an add button that toggles whether the script is in the saved
 * list. The saved list is a JSON array of MyScriptBean stored under SCRIPT_RECORD. rightAdd
 * appends to that array and cancelAdd removes entries by id. getPosition maps the id to a
 * position. Positions above 2 show a VIP badge and can only be added by a logged-in VIP user;
 * anyone else gets the open-VIP dialog built in initView. isAdd mirrors the button state and
 * starts from detailsBean.isSelected().
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AccountDeletionHolder;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.valtaza.usersys.lib.UserModule;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScriptDetailsAdapter;
import flc.ast.bean.MyScriptBean;
import flc.ast.databinding.ActivityScriptDetailsBinding;
import flc.ast.utils.PositionLoader;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

import app.click.ActivityClickListener;

public class ScriptDetailsActivity extends BaseAc<ActivityScriptDetailsBinding> {
    /**
     * Input set by the caller before launch; initData returns early and fills nothing when it is
     * null.
     */
    public static StkResBean detailsBean;

    /**
     * Whether this screen treats the script as saved; each tap on the add button flips it together
     * with the button's text, color and background.
     */
    private boolean isAdd = false;

    private ScriptDetailsAdapter detailsAdapter;

    private Dialog myOpenVipDialog;

    public static ScriptDetailsAdapter getDetailsAdapter(ScriptDetailsActivity activity) {
        return activity.detailsAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_script_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.tvAdd.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        detailsAdapter = new ScriptDetailsAdapter();
        mDataBinding.rvList.setAdapter(detailsAdapter);
        // The adapter starts with currentPosition set to -1, which is outside every valid row
        // index.
        detailsAdapter.currentPosition = -1;

        // The dialog is built once here so onClickCallback can show and dismiss the same instance;
        // it must exist before any add tap.
        openVipDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.rlt_notice_open) {
            // The dialog's open button closes the dialog and opens the user center.
            myOpenVipDialog.dismiss();
            UserSysEventProxy.getInstance().goUserCenter(this);
        } else if (id == R.id.tv_add) {
            if (isAdd) {
                isAdd = false;
                mDataBinding.tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvAdd.setText(R.string.add);
                mDataBinding.tvAdd.setBackgroundResource(R.drawable.shape_tab_selected);
                cancelAdd(detailsBean.getId());
            } else {
                // Positions 0 to 2 can be added by anyone. For example, id 7661 maps to 3, so
                // adding it needs a logged-in VIP user, and other users see the dialog instead.
                if (getPosition(detailsBean.getId()) > 2) {
                    if (UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip()) {
                        isAdd = true;
                        mDataBinding.tvAdd.setTextColor(Color.parseColor("#000000"));
                        mDataBinding.tvAdd.setText(R.string.added);
                        mDataBinding.tvAdd.setBackgroundResource(R.drawable.shape_tab_add_gray);
                        rightAdd(detailsBean.getId());
                    } else {
                        myOpenVipDialog.show();
                    }
                } else {
                    isAdd = true;
                    mDataBinding.tvAdd.setTextColor(Color.parseColor("#000000"));
                    mDataBinding.tvAdd.setText(R.string.added);
                    mDataBinding.tvAdd.setBackgroundResource(R.drawable.shape_tab_add_gray);
                    rightAdd(detailsBean.getId());
                }
            }
        }
    }

    /**
     * 开通会员弹窗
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
        // The dialog is 90% of the screen width; a 1080 px wide screen gives 972 px.
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        dialogView.findViewById(R.id.rlt_notice_open).setOnClickListener(this);
    }

    private void cancelAdd(int id) {
        showDialog(getString(R.string.cancel_add_hint));
        String json = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        // With no stored list there is nothing to remove, so the progress dialog closes at once
        // instead of after the delay.
        if (TextUtils.isEmpty(json)) {
            dismissDialog();
            return;
        }
        List<MyScriptBean> myTemplateBeans = GsonUtils.fromJson(json, new TypeToken<List<MyScriptBean>>() {}.getType());
        if (myTemplateBeans != null && myTemplateBeans.size() > 0) {
            for (int i = 0; i < myTemplateBeans.size(); i++) {
                if (myTemplateBeans.get(i).getId() == id) {
                    // Decrementing i after a removal re-checks the element that slid into index i,
                    // so every record with this id is removed; ids [5, 5, 7] become [7].
                    myTemplateBeans.remove(i--);
                }
            }
            String arrJson = GsonUtils.toJson(myTemplateBeans);
            SPUtil.putString(mContext, "SCRIPT_RECORD", arrJson);
        }
        // The progress dialog closes 500 ms after the list has been written.
        new Handler().postDelayed(() -> {
            dismissDialog();
        }, 500);
    }

    private void rightAdd(int id) {
        showDialog(getString(R.string.add_hint));
        List<MyScriptBean> addIds = new ArrayList<>();
        MyScriptBean myScriptBean = new MyScriptBean(id);
        addIds.add(myScriptBean);
        String json = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        // The new record is appended to an existing non-empty list. If the stored JSON is empty or
        // parses to null or an empty list, only this record is written.
        if (!TextUtils.isEmpty(json)) {
            List<MyScriptBean> myTemplateBeans = GsonUtils.fromJson(json, new TypeToken<List<MyScriptBean>>() {}.getType());
            if (myTemplateBeans != null && myTemplateBeans.size() > 0) {
                myTemplateBeans.addAll(addIds);
                String arrJson = GsonUtils.toJson(myTemplateBeans);
                SPUtil.putString(mContext, "SCRIPT_RECORD", arrJson);
            } else {
                String arrJson = GsonUtils.toJson(addIds);
                SPUtil.putString(mContext, "SCRIPT_RECORD", arrJson);
            }
        } else {
            String arrJson = GsonUtils.toJson(addIds);
            SPUtil.putString(mContext, "SCRIPT_RECORD", arrJson);
        }
        new Handler().postDelayed(() -> {
            dismissDialog();
        }, 500);
    }

    @Override
    public void initData() {
        if (detailsBean == null) return;
        Glide.with(this).load(detailsBean.getThumbUrl()).into(mDataBinding.ivImg);
        mDataBinding.tvName.setText(detailsBean.getName());
        // Score and count are derived from the id. For example, id 7661 gives the score "4.1"
        // because 7661 % 4 = 1, and the count "17661".
        mDataBinding.tvScore.setText("4." + detailsBean.getId() % 4);
        mDataBinding.tvNum.setText("1" + detailsBean.getId());
        isAdd = detailsBean.isSelected();
        if (isAdd) {
            mDataBinding.tvAdd.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvAdd.setText(R.string.added);
            mDataBinding.tvAdd.setBackgroundResource(R.drawable.shape_tab_add_gray);
        } else {
            mDataBinding.tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvAdd.setText(R.string.add);
            mDataBinding.tvAdd.setBackgroundResource(R.drawable.shape_tab_selected);
        }
        // Positions above 2 show the VIP badge, which matches the VIP check in onClickCallback.
        if (getPosition(detailsBean.getId()) > 2) {
            mDataBinding.ivVip.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivVip.setVisibility(View.GONE);
        }
        // PositionLoader receives the same position together with an AccountDeletionHolder
        // callback.
        PositionLoader.load(this, getPosition(detailsBean.getId()), new AccountDeletionHolder(this, 14));
    }

    /**
     * Maps the ten listed ids to positions 0 through 9 in descending id order, with 7662 left out.
     * Any other id falls back to 0, so it shows no VIP badge and can be added without VIP.
     */
    private int getPosition(int id) {
        if (id == 7665) {
            return 0;
        } else if (id == 7664) {
            return 1;
        } else if (id == 7663) {
            return 2;
        } else if (id == 7661) {
            return 3;
        } else if (id == 7660) {
            return 4;
        } else if (id == 7659) {
            return 5;
        } else if (id == 7658) {
            return 6;
        } else if (id == 7657) {
            return 7;
        } else if (id == 7656) {
            return 8;
        } else if (id == 7655) {
            return 9;
        }
        return 0;
    }
}
