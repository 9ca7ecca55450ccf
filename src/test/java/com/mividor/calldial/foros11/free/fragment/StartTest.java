/*
 * Checks that the app opens on the home screen and that each of four entries, paired by index with
 * a screen class, opens that screen.
 */
package com.mividor.calldial.foros11.free.fragment;

import static org.junit.Assert.assertEquals;

import com.mividor.calldial.foros11.free.R;

import org.junit.Test;

public class StartTest extends ScreenTest {

    @Test
    public void startsOnHomeAndOpensEachEntry() {
        int[] entries = {R.id.tv_keypad, R.id.tv_recents, R.id.tv_contacts, R.id.tv_recordings};
        Class<?>[] screens = {KeypadFragment.class, RecentCallsFragment.class, ContactsFragment.class, RecorderFragment.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(HomeFragment.class, screen().getClass());
            click(entries[i]);
            assertEquals(screens[i], screen().getClass());
            // Going back must restore home, or the next pass's first assertion fails.
            activity.onBackPressed();
        }
    }
}
