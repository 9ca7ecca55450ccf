/*
 * Reads the device call log into CallRecord objects, newest first, with number, type, date and
 * cached name.
 */
package com.mividor.calldial.foros11.free.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog.Calls;

import com.mividor.calldial.foros11.free.model.CallRecord;

import java.util.ArrayList;

public class CallLogReader {

    private final Context context;

    public CallLogReader(Context context) {
        this.context = context;
    }

    public ArrayList<CallRecord> getCallLogs() {
        ArrayList<CallRecord> records = new ArrayList<>();
        // The columns are read by index below, so their order here must match the CallRecord
        // constructor: number, type, date, name.
        Cursor cursor = context.getContentResolver().query(Calls.CONTENT_URI,
                new String[]{Calls.NUMBER, Calls.TYPE, Calls.DATE, Calls.CACHED_NAME}, null, null, Calls.DATE + " DESC");
        // A null cursor yields an empty list instead of an error.
        if (cursor == null)
            return records;
        while (cursor.moveToNext())
            records.add(new CallRecord(cursor.getString(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3)));
        cursor.close();
        return records;
    }
}
