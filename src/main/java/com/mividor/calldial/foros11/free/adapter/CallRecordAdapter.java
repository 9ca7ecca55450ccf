/*
 * Binds a list of CallRecord entries to swipeable rows and hands each row action back, as a list
 * position, to a CallRecordListener that does the deleting, contact lookup and calling. The list
 * is held by reference and replaced through updateList. The positions the listener receives index
 * whichever list the adapter currently shows, so the listener must read from that same list.
 */
package com.mividor.calldial.foros11.free.adapter;

import android.content.Context;
import android.graphics.Color;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.model.CallRecord;

import java.util.ArrayList;

/**
 * Call-log rows: a tap calls back, the info button opens the contact, and Delete sits behind the surface.
 * Missed calls show in red.
 */
public class CallRecordAdapter extends BaseSwipeAdapter {

    public interface CallRecordListener {
        void onDelete(int index);

        void onOpenContact(int index);

        void onCall(int index);
    }

    /**
     * Not copied: changes the owner makes to this list appear once notifyDataSetChanged runs.
     */
    private ArrayList<CallRecord> records;
    private final CallRecordListener listener;

    public CallRecordAdapter(Context context, ArrayList<CallRecord> records, CallRecordListener listener) {
        this.records = records;
        this.listener = listener;
    }

    public void updateList(ArrayList<CallRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SwipeLayout row = swipeRow(convertView, parent, R.layout.row_call_record);
        CallRecord record = records.get(position);
        TextView nameView = (TextView) row.findViewById(R.id.tv_name);
        // A call with no cached name falls back to its number.
        nameView.setText(record.getName() != null ? record.getName() : record.getNumber());
        // The colour is set in both cases because rows are recycled; a reused missed row would
        // otherwise stay red.
        nameView.setTextColor(record.getType() == CallLog.Calls.MISSED_TYPE ? Color.RED : Color.BLACK);
        // Handlers are set again on every bind, so a recycled row reports its new position rather
        // than the one it was first made for.
        row.findViewById(R.id.ln_surface).setOnClickListener(view -> listener.onCall(position));
        row.findViewById(R.id.tv_info).setOnClickListener(view -> listener.onOpenContact(position));
        row.findViewById(R.id.tv_delete).setOnClickListener(view -> listener.onDelete(position));
        return row;
    }
}
