/*
 * Loads contacts through ContactReader when the view is created and lists their names. The
 * contacts field keeps the same order as the names, so a row position maps straight to its
 * Contact. Tapping a row and the + button both navigate through MainActivity.showFragment.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.data.ContactReader;
import com.mividor.calldial.foros11.free.listener.SingleContactListener;
import com.mividor.calldial.foros11.free.model.Contact;

import java.util.ArrayList;

/**
 * The phone's contacts by name. A tap opens the contact's detail; + opens an empty add form.
 */
public class ContactsFragment extends Fragment implements SingleContactListener {

    ArrayList<Contact> contacts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        // Read on every view creation, so coming back to this screen reloads contacts, including
        // ones just added.
        contacts = new ContactReader(getActivity()).getContacts();
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View view) {
        // Built in the same order as contacts, which lets one position index both lists.
        ArrayList<String> names = new ArrayList<>();
        for (Contact contact : contacts)
            names.add(contact.getName());
        ListView listView = (ListView) view.findViewById(R.id.lv_contacts);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, row, position, id) -> onContactSelected(contacts.get(position)));
        // The add form opens with no arguments, so its fields start empty.
        view.findViewById(R.id.tv_add).setOnClickListener(button -> ((MainActivity) getActivity())
                .showFragment(new AddContactFragment(), R.anim.anim_right_to_center, R.anim.anim_center_to_left, null));
    }

    @Override
    public void onContactSelected(Contact contact) {
        // No KEY_INDEX is put, so the detail screen's Back returns to this list.
        Bundle args = new Bundle();
        args.putSerializable("contact", contact);
        ((MainActivity) getActivity()).showFragment(new ContactDetailFragment(), R.anim.anim_right_to_center, R.anim.anim_center_to_left, args);
    }
}
