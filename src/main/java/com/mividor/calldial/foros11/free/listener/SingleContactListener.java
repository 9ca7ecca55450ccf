/*
 * Callback that receives the Contact a user picked.
 */
package com.mividor.calldial.foros11.free.listener;

import com.mividor.calldial.foros11.free.model.Contact;

public interface SingleContactListener {

    void onContactSelected(Contact contact);
}
