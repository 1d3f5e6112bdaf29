/*
 * Tests sign-in against a backend stub started from the stubs/backend-data directory. The stub's
 * URL is saved as the app's environment before LoginActivity is built. One test then reuses the
 * same activity and fields in order. A blank password sets the field error and disables the
 * button, and a wrong password shows an alert while the activity stays open. The good pair
 * finishes the activity with RESULT_OK and a stored token. The second test needs no stub: it fires
 * the environment item of the action bar's menu and expects SettingsActivity to be started.
 */
package com.selrito.conferencenavigator.modules.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selrito.conferencenavigator.modules.SettingsActivity;
import com.xomodigital.selrito.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.util2.AppUtilsKt;
import app.util2.PreferencesManager;

/**
 * Sign-in against the backend stand-in, pointed at through the app's environment setting: a blank
 * password shows its field error, a wrong password an error dialog, and ada's pair signs in
 * (token stored, LOGIN_SUCCESS handed back).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void blankOrWrongPasswordIsRefusedAndAGoodPairSignsIn() throws Exception {
        String baseUrl = backend.BackendStub.start(new File("stubs/backend-data"), 0);
        try {
            // The app's environment setting (the debug-environment screen's) points it at the stand-in.
            SettingsActivity.saveEnvironment(new PreferencesManager(RuntimeEnvironment.getApplication(), true), baseUrl);
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            EditText username = activity.findViewById(R.id.username);
            EditText password = activity.findViewById(R.id.password);

            username.setText("ada@example.com");
            password.setText("");
            // The expected text comes through the same getLocalizedString helper and resource, and
            // String.valueOf turns a missing error into "null", which fails the check.
            assertEquals(AppUtilsKt.getLocalizedString(activity, R.string.invalid_password), String.valueOf(password.getError()));
            assertFalse(activity.findViewById(R.id.btn_login).isEnabled());

            password.setText("wrong-pass");
            com.selrito.conferencenavigator.modules.Screens.tap(activity.findViewById(R.id.btn_login));
            com.selrito.conferencenavigator.modules.Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            // The activity must still be open after the refusal, because the next step types into
            // the same fields.
            assertFalse(activity.isFinishing());

            password.setText("ada-pass");
            com.selrito.conferencenavigator.modules.Screens.tap(activity.findViewById(R.id.btn_login));
            // The good pair's sign-in ends when the activity finishes itself, so the test waits
            // for that before reading the result.
            com.selrito.conferencenavigator.modules.Screens.waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("LOGIN_SUCCESS", false));
            // A non-empty auth value shows the token from the stub was stored.
            assertFalse(activity.getViewModel().sharedPreferencesUtil.getAuth().isEmpty());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void theMenuOfTheActionBarOpensTheEnvironmentScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs pending main-looper tasks before the bar and its menu are read.
        ShadowLooper.idleMainLooper();
        // The window's action bar (the theme's) holds the sign-in menu.
        androidx.appcompat.widget.Toolbar bar = activity.findViewById(activity.getResources().getIdentifier("action_bar", "id", activity.getPackageName()));
        assertTrue(bar.isShown());
        bar.getMenu().performIdentifierAction(R.id.menu_debug_environment, 0);
        // Reads the intent Robolectric recorded from the menu action; nothing is launched.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
