/*
 * Lists saved recordings from RecordingStore in a swipeable list, with a back button to the home
 * screen. onCreateView inflates and binds the views. onViewCreated then creates the store and
 * fills the list, so the store exists before loadRecordings runs. recordings, adapter, file and
 * intent are package-visible because RecordingActionListener reads and writes them when a row is
 * deleted or played.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.util.Attributes;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.adapter.RecordingAdapter;
import com.mividor.calldial.foros11.free.record.Recording;
import com.mividor.calldial.foros11.free.record.RecordingStore;

import java.io.File;
import java.util.ArrayList;

public class RecorderFragment extends Fragment {

    private ListView listView;
    private RelativeLayout titleBar;
    private LinearLayout mainLayout;
    private TextView backButton, recordTitle;
    private SharedPreferences prefs;
    private RecordingStore recordingStore;
    RecordingAdapter adapter;
    Intent intent;
    File file;
    /**
     * Replaced by a new list on every load. Code must read this field after a reload rather than
     * keep an earlier reference.
     */
    ArrayList<Recording> recordings = new ArrayList<>();
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recorder, container, false);
        prefs = getActivity().getSharedPreferences("launchMarket", Context.MODE_PRIVATE);
        bindViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView returns, so listView is already bound when
        // showRecordings sets its adapter.
        recordingStore = new RecordingStore(getActivity());
        showRecordings();
    }

    private void showRecordings() {
        recordings = loadRecordings();
        adapter = new RecordingAdapter(getActivity(), recordings, new RecordingActionListener(this));
        // Single mode lets only one swiped recording row stay open at a time.
        adapter.setMode(Attributes.Mode.Single);
        listView.setAdapter(adapter);
        listView.setSelected(true);
    }

    /**
     * Builds a fresh list from the store, assigns it to the field and returns the same list.
     * Callers that assign the result store that same object again.
     */
    final ArrayList<Recording> loadRecordings() {
        recordings = new ArrayList<Recording>();
        recordings.addAll(recordingStore.getRecordings());
        return recordings;
    }

    private void bindViews() {
        listView = (ListView) rootView.findViewById(R.id.lv_record);
        backButton = (TextView) rootView.findViewById(R.id.tv_back);
        backButton.setOnClickListener(new RecorderBackClickListener(this));
        titleBar = (RelativeLayout) rootView.findViewById(R.id.rl_bar);
        recordTitle = (TextView) rootView.findViewById(R.id.tv_record);
        mainLayout = (LinearLayout) rootView.findViewById(R.id.ln_main);
    }
}
