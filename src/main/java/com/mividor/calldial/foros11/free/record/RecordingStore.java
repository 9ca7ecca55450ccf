/*
 * Lists the files in the recordings folder, newest first by last-modified time, and skips
 * subfolders.
 */
package com.mividor.calldial.foros11.free.record;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the app's recordings folder, CallRecordings in its external files. Nothing in this app records.
 */
public class RecordingStore {

    private final File folder;

    public RecordingStore(Context context) {
        folder = new File(context.getExternalFilesDir(null), "CallRecordings");
    }

    public ArrayList<Recording> getRecordings() {
        ArrayList<Recording> recordings = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is missing or cannot be read, which yields an empty
        // list.
        if (files == null)
            return recordings;
        // Compares b before a, so the later time sorts first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (file.isFile())
                recordings.add(new Recording(file));
        }
        return recordings;
    }
}
