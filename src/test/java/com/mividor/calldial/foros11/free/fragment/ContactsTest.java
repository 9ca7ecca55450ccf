/*
 * Checks the contacts screen. Two contacts are stored, one without any number, and then the list,
 * the detail screen and the add form are opened from the home screen.
 */
package com.mividor.calldial.foros11.free.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.data.ContactStore;
import com.mividor.calldial.foros11.free.model.Contact;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class ContactsTest extends ScreenTest {

    @Before
    public void openContacts() {
        ContactStore store = new ContactStore(activity);
        // Has no number, so ContactReader drops it and only Bo Chen is listed.
        store.addContact(new Contact(0, null, "No Number", new ArrayList<String>(), false, null, 0L, null));
        store.addContact(new Contact(0, null, "Bo Chen", new ArrayList<>(Arrays.asList("5550404")), false,
                "bo@example.com", 0L, null));
        click(R.id.tv_contacts);
    }

    @Test
    public void listsContactsWithANumberAndOpensTheirDetail() {
        ListView list = view(R.id.lv_contacts);
        // Only the contact with a number is counted.
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        idle();
        assertEquals("Bo Chen", text(R.id.tv_name));
        assertEquals("5550404", text(R.id.tv_numbers));
        assertEquals("bo@example.com", text(R.id.tv_email));
        // No KEY_INDEX was passed, so Back returns to the contacts list.
        click(R.id.tv_back);
        assertEquals(ContactsFragment.class, screen().getClass());
    }

    @Test
    public void addOpensAnEmptyFormWhoseCancelReturnsToContacts() {
        click(R.id.tv_add);
        // Opened with no arguments, the form's number field starts empty.
        assertEquals("", text(R.id.ed_tel));
        click(R.id.tv_cancle);
        assertEquals(ContactsFragment.class, screen().getClass());
    }
}
