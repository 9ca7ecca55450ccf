/*
 * Removes the last typed character from the keypad number and refreshes the display. It hides the
 * add and delete buttons once the number is empty.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.view.View;

final class BackspaceClickListener implements View.OnClickListener {
    final KeypadFragment keypad;

    BackspaceClickListener(KeypadFragment keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        // This needs a non-empty number. The delete button stays hidden while the number is empty,
        // so normal taps cannot reach this with an empty number.
        keypad.number = keypad.number.substring(0, keypad.number.length() - 1);
        // Example: 17 characters are shown as "..." plus characters 3 to 17.
        if (keypad.number.length() > 15) {
            keypad.displayNumber = keypad.number.substring(keypad.number.length() - 15, keypad.number.length());
            keypad.displayNumber = "..." + keypad.displayNumber;
            keypad.numberView.setText(keypad.displayNumber);
        } else
            keypad.numberView.setText(keypad.number);

        if (keypad.number.length() == 0) {
            keypad.addButton.setVisibility(View.INVISIBLE);
            keypad.deleteButton.setVisibility(View.INVISIBLE);
        }
    }
}
