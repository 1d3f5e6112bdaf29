package com.selrito.conferencenavigator.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;
import com.selrito.conferencenavigator.onboarding.OnboardingActivity;
import com.xomodigital.selrito.R;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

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
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            backend.BackendStub.stop(oldUrl);

            Activity list = follow(shadowOf(settings).getNextStartedActivity());
            assertEquals(ConferenceListActivity.class, list.getClass());
            assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("North Summit 2030"));
        } finally {
            backend.BackendStub.stop(oldUrl);
            backend.BackendStub.stop(newUrl);
        }
    }

    /** Follows the app from [launch] as a new user: accepts the terms, signs in as Ada, goes on to the conference list. */
    private static Activity follow(Intent launch) throws Exception {
        Deque<Activity> stack = new ArrayDeque<>();
        Deque<Intent> started = new ArrayDeque<>();
        Intent next = launch;
        for (int step = 0; step < 20; step++) {
            if (next != null) {
                Activity top = stack.peek();
                if (top != null && top.isFinishing()) {
                    stack.pop();
                    started.pop();
                }
                stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
                started.push(next);
                Screens.idle();
            }
            Activity activity = stack.peek();
            if (activity instanceof ConferenceListActivity) return activity;
            if (activity instanceof OnboardingActivity) {
                activity.findViewById(R.id.btn_agree).performClick();
            } else if (activity instanceof LoginActivity) {
                ((EditText) activity.findViewById(R.id.username)).setText("ada@example.com");
                ((EditText) activity.findViewById(R.id.password)).setText("ada-pass");
                activity.findViewById(R.id.btn_login).performClick();
            } else if (activity instanceof HomeActivity) {
                // Her conference running today opens first; its all-conferences icon leads to the list.
                activity.findViewById(R.id.img_conferences).performClick();
            }
            Screens.idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity.isFinishing() && stack.size() > 1) {
                // A screen started for a result hands it back to the one below it.
                Activity done = stack.pop();
                Intent doneIntent = started.pop();
                shadowOf(stack.peek()).receiveResult(doneIntent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                Screens.idle();
                next = shadowOf(stack.peek()).getNextStartedActivity();
            }
        }
        return stack.peek();
    }
}
