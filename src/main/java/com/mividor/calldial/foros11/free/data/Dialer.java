package com.mividor.calldial.foros11.free.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Dialer {

    private final Context context;

    public Dialer(Context context) {
        this.context = context;
    }

    /**
     * Starts a phone call. The number is encoded so that * and # arrive unchanged.
     */
    public void call(String number) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(number))));
    }
}
