/*
 * Handles the swipe-row actions of the all-calls list in RecentCallsFragment. Each action works by
 * index into the fragment's records list. Delete removes the number through ContactStore, drops
 * the row and refreshes the adapter. Open looks up a contact whose first number matches. Call
 * dials the record's number through the fragment's Dialer.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.widget.Toast;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.adapter.CallRecordAdapter;
import com.mividor.calldial.foros11.free.model.Contact;

final class AllCallActionListener implements CallRecordAdapter.CallRecordListener {
    final RecentCallsFragment fragment;

    AllCallActionListener(RecentCallsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(int index) {
        // The number must be read before the row is removed. Removing first would delete the next
        // row's number, or go out of range on the last row.
        fragment.contactStore.deleteByNumber(fragment.records.get(index).getNumber());
        fragment.records.remove(index);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenContact(int index) {
        // found is a field on the fragment, so it is reset on every lookup.
        fragment.found = false;
        Contact contact = new Contact();
        for (Contact element : fragment.contacts) {
            // Only each contact's first number is compared, and every contact must hold at least
            // one number or get(0) throws.
            String number = element.getNumbers().get(0);
            // PhoneNumberUtils.compare tolerates formatting differences, so a log entry and a
            // contact can match without identical strings.
            if (PhoneNumberUtils.compare(number, fragment.records.get(index).getNumber())) {
                fragment.found = true;
                contact = element;
                break;
            }
        }

        if (fragment.found) {
            Bundle args = new Bundle();
            // Contact is passed as a Serializable, so it travels in the Bundle to the detail
            // screen.
            args.putSerializable("contact", contact);
            args.putInt("KEY_INDEX", 1);
            ContactDetailFragment contactDetailFragment = new ContactDetailFragment();
            ((MainActivity) fragment.getActivity()).showFragment(contactDetailFragment, R.anim.anim_right_to_center, R.anim.anim_center_to_left, args);
        } else {
            Toast.makeText(fragment.getActivity(), "Contact don't exist", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCall(int index) {
        fragment.dialer.call(fragment.records.get(index).getNumber());
    }
}
