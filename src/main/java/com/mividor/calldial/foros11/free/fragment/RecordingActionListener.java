/*
 * Handles delete and play for rows of the recordings list, by index into
 * RecorderFragment.recordings.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mividor.calldial.foros11.free.adapter.RecordingAdapter;

import java.io.File;

final class RecordingActionListener implements RecordingAdapter.RecordingListener {
    final RecorderFragment recorder;

    RecordingActionListener(RecorderFragment recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onDelete(int index) {
        recorder.file = new File(recorder.recordings.get(index).getPath());
        boolean deleted = recorder.file.delete();
        // The list is reloaded from the store whether or not the delete worked, so the rows follow
        // what storage holds.
        recorder.recordings = recorder.loadRecordings();
        recorder.adapter.updateList(recorder.recordings);
        // The toast reports the boolean result of File.delete.
        if (deleted) {
            Toast.makeText(recorder.getActivity(), "Delete Access!", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(recorder.getActivity(), "Delete Error!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPlay(int index) {
        recorder.intent = new Intent();
        recorder.intent.setAction(Intent.ACTION_VIEW);
        recorder.file = new File(recorder.recordings.get(index).getPath());
        recorder.intent.setDataAndType(Uri.fromFile(recorder.file), "audio/*");
        recorder.startActivity(recorder.intent);
    }
}
