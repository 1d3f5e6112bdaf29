package com.selrito.conferencenavigator.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selrito.conferencenavigator.SplashActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util2.PreferencesManager;

/**
 * The debug environment screen: a switch to another backend restarts the app, and from then on
 * sign-in and the conference list come from the new URL (the old backend is gone by then).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void afterASwitchSignInAndTheConferenceListComeFromTheNewUrl() throws Exception {
        String oldUrl = backend.BackendStub.start(new File("stubs/backend-data"), 0);
        String newUrl = backend.BackendStub.start(new File("stubs/backend-data"), 0);
        try {
            SettingsActivity.saveEnvironment(new PreferencesManager(RuntimeEnvironment.getApplication(), true), oldUrl);
            // The sign-in screen, whose REST source is built on the old URL, opens the environment screen.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(login, SettingsActivity.class)).setup().get();
            EditText url = (EditText) Screens.withText(settings.getWindow().getDecorView(), oldUrl);
            url.setText(newUrl);
            Screens.tap(settings, "Switch environment");
            Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Screens.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            backend.BackendStub.stop(oldUrl);

            // The app starts again from its launcher: terms, sign-in, the conference list.
            Intent restart = shadowOf(settings).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            List<String> texts = Screens.texts(Screens.conferenceList());
            assertTrue(texts.toString(), texts.contains("North Summit 2030"));
        } finally {
            backend.BackendStub.stop(oldUrl);
            backend.BackendStub.stop(newUrl);
        }
    }
}
