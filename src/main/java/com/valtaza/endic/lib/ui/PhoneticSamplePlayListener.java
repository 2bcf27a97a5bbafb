/*
 * Keeps the highlighted example word in the phonetic sample list in step with playback. The word
 * being played is selected on start, and the selection is cleared on completion or error.
 */
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.PlayStateListener;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;
import com.valtaza.endic.lib.ui.adapter.PhoneticWordSampleAdapter;

public final class PhoneticSamplePlayListener implements PlayStateListener {
    public final PhoneticDetailFragment fragment;

    public PhoneticSamplePlayListener(PhoneticDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayComplete() {
        PhoneticWordSampleAdapter adapter = fragment.mWordSampleAdapter;
        // Refreshes the adapter only when a sample was actually selected, so repeated end events
        // do not rebind the whole list.
        if (adapter.selectedSample != null) {
            adapter.selectedSample = null;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPlayErr() {
        // An error clears the selection in the same way as a normal completion.
        onPlayComplete();
    }

    @Override
    public final void onPlayStart() {
        PhoneticWordSampleAdapter adapter = fragment.mWordSampleAdapter;
        // The fragment must set mPlayingWord before playback starts, because that value becomes
        // the selection.
        PhoneticDetail.WordSample sample = fragment.mPlayingWord;
        // This is a reference comparison, so the list is rebound only when a different sample
        // object starts playing.
        if (adapter.selectedSample != sample) {
            adapter.selectedSample = sample;
            adapter.notifyDataSetChanged();
        }
    }
}
