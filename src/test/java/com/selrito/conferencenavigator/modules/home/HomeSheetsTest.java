package com.selrito.conferencenavigator.modules.home;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ads.InterstitialAdFragment;
import app.ads.MinuteIntervalTimePickerDialog;
import app.agenda.AgendaListFragment;
import app.home.PersonalItemDialogFragment;
import app.home.ReminderBottomSheet;
import app.home.fragment.AttendeeOptinBottomSheetFragment;
import app.repository.TestBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The sheets and dialogs the home screen opens, each through the path that opens it (the welcome
 * sheet: HomeActivityTest): the networking opt-in after the (absent) interstitial ad (the user then
 * finds herself in Who's here), a personal
 * agenda item from a date of My Agenda, and the interstitial ad of a conference that has one (skipped,
 * or left to close by its timer after the app was in the background).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSheetsTest {
    @Test
    public void optInSheetOptsTheUserIntoNetworkingAtTheStandIn() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // Ada opted out of networking on another device: the sheet asks her again.
            TestBackend.postFromAnotherDevice(baseUrl, "graphql", "{\"query\":\"mutation { saveAttendeeOptinPreference { IsOptedIn } }\",\"variables\":{\"ConferenceId\":1001,\"IsOptedIn\":false}}");
            HomeActivity home = Screens.openConference(1001L);
            AttendeeOptinBottomSheetFragment sheet = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "OPTIN_FRAGMENT");
            TextView optIn = sheet.getDialog().findViewById(R.id.btn_optin);
            assertEquals("Opt in", optIn.getText().toString());

            Screens.tap(optIn);
            waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("OPTIN_FRAGMENT") == null);
            assertNull(home.getSupportFragmentManager().findFragmentByTag("OPTIN_FRAGMENT"));
            // What the stand-in answered to saveAttendeeOptinPreference, as the app stored it.
            assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> home.getViewModel().hasUserOptedIn(1001L, "7", c)));
            // Who's here fetches the attendees again and lists her among them.
            Screens.tap(home.getWindow().getDecorView(), "Who's here");
            // Its list tabs show once the app has loaded which lists the conference has (after the home is set up).
            waitFor(() -> Screens.withText(home.getWindow().getDecorView(), "Attendees") != null);
            Screens.tap(home.getWindow().getDecorView(), "Attendees");
            waitFor(() -> texts(home).contains("Ada Lind"));
            assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Ada Lind", "Bo Berg")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    // A phone screen tall enough that the agenda list, under the date header and its "Add personal
    // item" line, lays out the session row (Robolectric's default screen is 470 px high).
    @Config(qualifiers = "w411dp-h891dp")
    public void myAgendaDateAddsAPersonalItemAtTheStandIn() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // Ada's agenda kept at the stand-in holds the keynote (added on another device).
            TestBackend.postFromAnotherDevice(baseUrl, "Mobile/v1/myappointments/1001", "{\"request\":[{\"appointmentId\":501}]}");
            HomeActivity home = Screens.openConference(1001L);
            ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            ReminderBottomSheet welcome = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "reminder_optin");
            Screens.tap(welcome.binding.actionButton);
            View decor = home.getWindow().getDecorView();
            waitFor(() -> Screens.withText(decor, "Add personal item") != null);
            // The agenda tab opens on My Agenda: the user's own session under its date.
            List<String> texts = texts(decor);
            java.time.LocalDate day = java.time.LocalDate.parse(backend.BackendStub.served(baseUrl, "2030-05-03"));
            assertTrue(texts.toString(), texts.contains(day.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMM d", java.util.Locale.US)))
                    && texts.contains("Opening Keynote"));
            assertFalse(texts.toString(), texts.contains("Data Mesh in Practice"));

            Screens.tap((View) Screens.withText(decor, "Add personal item").getParent());
            FragmentManager list = ((AgendaListFragment) home.pagerAdapter.findAgendaFragment().getChildFragmentManager()
                    .findFragmentByTag("myAgenda")).getChildFragmentManager();
            PersonalItemDialogFragment item = SignedInHome.awaitFragment(list, "");
            waitFor(() -> item.binding.txDateInptut.length() > 0);
            assertEquals(day.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US)), item.binding.txDateInptut.getText().toString());
            item.binding.txTitleValue.setText("Lunch with Bo");
            // 12:00 to 13:00 picked in the time pickers (the default, the next half hour, has no end on that day late at night).
            pickHour(item.binding.txStartTime, 12);
            pickHour(item.binding.txEndTime, 13);
            assertTrue(item.binding.btnAddItem.isEnabled());
            Screens.tap(item.binding.btnAddItem);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("The item was added to your agenda.", message.getText().toString());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Taps the time field and turns its picker to [hour]:00, then OK. */
    private static void pickHour(View field, int hour) {
        long now = android.os.SystemClock.uptimeMillis();
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        MinuteIntervalTimePickerDialog picker = (MinuteIntervalTimePickerDialog) ShadowDialog.getLatestDialog();
        picker.getTimePicker().setHour(hour);
        picker.getTimePicker().setMinute(0);
        Screens.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void interstitialAdShowsItsPictureOnOpeningAndSkipMovesOn() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // CIO Circle (1003, private, with an interstitial ad) comes with the user's registrations; it is
            // opened as the user opens it after sign-in: North Summit's home first, its conferences icon, CIO on My conferences.
            HomeActivity home = Screens.openConference(1003L);
            InterstitialAdFragment ad = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "INTERSTITIAL_AD");
            assertEquals("Skip", ad.binding.labelText.getText().toString());
            assertFalse(home.getInterstitialShown());
            // Its picture, as the stand-in serves it from the ad's url.
            waitFor(() -> ad.binding.iconView.getDrawable() != null);
            assertTrue(ad.binding.iconView.getDrawable() != null && ad.binding.iconView.getDrawable().getIntrinsicWidth() > 0);

            Screens.tap(ad.binding.labelText);
            waitFor(home::getInterstitialShown);
            assertNull(home.getSupportFragmentManager().findFragmentByTag("INTERSTITIAL_AD"));
            assertTrue(home.getInterstitialShown());
            // Shown now: the next opening within six hours shows none.
            assertTrue(home.getViewModel().homeRepository.sharedPreferencesUtil2.valuesPrefs.getLong("TIME_STAMP_INTERSTITIAL_PREFIX_1003", 0L) > 0L);
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void interstitialAdLeftInTheBackgroundStillClosesByItsTimerOnReturn() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1003L);
            InterstitialAdFragment ad = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "INTERSTITIAL_AD");
            assertFalse(ad.timerFinished);
            // The user sends the app to the background while the ad shows, then comes back.
            Screens.cover(home);
            Screens.uncover(home);
            assertFalse(home.getInterstitialShown());
            // Not skipped: the ad closes itself when its 10 s have run, and the conference opens.
            waitFor(home::getInterstitialShown);
            assertNull(home.getSupportFragmentManager().findFragmentByTag("INTERSTITIAL_AD"));
            assertTrue(ad.timerFinished);
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

}
