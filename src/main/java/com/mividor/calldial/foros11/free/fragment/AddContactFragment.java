/*
 * Shows a form for a new contact (name, phone, email) and saves it through ContactStore when Done
 * is tapped. onViewCreated binds the views. When arguments exist, it prefills the phone field from
 * the "contact" key and turns on edit mode, which only changes where Cancel leads. Done builds a
 * Contact with one number and shows the contacts list when the save succeeds. Cancel goes back to
 * the keypad in edit mode and to the contacts list otherwise. Each screen change builds a new
 * fragment and hands it to MainActivity.showFragment with the left-to-center animation pair.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.data.ContactStore;
import com.mividor.calldial.foros11.free.model.Contact;

import java.util.ArrayList;

public class AddContactFragment extends Fragment implements View.OnClickListener {

    TextView avatarName;
    EditText nameInput, phoneInput, emailInput;
    TextView cancelButton, doneButton;
    RelativeLayout mainLayout, titleBar;
    TextView titleText;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Becomes true whenever the fragment was created with arguments, as AddContactClickListener
     * does. It decides whether Cancel returns to the keypad or to the contacts list.
     */
    private boolean editMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefs = getActivity().getSharedPreferences("launchMarket", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        bindViews(view);

        Bundle bundle = getArguments();
        // Any non-null bundle sets edit mode, even one without "contact". A missing key gives
        // null, which setText shows as empty text.
        if (bundle != null) {
            editMode = true;
            String number = bundle.getString("contact");
            phoneInput.setText(number);
        }
    }

    private void bindViews(View view) {
        avatarName = (TextView) view.findViewById(R.id.img_name);
        emailInput = (EditText) view.findViewById(R.id.ed_email);
        nameInput = (EditText) view.findViewById(R.id.ed_full_name);
        phoneInput = (EditText) view.findViewById(R.id.ed_tel);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancle);
        doneButton = (TextView) view.findViewById(R.id.tv_done);
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        mainLayout = (RelativeLayout) view.findViewById(R.id.rl_main);
        titleBar = (RelativeLayout) view.findViewById(R.id.rl_bar);
        titleText = (TextView) view.findViewById(R.id.tv_new_contact);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (editMode)
                    showKeypad();
                else
                    showContacts();
                break;
            case R.id.tv_done:
                ContactStore contactStore = new ContactStore(getActivity());
                String name = nameInput.getText().toString();
                // Contact holds a list of numbers, and the form supplies exactly one. No field is
                // checked first, so empty strings can be saved.
                ArrayList<String> numbers = new ArrayList<>();
                String number = phoneInput.getText().toString();
                numbers.add(number);
                String email = emailInput.getText().toString();
                // Only the name, the one-number list and the email come from the form. The other
                // arguments are fixed values.
                Contact contact = new Contact(0, null, name, numbers, false, email, 0L, null);
                boolean result = contactStore.addContact(contact);
                // On failure the fragment stays open with the form intact, so the user can correct
                // it and tap Done again.
                if (result) {
                    Toast.makeText(getActivity(), "Add Contact Success", Toast.LENGTH_SHORT).show();
                    showContacts();
                } else
                    Toast.makeText(getActivity(), "Add Contact Error", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * showKeypad and showContacts both build a fresh fragment with null arguments and slide it in
     * from the left. This is the reverse of the right-to-center pair used to open this form.
     */
    private void showKeypad() {
        KeypadFragment keypadFragment = new KeypadFragment();
        ((MainActivity) getActivity()).showFragment(keypadFragment, R.anim.anim_left_to_center, R.anim.anim_center_to_right, null);
    }

    private void showContacts() {
        ContactsFragment contactsFragment = new ContactsFragment();
        ((MainActivity) getActivity()).showFragment(contactsFragment, R.anim.anim_left_to_center, R.anim.anim_center_to_right, null);
    }

}
