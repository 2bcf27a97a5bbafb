/*
 * Receives an OCR result for a cropped bitmap and updates the crop screen. It drops the result if
 * the activity is already destroyed, and otherwise stops the scan animation and re-enables the
 * recognize button. On success it joins the recognized words and opens the result screen with the
 * bitmap and that text.
 */
package app.galrilia.ui;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.galrilia.GalriLiaCropActivity;
import com.valtaza.galrilia.api.OcrResultListener;
import com.valtaza.galrilia.api.bean.OcrRetBean;

import java.util.List;

public final class OcrResultCallback implements OcrResultListener {
    public final GalriLiaCropActivity activity;
    public final Bitmap bitmap;

    public OcrResultCallback(GalriLiaCropActivity activity, Bitmap bitmap) {

        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onOcrResult(String errMsg, List wordList) {
        GalriLiaCropActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        // Returns before touching any binding if the activity was destroyed before the result
        // arrived.
        if (activity.isDestroyed()) {
            return;
        }

        activity.mDataBinding.scanView.stopScan();
        activity.mDataBinding.recognizeButton.setEnabled(true);
        // A null list is the error case and only errMsg is shown; an empty list still proceeds,
        // with empty text.
        if (wordList == null) {
            ToastUtils.showShort(errMsg);
        } else {
            StringBuilder retStrBuilder = new StringBuilder();

            for (int i = 0; i < wordList.size(); ++i) {
                OcrRetBean.Word word = (OcrRetBean.Word) wordList.get(i);
                retStrBuilder.append(word.getWords());
                // A newline goes only between words: words A, B, C give "A\nB\nC" with no trailing
                // newline.
                if (i != wordList.size() - 1) {
                    retStrBuilder.append("\n");
                }
            }

            // The joined text is kept on the activity before it navigates.
            activity.mPrevOcrRetContent = retStrBuilder.toString();
            activity.goGalriLiaRet(bitmap, activity.mPrevOcrRetContent);
        }

    }
}
