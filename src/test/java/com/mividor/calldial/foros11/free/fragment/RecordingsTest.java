/*
 * Checks the recordings screen over three empty files made in the CallRecordings folder, each
 * given a chosen modification time: the list order, playing, deleting with success or failure, and
 * Back.
 */
package com.mividor.calldial.foros11.free.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.mividor.calldial.foros11.free.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class RecordingsTest extends ScreenTest {

    private File folder;

    @Before
    public void openRecordings() throws Exception {
        folder = new File(activity.getExternalFilesDir(null), "CallRecordings");
        folder.mkdirs();
        String[] names = {"old.3gp", "new.3gp", "mid.3gp"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            file.createNewFile();
            // Times of 1000000 × (i² + 1) give old 1000000, new 2000000 and mid 5000000, so mid is
            // the newest.
            file.setLastModified(1000000L * (i * i + 1));
        }
        click(R.id.tv_recordings);
    }

    @Test
    public void listsTheFolderNewestFirst() {
        assertRows(R.id.lv_record, "mid.3gp", "new.3gp", "old.3gp");
    }

    @Test
    public void playViewsTheFileAsAudio() {
        clickRow(R.id.lv_record, 1, R.id.tv_play);
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(new File(folder, "new.3gp")), play.getData());
        assertEquals("audio/*", play.getType());
    }

    @Test
    public void deleteRemovesTheFileOrToastsAnError() {
        // Deleting row 0, mid.3gp, succeeds and toasts "Delete Access!".
        clickRow(R.id.lv_record, 0, R.id.tv_delete);
        assertRows(R.id.lv_record, "new.3gp", "old.3gp");
        assertEquals("Delete Access!", ShadowToast.getTextOfLatestToast());

        // old.3gp is removed from disk first, so deleting its row fails and toasts "Delete
        // Error!", yet the row is still dropped.
        new File(folder, "old.3gp").delete();
        clickRow(R.id.lv_record, 1, R.id.tv_delete);
        assertEquals("Delete Error!", ShadowToast.getTextOfLatestToast());
        assertRows(R.id.lv_record, "new.3gp");
    }

    @Test
    public void backReturnsHome() {
        // Back from here returns to the home screen.
        click(R.id.tv_back);
        assertEquals(HomeFragment.class, screen().getClass());
    }
}
