/*
 * Builds Contact objects from the contacts data table with one query over name, phone and email
 * rows. Several rows of one contact are folded into a single object, and contacts left without any
 * number are dropped.
 */
package com.mividor.calldial.foros11.free.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import com.mividor.calldial.foros11.free.model.Contact;

import java.util.ArrayList;

public class ContactReader {

    private final Context context;

    public ContactReader(Context context) {
        this.context = context;
    }

    /**
     * The phone's contacts with their name, numbers and email; only those with at least one number.
     */
    public ArrayList<Contact> getContacts() {
        ArrayList<Contact> contacts = new ArrayList<>();
        // Rows come sorted by contact id, so all rows of one contact are adjacent; the loop
        // depends on this to start a new Contact only when the id changes.
        Cursor cursor = context.getContentResolver().query(Data.CONTENT_URI,
                new String[]{Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1}, Data.MIMETYPE + " IN (?, ?, ?)",
                new String[]{StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE},
                Data.CONTACT_ID);
        if (cursor == null)
            return contacts;
        Contact contact = null;
        while (cursor.moveToNext()) {
            // Example: rows with ids 7, 7, 9 give two contacts; the third row starts the second
            // one.
            if (contact == null || contact.getId() != cursor.getLong(0)) {
                // Only the id is set here; photo, starred, last-contacted and lookup key stay
                // empty, and name, numbers and email are filled from the rows.
                contact = new Contact(cursor.getLong(0), null, null, new ArrayList<String>(), false, null, 0L, null);
                contacts.add(contact);
            }
            String mimeType = cursor.getString(1);
            // Each phone row adds a number, but a later email or name row replaces the earlier
            // one, so only the last is kept.
            if (Phone.CONTENT_ITEM_TYPE.equals(mimeType))
                contact.getNumbers().add(cursor.getString(2));
            else if (Email.CONTENT_ITEM_TYPE.equals(mimeType))
                contact.setEmail(cursor.getString(2));
            else
                contact.setName(cursor.getString(2));
        }
        cursor.close();
        // Filtered after the loop, since a contact's numbers are known only once all its rows are
        // read; a contact with only a name or email row is removed.
        contacts.removeIf(element -> element.getNumbers().isEmpty());
        return contacts;
    }
}
