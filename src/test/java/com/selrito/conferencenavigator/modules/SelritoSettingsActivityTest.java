/*
 * Tests the settings screen, opened from an intent that settingsIntent builds by walking the same
 * path a user takes through home and profile. Each test starts the backend before it runs and
 * stops it afterwards. Several tests build the screen, change a switch or tap a button, and then
 * build a second screen from the same intent. That second screen shows whether the change was
 * stored rather than only held by the first screen's views. Other checks read state the screen
 * leaves behind: preferences, the Room database, Airship push settings, WorkManager work and the
 * calendar rows recorded by the content resolver.
 */
package com.selrito.conferencenavigator.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkManager;

import java.util.List;
import android.content.Intent;

import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;
import com.xomodigital.selrito.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import app.repository.TestBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.util2.PreferencesManager;

/**
 * The settings screen, reached as the user reaches it: conference 1001 open, the app bar's user
 * icon, then the profile screen's Settings entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SelritoSettingsActivityTest {
    /**
     * Address of the backend for the current test; tearDown stops it and the time zone test asks
     * it for a served value.
     */
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // Every test signs in and syncs through settingsIntent, so the backend has to be up first.
        baseUrl = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the next test starts its own backend.
        backend.BackendStub.stop(baseUrl);
    }

    /** Settings as the profile screen opens it, for the open conference. */
    public static Intent settingsIntent() throws Exception {
        // Signs in and opens conference 1001; the backend must already be running.
        HomeActivity home = Screens.openConference(1001L);
        // The user icon starts the profile screen, whose intent is taken off the home screen's
        // started list and built here by hand.
        Screens.tap(home.binding.appBar.binding.imgUser);
        Intent profileIntent = shadowOf(home).getNextStartedActivity();
        Screens.cover(home);
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup();
        // The tap waits until the entry reads Settings, so it is not made before the profile
        // screen has filled in its views.
        Screens.waitFor(() -> "Settings".contentEquals(((android.widget.TextView) profile.get().findViewById(R.id.txt_settings)).getText()));
        Screens.tap(profile.get().findViewById(R.id.ll_settings));
        // The profile is stopped as the settings screen would cover it; the settings intent is
        // returned unbuilt, so a test can build the screen more than once.
        profile.pause().stop();
        return shadowOf(profile.get()).getNextStartedActivity();
    }

    @Test
    public void theProfilesSettingsEntryOpensSettingsWhereNotificationsOffIsKept() throws Exception {
        Intent intent = settingsIntent();
        assertEquals(SelritoSettingsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1001L, intent.getLongExtra("CONFERENCE_ID", -1));

        SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, intent).setup().get();
        // The switch is on only once its stored state has loaded, so the test waits for it before
        // tapping.
        Screens.waitFor(settings.binding.switchOptinNotifications::isChecked);
        assertTrue(settings.binding.switchOptinNotifications.isChecked());
        Screens.tap(settings.binding.switchOptinNotifications);
        Screens.idle();
        // The first screen is finished and a fresh one is built from the same intent, so the off
        // state must come from storage.
        settings.finish();

        SelritoSettingsActivity again = Robolectric.buildActivity(SelritoSettingsActivity.class, intent).setup().get();
        Screens.waitFor(() -> !again.binding.switchOptinNotifications.isChecked());
        assertFalse(again.binding.switchOptinNotifications.isChecked());
        // Turning notifications off also turns off push in Airship's privacy manager and user
        // notifications in its push manager.
        assertFalse(UAirship.shared().getPrivacyManager().isEnabled(PrivacyManager.FEATURE_PUSH));
        assertFalse(UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    @Test
    public void logOutEndsOnTheSignInScreenWithTheUsersDataGone() throws Exception {
        // Without this the app reads Robolectric's network as offline.
        Screens.online();
        SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, settingsIntent()).setup().get();
        Screens.idle();
        Screens.tap(settings.binding.btnLogout);
        Screens.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);

        // Log-out restarts the app at its startup screen, which sends a signed-out user on to
        // sign-in.
        Intent startup = shadowOf(settings).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), startup.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(StartupActivity.class, startup).setup().get();
        Screens.waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        // A new PreferencesManager reads what was stored, not state held by the settings screen.
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication(), true);
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getUserName());
        AppDatabase database = org.koin.java.KoinJavaComponent.get(AppDatabase.class);
        // runBlocking calls the suspending DAO query from Java, with the continuation passed as
        // done; null means no profile is stored for conference 1001.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> database.attendeeDao().getBasicProfile(1001L, "7", done)));
    }

    @Test
    public void turningCalendarSyncOnPutsMyAgendaInTheCalendar() throws Exception {
        Screens.online();
        Intent settingsIntent = settingsIntent();
        Application app = RuntimeEnvironment.getApplication();
        // The session the user added to My agenda, from its detail screen.
        ActivityController<SessionDetailsActivity> session = Robolectric.buildActivity(SessionDetailsActivity.class, SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                app, 501L, 1001L, "NSS30", "", false, "ALL_AGENDA_LIST", 0)).setup().visible();
        // The user taps the button once the session is shown (before, the button shows but has no session to add).
        Screens.waitFor(() -> Screens.texts(session.get()).contains("Opening Keynote")
                && Screens.withText(session.get().getWindow().getDecorView(), "Add to my agenda") != null);
        // The tap goes to the nearest parent with a click listener and retries until that listener
        // is set.
        Screens.tap(session.get(), "Add to my agenda");
        // The label turns to Remove once the session is on My agenda.
        Screens.waitFor(() -> Screens.withText(session.get().getWindow().getDecorView(), "Remove from my agenda") != null);
        session.pause().stop();
        // The device has a calendar to write to.
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                // Every column read as a long gives 3, so the app takes 3 as the calendar id,
                // which the inserts below must carry.
                return 3L;
            }

            // Closing does nothing, so the app can close the cursor when it is done.
            @Override
            public void close() {
            }
        });

        SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, settingsIntent).setup().get();
        Screens.idle();
        // Calendar sync starts off for this user.
        assertFalse(settings.binding.switchCalendarSync.isChecked());
        Screens.tap(settings.binding.switchCalendarSync);
        // The user allows the calendar when the app asks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Waits until the sync has written at least one event.
        Screens.waitFor(() -> !inserts.isEmpty());

        // Turning sync on schedules WorkManager work under this tag.
        assertFalse(WorkManager.getInstance(app).getWorkInfosByTag("CALENDAR_SYNC_WORKER").get().isEmpty());
        // Each run writes the agenda anew (it first deletes its own events, which the recording resolver keeps).
        for (ShadowContentResolver.InsertStatement insert : inserts) {
            // Each insert is the one agenda session, in the calendar with id 3 from the cursor
            // above.
            assertEquals("Opening Keynote", insert.getContentValues().getAsString(CalendarContract.Events.TITLE));
            assertEquals(3L, (long) insert.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID));
        }
    }

    @Test
    public void calendarEventsKeepTheSessionTimesOnADeviceOutsideUtc() throws Exception {
        // A phone set to the conference's zone: the keynote (09:00 to 10:00 UTC) keeps its times.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The JVM's default zone is changed here and restored in finally, so later tests do not
        // run in Oslo time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Oslo"));
        try {
            // Runs the whole calendar flow in this zone, which leaves the inserts checked below.
            turningCalendarSyncOnPutsMyAgendaInTheCalendar();
            // The conference day as the backend serves it, taken at midnight UTC in epoch
            // milliseconds.
            long day = java.time.LocalDate.parse(backend.BackendStub.served(baseUrl, "2030-05-03")).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            for (ShadowContentResolver.InsertStatement insert : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
                // The start must be day plus 9 × 3,600,000 ms and the end day plus 10 hours;
                // reading the times in the device zone would shift both by Oslo's offset.
                assertEquals(day + 9 * 3600_000L, (long) insert.getContentValues().getAsLong(CalendarContract.Events.DTSTART));
                assertEquals(day + 10 * 3600_000L, (long) insert.getContentValues().getAsLong(CalendarContract.Events.DTEND));
            }
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void attendeeNetworkingChangedIsSavedAndKept() throws Exception {
        Screens.online();
        Intent intent = settingsIntent();
        SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, intent).setup().get();
        // The switch is visible (unchecked) from the start: it shows Ada's choice, and saves a change, once it has its listener.
        Screens.waitFor(() -> settings.binding.switchOptinAttendee.getVisibility() == View.VISIBLE && showsTheSavedChoice(settings));
        // Lets any load still running finish before the choice is read, so before matches what the
        // app holds.
        Screens.idle();
        // Ada's choice as the app knows it (the who's-here list may have fetched it during the sync), then changed.
        boolean before = settings.binding.switchOptinAttendee.isChecked();
        // Flips the switch; the value the test expects to be stored is !before.
        Screens.tap(settings.binding.switchOptinAttendee);
        // The change is saved (the server's answer, then the database) after the switch shows it.
        Screens.waitFor(() -> Boolean.valueOf(!before).equals(savedChoice(settings)));
        Screens.idle();
        // A fresh screen built from the same intent has to show the choice from storage.
        settings.finish();

        SelritoSettingsActivity again = Robolectric.buildActivity(SelritoSettingsActivity.class, intent).setup().get();
        // Both the listener and the flipped state are waited for, since the switch first shows its
        // unchecked default.
        Screens.waitFor(() -> showsTheSavedChoice(again) && again.binding.switchOptinAttendee.isChecked() == !before);
        assertEquals(!before, again.binding.switchOptinAttendee.isChecked());
    }

    /** The networking switch shows the saved choice: its listener is set right after (AttendeeOptinContinuation). */
    private static boolean showsTheSavedChoice(SelritoSettingsActivity settings) {
        // Reads CompoundButton's private listener field by reflection; it is non-null once the
        // screen has attached its listener.
        return org.robolectric.util.ReflectionHelpers.getField(settings.binding.switchOptinAttendee, "mOnCheckedChangeListener") != null;
    }

    /** The user's networking choice as the app keeps it. */
    private static Boolean savedChoice(SelritoSettingsActivity settings) {
        try {
            // runBlocking calls the view model's suspending query from Java; the result can be
            // null, which the caller's Boolean.valueOf(...).equals comparison tolerates.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> settings.getViewModel().hasUserOptedIn(1001L, settings.getViewModel().getUserId(), done));
        } catch (InterruptedException e) {
            // Rethrown unchecked so savedChoice can be called inside a BooleanSupplier lambda for
            // waitFor.
            throw new AssertionError(e);
        }
    }

    @Test
    public void syncConferenceOpensTheConferenceAgainToSyncIt() throws Exception {
        Screens.online();
        SelritoSettingsActivity settings = Robolectric.buildActivity(SelritoSettingsActivity.class, settingsIntent()).setup().get();
        Screens.idle();
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication(), true);
        // Opening the conference left sync times for it, so the later empty check shows that the
        // button removed them.
        assertTrue(syncTimes(prefs).toString(), !syncTimes(prefs).isEmpty());
        Screens.tap(settings.binding.btnSync);
        Screens.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);

        // The sync button starts the home screen again for the same conference.
        Intent home = shadowOf(settings).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1001L, home.getLongExtra("CONFERENCE_ID", -1));
        // Its sync times are gone, so the home screen syncs the conference anew.
        assertTrue(syncTimes(prefs).toString(), syncTimes(prefs).isEmpty());
    }

    /**
     * Keys of stored values that begin TIME_STAMP_ and end _1001, the sync times for conference
     * 1001; a key ending _1002 is not counted.
     */
    private static List<String> syncTimes(PreferencesManager prefs) {
        List<String> keys = new java.util.ArrayList<>();
        for (String key : prefs.valuesPrefs.getAll().keySet()) if (key.startsWith("TIME_STAMP_") && key.endsWith("_1001")) keys.add(key);
        return keys;
    }
}
