/*
 * Joins the tracks held by the inherited adapter end to end into a new MP3 file. The file is named
 * from the current time and the localized concat label. A progress dialog shows while EpEditor
 * works, and the result goes to the listener built for that output path.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import java.util.ArrayList;
import java.util.List;

import audio.edit.model.TrackViewHolder;
import stark.common.basic.utils.WorkPathUtil;

public class AudioConcatFragment extends BaseAudioConcatMixFragment {

    @Override
    public void executeEdit() {
        List<EpAudio> epAudioList = new ArrayList<>();
        for (TrackViewHolder item : mAdapter.holders) {
            epAudioList.add(createEpAudio(item));
        }
        // With no tracks, no file is written and no dialog appears.
        if (epAudioList.size() == 0) return;

        String filePath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(R.string.ae_concat) + ".mp3");
        showDialog(getString(R.string.handling));
        EpEditor.audioConcat(epAudioList, filePath, createEditorListener(filePath));
    }
}
