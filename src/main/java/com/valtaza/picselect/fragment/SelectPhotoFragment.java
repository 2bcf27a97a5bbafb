package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * Page of the media selection screen (PictureSelectActivity).
 */
public class SelectPhotoFragment extends Fragment {
}
