/*
 * Appends the pressed key's character to the keypad number and shows it, cutting the display down
 * once the number passes 15 characters.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.view.View;

final class DigitClickListener implements View.OnClickListener {
    final KeypadFragment keypad;

    DigitClickListener(KeypadFragment keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        keypad.addButton.setVisibility(View.VISIBLE);
        keypad.deleteButton.setVisibility(View.VISIBLE);
        // The tag holds the key's character, set from digitNumbers in KeypadFragment.bindViews.
        keypad.number += view.getTag().toString();
        // Example: after 18 digits, the display shows "..." plus the last 15, while number keeps
        // all 18.
        if (keypad.number.length() > 15) {
            keypad.displayNumber = keypad.number.substring(keypad.number.length() - 15, keypad.number.length());
            keypad.displayNumber = "..." + keypad.displayNumber;
            keypad.numberView.setText(keypad.displayNumber);
        } else
            keypad.numberView.setText(keypad.number);
    }
}
