/*
 * Lists script resources fetched from the resource API and reloads them on every onResume. Each
 * row offers a start icon, which opens the exercise screen, and a delete icon. A long press
 * toggles edit mode on a row, and while edit mode is on the start icon does nothing. Delete asks
 * for confirmation in a reusable dialog, then removes matching entries from the "SCRIPT_RECORD"
 * preference and posts DispatchRunnable(this, 12) after 500 ms.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;

import app.click.ActivityClickListener;
import app.dispatch.DispatchRunnable;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScriptAdapter;
import flc.ast.bean.MyScriptBean;
import flc.ast.databinding.ActivityScriptLibraryBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class ScriptLibraryActivity extends BaseAc<ActivityScriptLibraryBinding> implements OnItemLongClickListener {

    private ScriptAdapter scriptAdapter;
    /**
     * Cleared at the start of each getData; the list callback reaches it through getListShow.
     */
    private List<StkResBean> listShow = new ArrayList<>();
    /**
     * True while a row is selected by long press; it blocks the start icon.
     */
    private boolean isEdit = false;
    private Dialog myDeleteDialog;
    /**
     * Id of the row waiting for delete confirmation, set just before the dialog opens.
     */
    private int selId = 0;

    // Accessors used by the activity's callback classes.
    public static List getListShow(ScriptLibraryActivity activity) {
        return activity.listShow;
    }

    public static ScriptAdapter getScriptAdapter(ScriptLibraryActivity activity) {
        return activity.scriptAdapter;
    }

    public static void clearEdit(ScriptLibraryActivity activity) {
        activity.isEdit = false;
    }

    public static void reloadData(ScriptLibraryActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_script_library;
    }

    /**
     * Nothing loads here; the list is requested in onResume instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvScriptLibraryBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.ivScriptLibraryAdd.setOnClickListener(this);
        mDataBinding.rvScriptLibrary.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        scriptAdapter = new ScriptAdapter();
        mDataBinding.rvScriptLibrary.setAdapter(scriptAdapter);
        // Registers the start and delete icons as child views whose clicks are reported to this
        // activity.
        scriptAdapter.addChildClickViewIds(R.id.ivScriptItemStart, R.id.ivScriptItemDelete);
        scriptAdapter.setOnItemClickListener(this);
        scriptAdapter.setOnItemChildClickListener(this);
        scriptAdapter.setOnItemLongClickListener(this);
        scriptAdapter.selectAll = true;
        // The confirmation dialog is built once here and shown again for each delete.
        deleteDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivScriptLibraryAdd:
                startActivity(AddScriptActivity.class);
                break;
            case R.id.tv_no:
                myDeleteDialog.dismiss();
                break;
            // The dialog closes before deletion starts, and the id comes from selId, which was
            // stored when the delete icon was tapped.
            case R.id.tv_ok:
                myDeleteDialog.dismiss();
                cancelAdd(selId);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the two registered child icons act on a tap; other taps do nothing.
        switch (view.getId()) {
            case R.id.ivScriptItemStart:
                if (isEdit) {
                    return;
                }
                // Sets the static id before launch so the exercise screen's getIdData can find
                // this script.
                ScriptExerciseActivity.selId = scriptAdapter.getItem(position).getId();
                startActivity(ScriptExerciseActivity.class);
                break;
            case R.id.ivScriptItemDelete:
                selId = scriptAdapter.getItem(position).getId();
                myDeleteDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout, null);
        myDeleteDialog.setContentView(inflate);
        // Back press and outside taps do not close the dialog; only its two buttons do.
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 85% of the screen width. For example, a 1080 px screen gives 918 px.
        lp.width = (int) (displayMetrics.widthPixels * 0.85);
        window.setAttributes(lp);

        ImageView tvCancel = inflate.findViewById(R.id.tv_no);
        ImageView tvSure = inflate.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A long press on the selected row toggles edit mode and clears the selection when turning
        // it off. A long press on another row moves the selection there and turns edit mode on.
        // For example, pressing row 2 twice selects it and then clears it.
        if (scriptAdapter.selectedPosition == position) {
            if (isEdit) {
                isEdit = false;
                scriptAdapter.selectedPosition = -1;
            } else {
                isEdit = true;
                scriptAdapter.selectedPosition = position;
            }
        } else {
            isEdit = true;
            scriptAdapter.selectedPosition = position;
        }
        scriptAdapter.notifyDataSetChanged();
        // Returning true consumes the long press.
        return true;
    }

    private void cancelAdd(int id) {
        showDialog(getString(R.string.is_deleting));
        String data = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        // With nothing saved there is nothing to remove, so the progress dialog is closed at once.
        if (TextUtils.isEmpty(data)) {
            dismissDialog();
            return;
        }

        List<MyScriptBean> myScriptBeans = GsonUtils.fromJson(data, new TypeToken<List<MyScriptBean>>() {
        }.getType());
        if (myScriptBeans != null && myScriptBeans.size() > 0) {
            for (int i = 0; i < myScriptBeans.size(); i++) {
                if (myScriptBeans.get(i).getId() == id) {
                    myScriptBeans.remove(i);
                }
            }
            // The list is written back as JSON under the same key that getData's exercise screen
            // reads.
            String value = GsonUtils.toJson(myScriptBeans);
            SPUtil.putString(mContext, "SCRIPT_RECORD", value);
        }

        // Runs DispatchRunnable(this, 12) 500 ms later on the handler's looper.
        new Handler().postDelayed(new DispatchRunnable(this, 12), 500);
    }

    private void getData() {
        listShow.clear();
        // Shows the empty placeholder and hides the list before the request;
        // ScriptLibraryListCallback handles the response.
        mDataBinding.rvScriptLibrary.setVisibility(View.GONE);
        mDataBinding.ivScriptLibraryEmpty.setVisibility(View.VISIBLE);
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/YOUR_TAG_KEY", StkResApi.createParamMap(0, 10), new ScriptLibraryListCallback(this)
        );
    }

}
