/*
 * Stand-in for AndroidSwipeLayout, which Maven Central does not serve: an adapter of swipe rows. In Single
 * mode, opening one row closes the row open before.
 */
package com.daimajia.swipe.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

public abstract class BaseSwipeAdapter extends BaseAdapter {

    private Attributes.Mode mode = Attributes.Mode.Multiple;
    private SwipeLayout openRow;

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    public void onOpen(SwipeLayout row) {
        if (mode == Attributes.Mode.Single && openRow != null && openRow != row)
            openRow.close();
        openRow = row;
    }

    protected SwipeLayout swipeRow(View convertView, ViewGroup parent, int layoutId) {
        SwipeLayout row = (SwipeLayout) convertView;
        if (row == null)
            row = (SwipeLayout) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        row.adapter = this;
        row.close();
        return row;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
