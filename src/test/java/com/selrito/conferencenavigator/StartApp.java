package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.SettingsActivity;
import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;
import com.selrito.conferencenavigator.onboarding.OnboardingActivity;

import app.util2.PreferencesManager;

/**
 * The start command: runs the app as Android starts it (the manifest's application, then its
 * launcher activity) against the backend stand-in, and prints each screen it reaches with its
 * visible texts. Fresh install: splash, onboarding; accepting the terms and signing in as
 * ada@example.com opens the home screen of her conference running today (North Summit), whose
 * all-conferences icon leads to the conference list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Every printed screen line, in the order reached; only show adds to it.
     */
    private final List<String> screens = new ArrayList<>();

    @Test
    public void freshInstallReachesTheConferenceList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned base URL is both what the app is pointed at and what stop needs in the
        // finally block.
        String baseUrl = backend.BackendStub.start(new File("stubs/backend-data"), 0);
        try {
            // The app's own environment setting points it at the stand-in.
            SettingsActivity.saveEnvironment(new PreferencesManager(app, true), baseUrl);

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The back stack: each screen with the intent that started it.
            Deque<Activity> stack = new ArrayDeque<>();
            // Pushed and popped together with stack, so started.peek() is always the intent of
            // stack.peek().
            Deque<Intent> started = new ArrayDeque<>();
            Activity activity = show(launch);
            stack.push(activity);
            started.push(launch);
            // The 20-step cap ends a walk that stalls on a screen the branches below don't act on.
            // Reaching the cap leaves activity short of the list, and the final assert fails.
            for (int step = 0; step < 20 && !(activity instanceof ConferenceListActivity); step++) {
                if (activity instanceof OnboardingActivity) {
                    click(activity, "btn_agree");
                } else if (activity instanceof LoginActivity) {
                    type(activity, "username", "ada@example.com");
                    type(activity, "password", "ada-pass");
                    click(activity, "btn_login");
                } else if (activity instanceof HomeActivity) {
                    click(activity, "img_conferences");
                }
                // Work started by the action runs off the main thread, so the looper must run
                // before any started activity is looked for.
                idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    // A screen that finished while starting the next one, as the splash does,
                    // leaves the back stack.
                    if (activity.isFinishing()) {
                        stack.pop();
                        started.pop();
                    }
                    activity = show(next);
                    stack.push(activity);
                    started.push(next);
                } else if (activity.isFinishing() && stack.size() > 1) {
                    // A screen started for a result hands it back to the one below it.
                    Activity done = stack.pop();
                    Intent doneIntent = started.pop();
                    activity = stack.peek();
                    // Delivers the finished screen's result code and data to the screen below, as
                    // onActivityResult would get them.
                    shadowOf(activity).receiveResult(doneIntent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    idle();
                }
            }
            assertEquals("ConferenceListActivity", activity.getClass().getSimpleName());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    private Activity show(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so only explicit intents can be shown.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        String screen = type.getSimpleName() + ": " + texts;
        screens.add(screen);
        System.out.println("[screen] " + screen);
        return activity;
    }

    /** Lets the main looper run (clock included) while background work (network, database) goes on. */
    private static void idle() {
        // 40 rounds of 25 ms real sleep plus 100 ms of looper time: about 1 s of wall time for
        // background threads and 4 s of simulated clock, enough for delayed posts such as the
        // splash's 500 ms.
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void texts(View view, List<String> out) {
        // Hidden and gone views are skipped with all their children, so only what a user could see
        // is listed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            // For an EditText the hint is recorded, not the typed text, so fields show by their
            // labels.
            CharSequence text = view instanceof EditText ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View view(Activity activity, String idName) {
        // The id is looked up by name at run time; a name the app doesn't define gives id 0.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    private static void click(Activity activity, String idName) {
        View v = view(activity, idName);
        // A view absent from the current screen is skipped rather than failing, so the loop may
        // try actions freely.
        if (v != null) Screens.tap(v);
    }

    private static void type(Activity activity, String idName, String text) {
        View v = view(activity, idName);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
