package com.valtaza.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The filter panel of the camera; a click on it closes it.
 */
public class CameraFilterFragment extends Fragment {
    public Object mListener;

    public static void handleClick(CameraFilterFragment fragment, View view) {
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
