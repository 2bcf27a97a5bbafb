/*
 * Receives a batch of script resources from an identify request, keeps only those whose ids match
 * scripts saved as JSON under the "SCRIPT_RECORD" preference key, and shows them in the activity's
 * script list. A failed request only toasts its message. An empty batch, an empty preference value
 * or an empty parsed list each end the method with the views untouched. Matches are flagged
 * selected and appended to the activity's shared show list. The adapter and view visibility are
 * updated only once that list is non-empty.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.bean.MyScriptBean;
import flc.ast.utils.PositionLoader;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

import identify.IdentifyCallback;

public final class ScriptLibraryListCallback implements IdentifyCallback {
    public final ScriptLibraryActivity activity;

    public ScriptLibraryListCallback(ScriptLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object ret) {
        List<StkResBean> retBatch = (List<StkResBean>) ret;
        if (!isSuccess) {
            ToastUtils.showShort(msg);
            return;
        }
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(retBatch)) return;
        List<StkResBean> datas = new ArrayList<>();
        datas.addAll(retBatch);
        PositionLoader.sort(datas);
        String json = SPUtil.getString(activity.mContext, "SCRIPT_RECORD", "");
        if (TextUtils.isEmpty(json)) return;
        List<MyScriptBean> scriptBeanList = com.blankj.utilcode.util.GsonUtils.fromJson(json,
                new MyScriptBeanListType(this).getType());
        if (scriptBeanList == null || scriptBeanList.size() <= 0) return;
        // Mark every loaded script that was already saved and collect it for display
        for (int i = 0; i < scriptBeanList.size(); i++) {
            MyScriptBean scriptBean = scriptBeanList.get(i);
            for (int j = 0; j < datas.size(); j++) {
                StkResBean bean = datas.get(j);
                // Each saved id marks and adds every batch bean with the same id; a saved script
                // with no match in the batch adds nothing.
                if (bean.getId() == scriptBean.getId()) {
                    bean.setSelected(true);
                    ScriptLibraryActivity.getListShow(activity).add(bean);
                }
            }
        }
        // If nothing matched, the list and the empty-state image keep whatever visibility they had
        // before.
        if (ScriptLibraryActivity.getListShow(activity).size() > 0) {
            ScriptLibraryActivity.getScriptAdapter(activity).setList(ScriptLibraryActivity.getListShow(activity));
            activity.mDataBinding.rvScriptLibrary.setVisibility(View.VISIBLE);
            activity.mDataBinding.ivScriptLibraryEmpty.setVisibility(View.GONE);
        }
    }
}
