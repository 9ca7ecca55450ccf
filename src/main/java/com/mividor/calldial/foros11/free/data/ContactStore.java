/*
 * Writes to the system providers. addContact inserts a new contact as a raw contact plus data rows
 * in one batch and reports success as a boolean; deleteByNumber removes call-log entries.
 */
package com.mividor.calldial.foros11.free.data;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import com.mividor.calldial.foros11.free.model.Contact;

import java.util.ArrayList;

public class ContactStore {

    private final Context context;

    public ContactStore(Context context) {
        this.context = context;
    }

    /**
     * Writes the contact as one raw contact with its name, number and email rows, in one batch.
     */
    public boolean addContact(Contact contact) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Operation 0 creates the raw contact, and every data row refers back to its result
        // through index 0, so this insert must stay first.
        operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI).build());
        operations.add(dataRow(StructuredName.CONTENT_ITEM_TYPE, contact.getName()));
        for (String number : contact.getNumbers())
            operations.add(dataRow(Phone.CONTENT_ITEM_TYPE, number));
        operations.add(dataRow(Email.CONTENT_ITEM_TYPE, contact.getEmail()));
        try {
            // Any exception from the batch, such as a provider failure, is reported as false.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private ContentProviderOperation dataRow(String mimeType, String value) {
        // Links the row to the raw contact created by operation 0 and stores the value in DATA1.
        return ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType).withValue(Data.DATA1, value).build();
    }

    public void deleteByNumber(String number) {
        // Matches the stored number as exact text, so every call with that number goes, whatever
        // its type; contacts are untouched.
        context.getContentResolver().delete(Calls.CONTENT_URI, Calls.NUMBER + " = ?", new String[]{number});
    }
}
