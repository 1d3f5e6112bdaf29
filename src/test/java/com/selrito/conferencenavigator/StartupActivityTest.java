package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.xomodigital.selrito.R;

/**
 * Job 3, startup routing: with no conference stored and no network, StartupActivity (after its
 * root check, the remote-config update gate and the sign-in flow) shows the offline dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    @Test
    public void offlineWithNoConferencesShowsTheOfflineDialog() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        Robolectric.buildActivity(StartupActivity.class).setup();
        // The routing reads the database on an IO thread, then comes back to the main thread.
        Dialog dialog = null;
        for (int i = 0; i < 1000 && dialog == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.currently_off_line), message.getText().toString());
    }
}
