/*
 * Checks the recent-calls screen against a call log of three calls and one stored contact: list
 * order and tabs, deleting, opening a contact, and calling back.
 */
package com.mividor.calldial.foros11.free.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.provider.CallLog.Calls;
import android.widget.ImageView;

import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.data.CallLogReader;
import com.mividor.calldial.foros11.free.data.ContactStore;
import com.mividor.calldial.foros11.free.model.Contact;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class RecentCallsTest extends ScreenTest {

    /**
     * Writes one call straight into the call-log provider; no cached name is set, so rows show the
     * number.
     */
    private void addCall(String number, int type, long date) {
        ContentValues values = new ContentValues();
        values.put(Calls.NUMBER, number);
        values.put(Calls.TYPE, type);
        values.put(Calls.DATE, date);
        activity.getContentResolver().insert(Calls.CONTENT_URI, values);
    }

    @Before
    public void openRecents() {
        // Dates 1000, 3000 and 2000 give the newest-first order 5550202, 5550303, 5550101; two of
        // these calls are missed.
        addCall("5550101", Calls.MISSED_TYPE, 1000);
        addCall("5550202", Calls.INCOMING_TYPE, 3000);
        addCall("5550303", Calls.MISSED_TYPE, 2000);
        // The stored number has a dash, so only a loose comparison matches it with 5550101.
        new ContactStore(activity).addContact(new Contact(0, null, "Ann Lee",
                new ArrayList<>(Arrays.asList("555-0101")), false, "ann@example.com", 0L, null));
        click(R.id.tv_recents);
    }

    private void assertTab(int id, int drawable) {
        // A tab's state is checked by the drawable resource its image was created from.
        assertEquals(drawable, shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsAllCallsNewestFirstAndMissedCallsOnTheirTab() {
        assertRows(R.id.list_recent, "5550202", "5550303", "5550101");
        click(R.id.img_missrec);
        // The missed tab keeps only the two missed calls, in the same order.
        assertRows(R.id.list_recent, "5550303", "5550101");
        assertTab(R.id.img_allrec, R.drawable.ic_recent_all_normal);
        assertTab(R.id.img_missrec, R.drawable.ic_recent_missed_checked);
        // The chosen tab survives pause and resume.
        controller.pause().resume();
        assertRows(R.id.list_recent, "5550303", "5550101");
        click(R.id.img_allrec);
        assertRows(R.id.list_recent, "5550202", "5550303", "5550101");
        assertTab(R.id.img_allrec, R.drawable.ic_recent_all_checked);
        assertTab(R.id.img_missrec, R.drawable.ic_recent_missed_normal);
    }

    @Test
    public void deleteRemovesTheRowAndTheNumbersCalls() {
        // A second, outgoing call from 5550303 at date 500.
        addCall("5550303", Calls.OUTGOING_TYPE, 500);
        clickRow(R.id.list_recent, 1, R.id.tv_delete);
        assertRows(R.id.list_recent, "5550202", "5550101");
        // Deleting row 1, 5550303, removes both of its log entries, the missed and the outgoing
        // one, leaving 2 of the 4 calls.
        assertEquals(2, new CallLogReader(activity).getCallLogs().size());
        click(R.id.img_missrec);
        // On the missed tab, row 0 is now 5550101; deleting it leaves only 5550202 in the log.
        clickRow(R.id.list_recent, 0, R.id.tv_delete);
        assertRows(R.id.list_recent);
        assertEquals(1, new CallLogReader(activity).getCallLogs().size());
    }

    @Test
    public void openContactShowsTheMatchingContactOrToasts() {
        // Row 0 of the all tab is 5550202, which no contact has, so a toast appears.
        clickRow(R.id.list_recent, 0, R.id.tv_info);
        assertEquals("Contact don't exist", ShadowToast.getTextOfLatestToast());
        click(R.id.img_missrec);
        // Row 1 of the missed tab is 5550101, matched to Ann Lee's 555-0101.
        clickRow(R.id.list_recent, 1, R.id.tv_info);
        assertEquals("Ann Lee", text(R.id.tv_name));
        // The detail screen was opened with KEY_INDEX 1, so Back goes to recent calls.
        click(R.id.tv_back);
        assertEquals(RecentCallsFragment.class, screen().getClass());
    }

    @Test
    public void callBackDialsTheRowsNumber() {
        // Tapping the row surface dials that row's number: row 0 of the all tab is 5550202.
        clickRow(R.id.list_recent, 0, R.id.ln_surface);
        assertEquals("tel:5550202", nextStarted().getDataString());
        click(R.id.img_missrec);
        // Row 1 of the missed tab is 5550101.
        clickRow(R.id.list_recent, 1, R.id.ln_surface);
        assertEquals("tel:5550101", nextStarted().getDataString());
    }
}
