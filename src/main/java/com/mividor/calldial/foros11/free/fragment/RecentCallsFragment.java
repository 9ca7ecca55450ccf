/*
 * Shows the device call log as either all calls or only missed calls, switched by two tab images.
 * onCreateView reads the contacts once, creates the ContactStore and Dialer, binds the views and
 * opens the all-calls tab. Each tab switch rereads the log into records and builds a new
 * CallRecordAdapter with its own action listener. All calls use AllCallActionListener over
 * records, and missed calls use MissedCallActionListener over missedRecords. Fields are
 * package-visible because those listener classes use them directly. A non-null missedRecords marks
 * the missed tab as active.
 */
package com.mividor.calldial.foros11.free.fragment;

import android.os.Bundle;
import android.provider.CallLog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daimajia.swipe.util.Attributes;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.adapter.CallRecordAdapter;
import com.mividor.calldial.foros11.free.data.CallLogReader;
import com.mividor.calldial.foros11.free.data.ContactReader;
import com.mividor.calldial.foros11.free.data.ContactStore;
import com.mividor.calldial.foros11.free.data.Dialer;
import com.mividor.calldial.foros11.free.model.CallRecord;
import com.mividor.calldial.foros11.free.model.Contact;

import java.util.ArrayList;

public class RecentCallsFragment extends Fragment implements View.OnClickListener {

    /**
     * Cleared and refilled but never replaced, so any adapter built over it keeps pointing at the
     * current list object.
     */
    ArrayList<CallRecord> records = new ArrayList<CallRecord>();
    View rootView;
    ListView listView;
    ArrayList<CallRecord> missedRecords;
    ImageView missedButton, allButton;
    Dialer dialer;
    RelativeLayout titleBar;
    /**
     * Read once in onCreateView, so contacts added later are not matched until the view is created
     * again.
     */
    ArrayList<Contact> contacts;
    ContactStore contactStore;
    /**
     * Written by AllCallActionListener.onOpenContact to record whether a matching contact was
     * found.
     */
    boolean found = false;

    CallRecordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recent, container, false);

        ContactReader contactReader = new ContactReader(getActivity());
        contactStore = new ContactStore(getActivity());
        dialer = new Dialer(getActivity());
        contacts = contactReader.getContacts();

        // bindViews must run before showAllCalls, which sets images on the tab views and the
        // adapter on listView.
        bindViews();
        showAllCalls();
        return rootView;
    }

    private void bindViews() {
        missedButton = (ImageView) rootView.findViewById(R.id.img_missrec);
        allButton = (ImageView) rootView.findViewById(R.id.img_allrec);
        listView = (ListView) rootView.findViewById(R.id.list_recent);
        missedButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        titleBar = (RelativeLayout) rootView.findViewById(R.id.rl_bar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_missrec:
                showMissedCalls();
                break;
            case R.id.img_allrec:
                showAllCalls();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // missedRecords is set only while the missed tab shows; showMissedCalls() reads the log itself.
        if (missedRecords != null) {
            showMissedCalls();
            return;
        }
        // On the all-calls tab, the list is refreshed in place through updateList instead of
        // building a new adapter.
        records.clear();
        CallLogReader callLogReader = new CallLogReader(getActivity());
        records.addAll(callLogReader.getCallLogs());
        // This adapter is the all-calls one, since the missed tab returned above.
        adapter.updateList(records);
    }

    private void showMissedCalls() {
        missedButton.setImageResource(R.drawable.ic_recent_missed_checked);
        allButton.setImageResource(R.drawable.ic_recent_all_normal);

        reloadRecords();
        // Example: a log of 5 calls with 2 of MISSED_TYPE gives a 2-entry list. Row indices from
        // the missed listener then refer to that list, not to records.
        missedRecords = new ArrayList<CallRecord>();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getType() == CallLog.Calls.MISSED_TYPE) {
                missedRecords.add(records.get(i));
            }
        }

        adapter = new CallRecordAdapter(getActivity(), missedRecords, new MissedCallActionListener(this));
        listView.setAdapter(adapter);
    }

    /**
     * Replaces the contents of records with a fresh read from CallLogReader, keeping the same list
     * object.
     */
    private void reloadRecords() {
        records.clear();
        CallLogReader callLogReader = new CallLogReader(getActivity());
        records.addAll(callLogReader.getCallLogs());
    }

    private void showAllCalls() {

        missedButton.setImageResource(R.drawable.ic_recent_missed_normal);
        allButton.setImageResource(R.drawable.ic_recent_all_checked);

        reloadRecords();
        // Clearing this marks the all-calls tab as active, so onResume takes the in-place refresh
        // path.
        missedRecords = null;

        adapter = new CallRecordAdapter(getActivity(), records, new AllCallActionListener(this));
        // Single mode of the swipe library lets only one swiped row stay open at a time.
        adapter.setMode(Attributes.Mode.Single);
        listView.setAdapter(adapter);
        listView.setSelected(true);

    }
}
