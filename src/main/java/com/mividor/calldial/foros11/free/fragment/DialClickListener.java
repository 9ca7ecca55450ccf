/*
 * Places a call to the full keypad number through a new Dialer. It then clears the number, the
 * display and the add/delete buttons so the keypad starts empty.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.view.View;

import com.mividor.calldial.foros11.free.data.Dialer;

final class DialClickListener implements View.OnClickListener {
    final KeypadFragment keypad;

    DialClickListener(KeypadFragment keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        Dialer dialer = new Dialer(keypad.getActivity());
        // This uses number rather than numberView's text, so a long number shown with "..." is
        // dialed in full.
        dialer.call(keypad.number);
        keypad.number = "";
        keypad.numberView.setText(keypad.number);
        keypad.addButton.setVisibility(View.INVISIBLE);
        keypad.deleteButton.setVisibility(View.INVISIBLE);

    }
}
