/*
 * Shows a list of Recording entries as swipeable rows, each with its file name, and reports Play
 * and Delete taps as positions to a RecordingListener, which does the work. updateList replaces
 * the backing list and redraws, so positions always refer to the current list.
 */
package com.mividor.calldial.foros11.free.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.mividor.calldial.foros11.free.R;
import com.mividor.calldial.foros11.free.record.Recording;

import java.util.ArrayList;

/**
 * Recording rows: the name with a Play button, and Delete behind the surface.
 */
public class RecordingAdapter extends BaseSwipeAdapter {

    public interface RecordingListener {
        void onDelete(int index);

        void onPlay(int index);
    }

    /**
     * Held by reference, not copied.
     */
    private ArrayList<Recording> recordings;
    private final RecordingListener listener;

    public RecordingAdapter(Context context, ArrayList<Recording> recordings, RecordingListener listener) {
        this.recordings = recordings;
        this.listener = listener;
    }

    public void updateList(ArrayList<Recording> recordings) {
        this.recordings = recordings;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recordings.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SwipeLayout row = swipeRow(convertView, parent, R.layout.row_recording);
        ((TextView) row.findViewById(R.id.tv_name)).setText(recordings.get(position).getName());
        // Handlers are rebound on every call, so a recycled row reports its current position.
        row.findViewById(R.id.tv_play).setOnClickListener(view -> listener.onPlay(position));
        row.findViewById(R.id.tv_delete).setOnClickListener(view -> listener.onDelete(position));
        return row;
    }
}
