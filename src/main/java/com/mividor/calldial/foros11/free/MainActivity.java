/*
 * Hosts every screen in one container. On first creation it adds HomeFragment, and showFragment
 * swaps in the next fragment with optional arguments and animations, putting each swap on the back
 * stack.
 */
package com.mividor.calldial.foros11.free;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.mividor.calldial.foros11.free.fragment.HomeFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped on recreation, when the fragment manager restores the fragment already in the
        // container; adding again would put a second HomeFragment there.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
    }

    public void showFragment(Fragment fragment, int enterAnim, int exitAnim, Bundle args) {
        // With null args, any arguments the caller already set on the fragment are kept.
        if (args != null)
            fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enterAnim, exitAnim);
        transaction.replace(R.id.container, fragment);
        // Lets the Back key undo this replace and return to the previous screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
