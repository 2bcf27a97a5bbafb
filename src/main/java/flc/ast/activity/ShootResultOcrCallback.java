/*
 * Turns an OCR result into editable text and then starts a translation of it. Recognized words are
 * joined one per line into the activity's result field before callTranslate runs. A null or
 * all-empty result toasts a no-text message instead.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.galrilia.api.OcrResultCallback;
import com.valtaza.galrilia.api.bean.OcrRetBean;

import flc.ast.R;

import java.util.List;

public final class ShootResultOcrCallback implements OcrResultCallback {
    public final ShootResultActivity activity;

    public ShootResultOcrCallback(ShootResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOcrResult(String text, List list) {
        // The dialog is dismissed before the destroyed check, so it closes even when the result
        // arrives after the activity is gone.
        activity.dismissDialog();
        if (activity.isDestroyed()) return;
        if (list == null) {
            ToastUtils.showShort(R.string.ocr_no_text);
            return;
        }
        StringBuilder s = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            s.append(((OcrRetBean.Word) list.get(j)).getWords());
            // Example: the words "Hello" and "world" give "Hello\nworld", with no trailing
            // newline.
            if (j != list.size() - 1) s.append("\n");
        }
        if (TextUtils.isEmpty(s.toString())) {
            ToastUtils.showShort(R.string.ocr_no_text);
            return;
        }
        activity.mDataBinding.etShootResult.setText(s.toString());
        ShootResultActivity.callTranslate(activity);
    }
}
