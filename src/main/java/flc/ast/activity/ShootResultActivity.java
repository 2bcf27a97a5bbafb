/*
 * Runs OCR on the bitmap placed in the static myBitmap before launch, and translates the edit
 * field's text from automatic detection into the chosen target language. The target comes from a
 * dialog with two language lists. An item click only records selLanCode, while the sure button
 * goes through EventStatProxy.statEvent4. Applying the pick happens in callSelLanCodeAndFinish,
 * which also translates again. Copy and speak act on the text shown in tvResult, and speaking
 * depends on the flag set through setTtsReady.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.translator.util.LanCodeUtil;
import com.valtaza.tts.lib.TtSpeaker;

import app.callback.CallbackDispatcher;
import app.click.ActivityClickListener;
import app.device.DeviceInfoHolder;

import imgocrapi.GalriLiaApi;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.databinding.ActivityShootResultBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.other.LanCode;

/**
 * Photo translation: the text read off the cropped photo, its translation, copy, reading aloud and
 * the target language.
 */
public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {
    /**
     * Input image set before this screen starts; initData skips OCR when it is null.
     */
    public static Bitmap myBitmap;

    /**
     * rightLanCode is the target in use and selLanCode is the pending choice in the dialog; both
     * start at LanCode.ZH.
     */
    private LanCode rightLanCode = LanCode.ZH;
    private LanCode selLanCode = LanCode.ZH;
    private Dialog mySelLanguageDialog;
    private LanguageAdapter language1Adapter, language2Adapter;
    private TtSpeaker myTTS;
    /**
     * Starts true; setTtsReady overwrites it, and while it is false the speak button shows a hint
     * instead of speaking.
     */
    private boolean isCnSpeak = true;

    /**
     * Static helpers give other classes access to this activity's private fields, its binding and
     * translate().
     */
    public static void callTranslate(ShootResultActivity activity) {
        activity.translate();
    }

    public static LanCode getSelLanCode(ShootResultActivity activity) {
        return activity.selLanCode;
    }

    /**
     * Dismisses the dialog, then makes lanCode the target, updates its label and translates the
     * current text again.
     */
    public static void callSelLanCodeAndFinish(ShootResultActivity activity, LanCode lanCode) {
        activity.mySelLanguageDialog.dismiss();
        activity.rightLanCode = lanCode;
        activity.mDataBinding.tvLanguage.setText(lanCode.getName());
        activity.translate();
    }

    public static void setTtsReady(ShootResultActivity activity, boolean ready) {
        activity.isCnSpeak = ready;
    }

    /**
     * Makes the result view visible without setting its text.
     */
    public static void onTranslated(ShootResultActivity activity) {
        activity.mDataBinding.tvResult.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 14));
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivSpeak.setOnClickListener(this);
        mDataBinding.tvLanguage.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.tvLanguage.setText(rightLanCode.getName());
        myTTS = new TtSpeaker(new CallbackDispatcher(this, 15));
        // The language dialog is built once here and reused every time it opens.
        selLanguageDialog();
    }

    @Override
    public void initData() {
        if (myBitmap == null) return;
        // A loading dialog is shown before the OCR call, and ShootResultOcrCallback receives the
        // result.
        showDialog(getString(R.string.ocr_loading));
        GalriLiaApi.INSTANCE.ocr(this, myBitmap, new ShootResultOcrCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        // Rapid repeat clicks are dropped for every button routed here, including the dialog's
        // buttons.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        // Read once up front because both copy and speak use the displayed result.
        String result = mDataBinding.tvResult.getText().toString();
        if (id == R.id.tvShootResultTranslate) {
            translate();
        } else if (id == R.id.tvShootResultLanguage) {
            // Opening the dialog highlights the target in use in both lists, not an earlier
            // unconfirmed pick.
            language1Adapter.setSelectedLanguage(rightLanCode);
            language2Adapter.setSelectedLanguage(rightLanCode);
            mySelLanguageDialog.show();
        } else if (id == R.id.ivShootResultCopy) {
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }
            ClipboardUtils.copyText(result);
            ToastUtils.showShort(R.string.copy_ok);
        } else if (id == R.id.ivShootResultSpeak) {
            // A false isCnSpeak shows the hint even when there is text, while empty text with the
            // flag set does nothing.
            if (!isCnSpeak) {
                ToastUtils.showShort(R.string.en_hint);
            } else if (!TextUtils.isEmpty(result)) {
                myTTS.speak(result);
            }
        } else if (id == R.id.iv_dialog_close || id == R.id.tv_dialog_cancel) {
            mySelLanguageDialog.dismiss();
        } else if (id == R.id.tv_dialog_sure) {
            // This only starts the stat event with ShootResultStatCallback; the dialog stays open
            // here.
            EventStatProxy.getInstance().statEvent4(this, new ShootResultStatCallback(this));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this listener, so the adapter argument identifies the tapped list; the
        // same code is then marked in both adapters.
        selLanCode = (LanCode) adapter.getItem(position);
        language1Adapter.setSelectedLanguage(selLanCode);
        language2Adapter.setSelectedLanguage(selLanCode);
    }

    private void translate() {
        String text = mDataBinding.etShootResult.getText().toString();
        // Empty input returns before any dialog is shown.
        if (TextUtils.isEmpty(text)) return;
        showDialog(getString(R.string.translating));
        // The source is LanCode.AUTO, so only the target follows the user's choice.
        DeviceInfoHolder.getInstance().translateWithCache(this, text, LanCode.AUTO, rightLanCode, new DeviceInfoHolder(this, 15));
    }

    private void selLanguageDialog() {
        mySelLanguageDialog = new Dialog(mContext, R.style.my_dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_select_language, null);
        mySelLanguageDialog.setContentView(inflate);
        inflate.findViewById(R.id.iv_dialog_close).setOnClickListener(this);
        inflate.findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.tv_dialog_sure).setOnClickListener(this);
        // rv1 holds the primary language codes and rv2 the secondary ones.
        language1Adapter = newLanguageList(inflate.findViewById(R.id.rv1));
        language1Adapter.setNewInstance(LanCodeUtil.getPrimaryLanCodes());
        language2Adapter = newLanguageList(inflate.findViewById(R.id.rv2));
        language2Adapter.setNewInstance(LanCodeUtil.getSecondaryLanCodes());
    }

    /**
     * Shared setup for both lists: a vertical linear layout, a new adapter, and this activity as
     * item click listener.
     */
    private LanguageAdapter newLanguageList(RecyclerView recyclerView) {
        LanguageAdapter adapter = new LanguageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}
