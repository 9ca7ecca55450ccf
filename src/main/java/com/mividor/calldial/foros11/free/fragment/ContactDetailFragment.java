/*
 * Reads a serialized Contact and a return flag from its arguments, shows the contact's fields, and
 * on Back replaces itself through MainActivity.showFragment with a fresh list screen.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.model.Contact;

/**
 * One contact's name, numbers and email. Back returns to recent calls when "KEY_INDEX" is 1, else to
 * the contacts list.
 */
public class ContactDetailFragment extends Fragment implements View.OnClickListener {

    Contact contact;
    int index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_detail, container, false);
        // Arguments must be set before the view is made; callers pass the contact under the key
        // "contact".
        contact = (Contact) getArguments().getSerializable("contact");
        // getInt returns 0 when the key is absent, as when opened from the contacts list, so Back
        // then goes to that list.
        index = getArguments().getInt("KEY_INDEX");
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View view) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(contact.getName());
        ((TextView) view.findViewById(R.id.tv_numbers)).setText(TextUtils.join("\n", contact.getNumbers()));
        ((TextView) view.findViewById(R.id.tv_email)).setText(contact.getEmail());
        view.findViewById(R.id.tv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back builds a new screen and pushes it onto the back stack rather than popping, using
        // the reverse slide animations.
        Fragment fragment = index == 1 ? new RecentCallsFragment() : new ContactsFragment();
        ((MainActivity) getActivity()).showFragment(fragment, R.anim.anim_left_to_center, R.anim.anim_center_to_right, null);
    }
}
