/*
 * Dialer keypad screen that builds a number from twelve keys and offers call, add-contact,
 * backspace and clear actions. Its state lives in package-visible fields (number, displayNumber,
 * numberView, addButton, deleteButton). The separate listener classes read and write these fields
 * directly. number holds the full text. numberView shows either the whole number or, past 15
 * characters, "..." plus the last 15. onResume clears everything, so a typed number does not
 * survive leaving the screen and coming back.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.view.TextViewPlus;

public class KeypadFragment extends Fragment {

    TextViewPlus numberView;
    private View rootView;
    private RelativeLayout digitButton;
    ImageButton addButton;
    ImageButton deleteButton;
    /**
     * The order must match digitNumbers in bindViews index by index: index 9 is star, 10 is zero
     * and 11 is sharp.
     */
    private int[] digitIds = new int[]{R.id.btn_num1, R.id.btn_num2, R.id.btn_num3, R.id.btn_num4, R.id.btn_num5,
            R.id.btn_num6, R.id.btn_num7, R.id.btn_num8, R.id.btn_num9, R.id.btn_star, R.id.btn_num0, R.id.btn_sharp};
    /**
     * Full typed text. The listeners keep the add and delete buttons visible only while it is
     * non-empty.
     */
    String number = "";
    /**
     * The truncated text last written to numberView. It is only used when number is longer than 15
     * characters.
     */
    String displayNumber = "";
    int mode = 0;
    private SharedPreferences prefs;
    private RelativeLayout background;
    private LinearLayout titleBar;
    private ImageView callButton;
    private int theme;
    private Typeface font;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_keypad, container, false);
        prefs = getActivity().getSharedPreferences("launchMarket", Context.MODE_PRIVATE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Returns five drawable ids. Only the first entry differs between theme 1 and any other theme
     * value.
     */
    private int[] keypadDrawables() {
        int[] drawables = null;
        if (theme == 1) {
            drawables = new int[]{R.drawable.keypad_07, R.drawable.keypad_02, R.drawable.keypad_03,
                    R.drawable.keypad_05, R.drawable.keypad_06};
        } else {
            drawables = new int[]{R.drawable.numpress, R.drawable.keypad_02, R.drawable.keypad_03,
                    R.drawable.keypad_05, R.drawable.keypad_06};
        }
        return drawables;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every onResume() call resets the stored number, its display and the buttons that need a number.
        numberView.setText("");
        number = "";
        addButton.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Bind views and set listeners
     */
    private void bindViews(View view) {
        // k walks digitNumbers in step with the digitIds loop, pairing each key with its
        // character.
        int k = 0;
        background = (RelativeLayout) view.findViewById(R.id.bground);
        titleBar = (LinearLayout) view.findViewById(R.id.bgr_title);
        numberView = (TextViewPlus) view.findViewById(R.id.tv_number);
        numberView.setText("");

        addButton = (ImageButton) view.findViewById(R.id.btn_add);
        callButton = (ImageView) view.findViewById(R.id.img_call);
        // Every listener receives this fragment so they all act on the same shared fields.
        callButton.setOnClickListener(new DialClickListener(this));
        addButton.setOnClickListener(new AddContactClickListener(this));

        deleteButton = (ImageButton) view.findViewById(R.id.btn_dell);
        deleteButton.setOnClickListener(new BackspaceClickListener(this));
        deleteButton.setOnLongClickListener(new ClearLongClickListener(this));

        // Key characters in the same order as digitIds. Each one becomes a button's tag, which
        // DigitClickListener appends.
        String[] digitNumbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

        for (int id : digitIds) {
            digitButton = (RelativeLayout) view.findViewById(id);
            digitButton.setTag(digitNumbers[k]);
            k++;
            // Every key gets an identical listener. Only the tag set above makes their effects
            // differ.
            digitButton.setOnClickListener(new DigitClickListener(this));
        }
    }
}
