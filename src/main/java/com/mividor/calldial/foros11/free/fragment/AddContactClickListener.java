/*
 * Opens the add-contact screen from the keypad, and prefills it with the text the keypad's number
 * view is showing at that moment.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.os.Bundle;
import android.view.View;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;

final class AddContactClickListener implements View.OnClickListener {
    final KeypadFragment keypad;

    AddContactClickListener(KeypadFragment keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // This reads numberView, not keypad.number. A number longer than 15 characters is
        // therefore passed in its shown form, "..." plus the last 15 characters.
        bundle.putString("contact", keypad.numberView.getText().toString());
        AddContactFragment addContactFragment = new AddContactFragment();
        ((MainActivity) keypad.getActivity()).showFragment(addContactFragment, R.anim.anim_right_to_center, R.anim.anim_center_to_left, bundle);
    }
}
