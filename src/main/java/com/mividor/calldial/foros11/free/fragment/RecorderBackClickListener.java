/*
 * Back button on the recordings screen. It replaces that screen with a new HomeFragment slid in
 * from the left, like other backward navigation.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.view.View;

import com.mividor.calldial.foros11.free.MainActivity;
import com.mividor.calldial.foros11.free.R;

final class RecorderBackClickListener implements View.OnClickListener {
    final RecorderFragment recorder;

    RecorderBackClickListener(RecorderFragment recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onClick(View view) {
        HomeFragment homeFragment = new HomeFragment();
        ((MainActivity) recorder.getActivity()).showFragment(homeFragment, R.anim.anim_left_to_center, R.anim.anim_center_to_right, null);
    }
}
