/*
 * A single callback object serves several screens: list item clicks, network results, an Rx
 * media-copy job and a debug string. The constant type picks which branch runs. host and payload
 * are untyped slots whose meaning depends on type and on which interface method fires. Callers
 * must pair the type with matching host and payload objects, because every branch casts them and a
 * mismatch throws ClassCastException. The Context/token constructor instead fills both slots with
 * RPC service proxies.
 */
package app.dispatch2;

import camera.CameraListenerHolder;
import filter.FilterHolder;
import identify.IdentifyCallback;
import oss.StsHolder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterAdapter;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.translator.SelLanFragment;
import com.valtaza.translator.TranslateFragment;
import com.valtaza.translator.adapter.SelLanguageAdapter;
import com.valtaza.translator.databinding.FragmentTrlTranslateBinding;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import stark.common.apis.HumanApi;
import stark.common.apis.base.HmSegRet;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * 按 type 分发的多用途回调
 */
public final class CallbackDispatcher implements
        OnItemClickListener,
        ObservableOnSubscribe<Boolean>,
        INewReqRetCallback,
        IdentifyCallback {
    public static CallbackDispatcher instance;
    public static DataReportResult lastReport;
    /**
     * Fixed per instance by the constructor and only read by switches.
     */
    public final int type;
    public Object host;
    public Object payload;

    public CallbackDispatcher() {
        type = 7;
    }

    public CallbackDispatcher(int type, Object host, Object payload) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            default: {
                CameraFilterAdapter cfAdapter = (CameraFilterAdapter) payload;

                //set click item and refresh the list
                if (cfAdapter.selectedPosition != position) {
                    cfAdapter.selectedPosition = position;
                    cfAdapter.notifyDataSetChanged();
                }

                //apply the selected filter
                CameraFilterFragment fragment = (CameraFilterFragment) host;
                if (fragment.mListener != null) {
                    Filter filter = ((FilterHolder) cfAdapter.getData().get(position)).filter;
                    CameraActivity.applyFilter((CameraActivity)
                            ((CameraListenerHolder) fragment.mListener).owner, filter);
                }
            }
            break;
            case 3: {
                // Passes the clicked language code to the fragment, which records it and closes.
                SelLanFragment fragment = (SelLanFragment) host;
                SelLanguageAdapter lanAdapter = (SelLanguageAdapter) payload;
                LanCode item = lanAdapter.getItem(position);
                fragment.selLanCodeAndFinish(item);
                break;
            }
            case 8: {
                MoreItemAdapter moreAdapter = (MoreItemAdapter) payload;
                MoreItem item = moreAdapter.getItem(position);
                // Each MoreItem runs its own action against the hosting activity.
                MoreInfoActivity context = (MoreInfoActivity) host;
                item.action(context);
                break;
            }
        }
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        StsInfo stsInfo = (StsInfo) obj;
        if (stsInfo != null) {
            ObaCreator.updateSts(((StsHolder) host).creator, stsInfo);
        }
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onResult(boolean ok, String msg, Object obj) {
        switch (type) {
            case 4: {
                TranslateRet retObj = (TranslateRet) obj;
                TranslateFragment fragment = (TranslateFragment) host;
                // Skips all view work once the fragment is detached, so a late response cannot
                // touch a dead binding.
                if (fragment.isAdded()) {
                    fragment.dismissDialog();
                    if (retObj != null) {
                        // payload holds the source text. It is stored only on success.
                        fragment.mPrevContent = (String) payload;
                        FragmentTrlTranslateBinding dataBinding =
                                (FragmentTrlTranslateBinding) fragment.mDataBinding;
                        dataBinding.tvResult
                                .setText(retObj.getResult());
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
                break;
            }
            default: {
                HmSegRet ret = (HmSegRet) obj;
                HumanApi.handleSegResult(
                        ((HumanApi) host),
                        ok, msg,
                        ret,
                        (IdentifyCallback) payload);
                break;
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        String copyPath;
        File file;
        boolean finished = true;
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) payload;
        for (int i = 0; i < list.size(); i++) {
            copyPath = WorkPathUtil.generateFilePathByNameInCopyDir(list.get(i).getMediaName(),
                    false);
            file = new File(copyPath);
            if (!file.exists()) {
                String ret =
                        FileP2pUtil.copyToPrivate(
                                Uri.parse(list.get(i).getUri()), copyPath);
                if (TextUtils.isEmpty(ret)) {
                    finished = false;
                    break;
                } else {
                    list.get(i).setAndroidQPath(ret);
                }
            } else if (file.length() == list.get(i).getSize()) {
                list.get(i).setAndroidQPath(copyPath);
            } else {
                String ret =
                        FileP2pUtil.copyToPrivate(
                                Uri.parse(list.get(i).getUri()), copyPath);
                if (TextUtils.isEmpty(ret)) {
                    finished = false;
                    break;
                } else {
                    list.get(i).setAndroidQPath(ret);
                }
            }
            // Progress is computed in doubles before truncation. For example, with 3 items, after
            // the second item (i = 1) this gives (2/3) × 100 = 66.
            int progress = (int) ((i + 1d) / list.size() * 100);
            ((PictureSelectActivity) host).setProgress(progress, i);
        }

        emitter.onNext(finished);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 7: {
                String name = (String) payload;
                String version = (String) host;
                return "RomInfo" + "{"
                        +
                        "name=" + name
                        +
                        ", version=" + version
                        +
                        '}';
            }
            default:
                return super.toString();
        }
    }

    /**
     * Sets type 0. The token goes into mpCfg, and jrpcProxyFactory builds a BugTrackMessageService
     * proxy into payload and a DataReportService proxy into host.
     */
    public CallbackDispatcher(Context context, String token) {
        type = 0;
        payload = null;
        host = null;
        ab mpCfg = new ab();
        mpCfg.a(token);
        h_2 jrpcProxyFactory = new h_2(context);
        payload =
                jrpcProxyFactory.a(BugTrackMessageService.class, mpCfg);
        host =
                jrpcProxyFactory.a(DataReportService.class, mpCfg);
    }

    /**
     * Type 1 keeps the map in payload and the raw bytes in host.
     */
    public CallbackDispatcher(Map map, byte[] data) {
        this.type = 1;
        payload = map;
        host = data;
    }

    /**
     * Type 6 stores name and items. text is not kept.
     */
    public CallbackDispatcher(String name, String text, String[] items) {
        this.type = 6;
        payload = name;
        host = items;
    }
}
