/*
 * Handles the result of a script list request for HomeFragment. On success with a non-empty list,
 * it sorts a copy and marks the scripts whose ids appear in the JSON saved under "SCRIPT_RECORD"
 * in preferences. It then adds those scripts to the fragment's selected list and refreshes the
 * fragment. With no usable saved record, the first use instead selects the first two scripts,
 * saves them and clears "IS_FIRST_ADD". A failure shows msg as a toast.
 */
package flc.ast.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyScriptBean;
import flc.ast.utils.PositionLoader;

import identify.IdentifyCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public final class ScriptLoadCallback implements IdentifyCallback {
    public final HomeFragment fragment;

    public ScriptLoadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object ret) {
        List<StkResBean> retList = (List<StkResBean>) ret;
        if (isSuccess) {
            // A successful but empty or null list does nothing, not even a refresh.
            if (!CollectionUtils.isEmpty(retList)) {
                // Sorting a copy leaves the list passed in untouched; the order from
                // PositionLoader.sort decides which two scripts become the defaults.
                List<StkResBean> scripts = new ArrayList();
                scripts.addAll(retList);
                PositionLoader.sort(scripts);
                HomeFragment homeFragment = this.fragment;
                String selectedScripts = SPUtil.getString(homeFragment.mContext, "SCRIPT_RECORD", "");
                if (!TextUtils.isEmpty(selectedScripts)) {
                    List<MyScriptBean> scriptBeans = GsonUtils.fromJson(selectedScripts, new TypeToken<List<MyScriptBean>>() {}.getType());
                    if (scriptBeans != null && scriptBeans.size() > 0) {
                        // Saved ids missing from the fetched list are skipped, and a saved id
                        // appearing twice adds its script to the selected list twice.
                        for (MyScriptBean bean : scriptBeans) {
                            for (StkResBean stkResBean : scripts) {
                                if (stkResBean.getId() == bean.getId()) {
                                    stkResBean.setSelected(true);
                                    HomeFragment.getSelected(homeFragment).add(stkResBean);
                                }
                            }
                        }
                        HomeFragment.refresh(homeFragment);
                        return;
                    } else {
                        // on first use the first two scripts are selected by default
                        if (SPUtil.getBoolean(homeFragment.mContext, "IS_FIRST_ADD", true)) {
                            // Requires at least two scripts, since indexes 0 and 1 are both read.
                            scripts.get(0).setSelected(true);
                            scripts.get(1).setSelected(true);
                            HomeFragment.getSelected(homeFragment).add(scripts.get(0));
                            HomeFragment.getSelected(homeFragment).add(scripts.get(1));
                            String json = GsonUtils.toJson(HomeFragment.getSelected(homeFragment));
                            // The saved JSON and the cleared flag together keep the defaults from
                            // being applied again on later loads.
                            SPUtil.putString(homeFragment.mContext, "SCRIPT_RECORD", json);
                            SPUtil.putBoolean(homeFragment.mContext, "IS_FIRST_ADD", false);
                        }

                        // Runs whether or not defaults were added, so a later load whose saved
                        // JSON parses to null or an empty list refreshes with nothing selected.
                        HomeFragment.refresh(homeFragment);
                        return;
                    }
                } else {
                    // No saved record at all: the same first-use defaults apply as in the branch
                    // above.
                    if (SPUtil.getBoolean(homeFragment.mContext, "IS_FIRST_ADD", true)) {
                        scripts.get(0).setSelected(true);
                        scripts.get(1).setSelected(true);
                        HomeFragment.getSelected(homeFragment).add(scripts.get(0));
                        HomeFragment.getSelected(homeFragment).add(scripts.get(1));
                        String json = GsonUtils.toJson(HomeFragment.getSelected(homeFragment));
                        SPUtil.putString(homeFragment.mContext, "SCRIPT_RECORD", json);
                        SPUtil.putBoolean(homeFragment.mContext, "IS_FIRST_ADD", false);
                    }

                    HomeFragment.refresh(homeFragment);
                    return;
                }

            }
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
