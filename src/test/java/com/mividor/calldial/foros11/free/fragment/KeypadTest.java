/*
 * Checks the keypad screen opened from home: how typed characters are displayed, when the add and
 * backspace buttons show, what the call button dials, and how + leads to the add-contact form and
 * on to storing the contact or reporting a failure.
 */
package com.mividor.calldial.foros11.free.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.data.ContactReader;
import com.mividor.calldial.foros11.free.model.Contact;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class KeypadTest extends ScreenTest {

    /**
     * Twelve keys in the order 1 to 9, 0, * and #, so i % 12 walks them in that order and wraps.
     */
    private final int[] keys = {R.id.btn_num1, R.id.btn_num2, R.id.btn_num3, R.id.btn_num4, R.id.btn_num5, R.id.btn_num6,
            R.id.btn_num7, R.id.btn_num8, R.id.btn_num9, R.id.btn_num0, R.id.btn_star, R.id.btn_sharp};

    @Before
    public void openKeypad() {
        click(R.id.tv_keypad);
    }

    /** Types the 17 characters 1234567890*#12345. */
    private void typeSeventeen() {
        for (int i = 0; i < 17; i++)
            click(keys[i % 12]);
    }

    private void assertButtons(int visibility) {
        assertEquals(visibility, view(R.id.btn_add).getVisibility());
        assertEquals(visibility, view(R.id.btn_dell).getVisibility());
    }

    @Test
    public void digitsAppendAndLongNumbersShowTheirLastFifteen() {
        // With nothing typed, add and backspace are hidden, and the first digit shows them.
        assertButtons(View.INVISIBLE);
        click(R.id.btn_num1);
        assertButtons(View.VISIBLE);
        typeSeventeen();
        // Seventeen characters exceed the fifteen shown, so the first two, 1 and 2, give way to
        // "...".
        assertEquals("...34567890*#12345", text(R.id.tv_number));
    }

    @Test
    public void backspaceKeepsTheDisplayRuleAndLongPressClears() {
        click(R.id.btn_num5);
        click(R.id.btn_dell);
        // Deleting the only digit hides the buttons again.
        assertButtons(View.INVISIBLE);
        typeSeventeen();
        click(R.id.btn_dell);
        // Sixteen characters are still over fifteen, so "..." plus the last fifteen are shown.
        assertEquals("...234567890*#1234", text(R.id.tv_number));
        click(R.id.btn_dell);
        // Fifteen characters fit, so the whole number shows without "...".
        assertEquals("1234567890*#123", text(R.id.tv_number));
        // A long press clears everything, and the next digit starts a new number.
        view(R.id.btn_dell).performLongClick();
        assertButtons(View.INVISIBLE);
        click(R.id.btn_num7);
        assertEquals("7", text(R.id.tv_number));
    }

    @Test
    public void callDialsTheFullNumberAndResetsThePad() {
        typeSeventeen();
        click(R.id.img_call);
        // The dialled data decodes back to all seventeen characters, * and # included, not the
        // shortened display.
        assertEquals("1234567890*#12345", nextStarted().getData().getSchemeSpecificPart());
        assertEquals("", text(R.id.tv_number));
        assertButtons(View.INVISIBLE);

        click(R.id.btn_num5);
        // After pause and resume the pad is expected to be empty again: buttons hidden, and the
        // next digit starts afresh.
        controller.pause().resume();
        assertButtons(View.INVISIBLE);
        click(R.id.btn_num6);
        assertEquals("6", text(R.id.tv_number));
    }

    @Test
    public void plusOpensTheFormWithTheNumberAndCancelReturns() {
        click(R.id.btn_num5);
        click(R.id.btn_add);
        // The form's number field arrives filled with the typed number.
        assertEquals("5", text(R.id.ed_tel));
        click(R.id.tv_cancle);
        assertEquals(KeypadFragment.class, screen().getClass());
    }

    private void fillForm() {
        click(R.id.btn_num5);
        click(R.id.btn_add);
        ((TextView) view(R.id.ed_full_name)).setText("Ann Lee");
        ((TextView) view(R.id.ed_email)).setText("ann@example.com");
    }

    @Test
    public void doneStoresTheContactAndShowsTheContactsList() {
        fillForm();
        click(R.id.tv_done);
        assertEquals("Add Contact Success", ShadowToast.getTextOfLatestToast());
        // After Done the contacts list shows, with the new contact as its first row.
        assertEquals("Ann Lee", ((TextView) row(R.id.lv_contacts, 0)).getText().toString());
        // The stored contact is read back through ContactReader to check its number and email.
        Contact contact = new ContactReader(activity).getContacts().get(0);
        assertEquals("5", contact.getNumbers().get(0));
        assertEquals("ann@example.com", contact.getEmail());
    }

    @Test
    public void aFailedStoreToastsAndKeepsTheFormFilled() {
        fillForm();
        // With the provider shut down the store fails, so the form must stay open with its input.
        contactsProvider.shutdown();
        click(R.id.tv_done);
        assertEquals("Add Contact Error", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann Lee", text(R.id.ed_full_name));
        assertEquals("5", text(R.id.ed_tel));
    }
}
