package com.valtaza.translator;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import stark.common.other.LanCode;

/**
 * Chooses a language; the choice ("lanCode") is the screen's result.
 */
public class SelLanFragment extends Fragment {

    public void selLanCodeAndFinish(LanCode lanCode) {
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("lanCode", lanCode));
        activity.finish();
    }
}
