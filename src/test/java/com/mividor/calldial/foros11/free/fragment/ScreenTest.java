/*
 * Base for Robolectric screen tests that registers in-memory providers for contacts and the call
 * log, then builds MainActivity before each test. Helpers find the fragment shown in
 * R.id.container, look up its views, click them and run the main looper so queued work ends before
 * assertions.
 */
package com.mividor.calldial.foros11.free.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.stubs.PhoneProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    PhoneProvider contactsProvider;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        // The contacts instance is kept so tests can seed it; the call log gets a separate
        // instance with its own database.
        contactsProvider = Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
        // setup() takes the activity through create, start and resume, so its first fragment is
        // attached before any test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    <T extends View> T view(int id) {
        // The cast is unchecked: T comes from the caller's target type, so a mismatch throws
        // ClassCastException where the result is used.
        return (T) screen().getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        click(view(id));
    }

    void click(View view) {
        view.performClick();
        // Idling runs posted runnables and pending fragment transactions, so the next screen()
        // sees the result of the click.
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int listId, int position) {
        ListView list = view(listId);
        // Builds the row straight from the adapter with no recycled view, so rows off screen can
        // be checked.
        return list.getAdapter().getView(position, null, list);
    }

    void clickRow(int listId, int position, int id) {
        click(row(listId, position).findViewById(id));
    }

    void assertRows(int listId, String... names) {
        // The count is compared first, so a missing or extra row fails before any name is read.
        assertEquals(names.length, ((ListView) view(listId)).getCount());
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], ((TextView) row(listId, i).findViewById(R.id.tv_name)).getText());
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
