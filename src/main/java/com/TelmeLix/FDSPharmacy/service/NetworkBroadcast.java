/*
 * Shows a blocking no-connection notice while the device is offline. Each broadcast first closes
 * any notice this receiver holds, then checks the active network. If one is connected it stops
 * there; otherwise it builds a fresh notice whose Retry button runs the same check again.
 */
package com.TelmeLix.FDSPharmacy.service;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;

import com.TelmeLix.FDSPharmacy.R;

/**
 * On each connectivity broadcast: with no connection, a non-cancelable notice with Retry;
 * once connected, the notice goes.
 */
public class NetworkBroadcast extends BroadcastReceiver {

    AlertDialog dialog;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return;
        }
        // Inflated with no parent, as the view goes straight into the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.no_internet, null);
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        view.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the broadcast's context and intent; the earlier notice is dismissed
                // at the top of onReceive, so at most one notice from this receiver is open.
                onReceive(context, intent);
            }
        });
        dialog.show();
    }
}
