/*
 * Long-pressing delete wipes the whole number and its display, and hides the add and delete
 * buttons.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.view.View;

final class ClearLongClickListener implements View.OnLongClickListener {
    final KeypadFragment keypad;

    ClearLongClickListener(KeypadFragment keypad) {
        this.keypad = keypad;
    }

    @Override
    public boolean onLongClick(View view) {
        keypad.numberView.setText("");
        keypad.number = "";
        keypad.addButton.setVisibility(View.INVISIBLE);
        keypad.deleteButton.setVisibility(View.INVISIBLE);
        // Returning true consumes the long press, so the delete button's normal click does not
        // fire as well.
        return true;
    }
}
