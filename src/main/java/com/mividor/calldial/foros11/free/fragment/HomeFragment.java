/*
 * Shows the home menu and sends each of its four buttons to one screen through
 * MainActivity.showFragment.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;

public class HomeFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        bindViews(rootView);
        return rootView;
    }

    private void bindViews(View view) {
        // One handler serves all four buttons, and onClick tells them apart by id.
        for (int id : new int[]{R.id.tv_keypad, R.id.tv_recents, R.id.tv_contacts, R.id.tv_recordings})
            view.findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.tv_keypad:
                fragment = new KeypadFragment();
                break;
            case R.id.tv_recents:
                fragment = new RecentCallsFragment();
                break;
            case R.id.tv_contacts:
                fragment = new ContactsFragment();
                break;
            // The only other registered id is tv_recordings, which opens RecorderFragment.
            default:
                fragment = new RecorderFragment();
        }
        ((MainActivity) getActivity()).showFragment(fragment, R.anim.anim_right_to_center, R.anim.anim_center_to_left, null);
    }
}
