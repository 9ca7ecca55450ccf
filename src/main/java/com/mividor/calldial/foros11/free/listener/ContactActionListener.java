/*
 * Callback for contact changes. It is told of each added or removed Contact.
 */
package com.mividor.calldial.foros11.free.listener;

import com.mividor.calldial.foros11.free.model.Contact;

public interface ContactActionListener {

    void onContactAdded(Contact contact);

    void onContactRemoved(Contact contact);
}
