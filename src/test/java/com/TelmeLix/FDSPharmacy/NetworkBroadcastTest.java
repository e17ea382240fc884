/*
 * Drives the no-connection notice on the D_Pharma_2nd screen. Going offline must show a notice the
 * user cannot cancel, Retry while still offline must leave one showing, and Retry after the
 * network returns must close it.
 */
package com.TelmeLix.FDSPharmacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkBroadcastTest {

    @Test
    public void offlineShowsTheNoticeUntilOnlineAgain() {
        ActivityController<D_Pharma_2nd> controller = Robolectric.buildActivity(D_Pharma_2nd.class).setup();
        D_Pharma_2nd activity = controller.get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Kept so the same connected network can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        // A null active network is how the receiver sees being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertFalse(shadowOf(notice).isCancelable());

        // Still offline, Retry replaces the notice with a new one, so the latest dialog must be
        // showing.
        notice.findViewById(R.id.retry).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.retry).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first notice must be closed as well, not just the latest one.
        assertFalse(notice.isShowing());

        controller.destroy();
    }
}
