package com.selrito.conferencenavigator.modules.home;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.ReminderBottomSheet;
import app.repository.TestBackend;
import networking.NetworkingFragment;

/**
 * Picking a conference loads it: signed in, conference 1001 opens (the app opens it itself, as it
 * runs today; otherwise a tap on My conferences) and its home screen syncs the conference itself. Its tabs and info, its agenda by day, the
 * networking opt-in sheet left out (Ada has the entitlement and is opted in), the badge QR on the
 * welcome sheet, and Who's here with the opted-in attendees, the speakers and the exhibitors;
 * the stand-in saw each fetch once.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough for the three days' sessions under the tabs, with room to spare (on a
// 891dp phone the last day's session starts 20 px above the list's bottom; Robolectric's default is 470 px).
@Config(qualifiers = "w411dp-h1200dp")
public class HomeActivityTest {
    @Test
    public void aConferencePickedFromTheListOpensItsOwnHome() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // North Summit's home, its conferences icon, CIO Circle on My conferences: the list's intent
            // reaches the open home (onNewIntent), which North Summit kept showing.
            HomeActivity cio = Screens.pickConference(Screens.openConference(1001L), 1003L);
            assertEquals(1003L, cio.conferenceId);
            // CIO's own ad, and its info under it.
            assertNotNull(SignedInHome.awaitFragment(cio.getSupportFragmentManager(), "INTERSTITIAL_AD"));
            waitFor(() -> texts(cio).contains("CIO Circle 2030"));
            assertTrue(texts(cio).toString(), texts(cio).contains("CIO Circle 2030") && !texts(cio).contains("North Summit 2030"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void tappingAConferenceSyncsAndShowsIt() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            View decor = home.getWindow().getDecorView();
            TabLayout tabs = home.findViewById(R.id.tabs);
            waitFor(() -> tabs.getTabCount() == 3);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
            assertEquals(Arrays.asList("Info", "Agenda", "Who's here"), titles);
            // The info tab fills in from two loads (the conference; its sections, with the pages they fill): both are awaited.
            waitFor(() -> texts(home.pagerAdapter.findConferenceFragment().getView()).containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Welcome to North Summit.")));
            List<String> info = texts(home.pagerAdapter.findConferenceFragment().getView());
            assertTrue(info.toString(), info.containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Welcome to North Summit.")));
            assertNull(home.getSupportFragmentManager().findFragmentByTag("OPTIN_FRAGMENT"));

            tabs.getTabAt(1).select();
            ReminderBottomSheet welcome = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "reminder_optin");
            waitFor(() -> welcome.binding.thirdIcon.getDrawable() instanceof BitmapDrawable);
            Bitmap qr = ((BitmapDrawable) welcome.binding.thirdIcon.getDrawable()).getBitmap();
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            assertEquals("B-7", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
            assertEquals("", welcome.binding.countText.getText().toString()); // paid: no unpaid notice
            Screens.tap(welcome.binding.actionButton);
            waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("reminder_optin") == null);
            assertTrue(home.getWelcomeShown());
            waitFor(() -> home.findViewById(R.id.layoutButton) != null);
            ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
            waitFor(() -> texts(decor).contains("Opening Keynote"));
            // Each session under its day (the stand-in dates them from today).
            List<String> agenda = texts(decor);
            java.time.format.DateTimeFormatter days = java.time.format.DateTimeFormatter.ofPattern("EEEE, MMM d", java.util.Locale.US);
            String first = java.time.LocalDate.parse(backend.BackendStub.served(baseUrl, "2030-05-01")).format(days);
            String third = java.time.LocalDate.parse(backend.BackendStub.served(baseUrl, "2030-05-03")).format(days);
            assertTrue(agenda.toString(), agenda.indexOf(first) < agenda.indexOf("Data Strategy Recorded")
                    && agenda.indexOf("Data Strategy Recorded") < agenda.indexOf(third) && agenda.indexOf(third) < agenda.indexOf("Opening Keynote"));

            tabs.getTabAt(2).select();
            NetworkingFragment whosHere = home.pagerAdapter.findWhosHereFragment();
            waitFor(() -> whosHere.binding.tabLayout.getTabCount() == 3);
            List<String> subTabs = new ArrayList<>();
            for (int i = 0; i < 3; i++) subTabs.add(String.valueOf(whosHere.binding.tabLayout.getTabAt(i).getText()));
            assertEquals(Arrays.asList("Attendees", "Speakers", "Bravano"), subTabs);
            waitFor(() -> texts(decor).contains("Bo Berg"));
            List<String> attendees = texts(decor);
            assertTrue(attendees.toString(), attendees.containsAll(Arrays.asList("Ada Lind", "Bo Berg")));
            assertFalse(attendees.contains("Cy Moe"));
            whosHere.binding.tabLayout.getTabAt(1).select();
            waitFor(() -> texts(decor).contains("Mara Quist"));
            assertTrue(texts(decor).contains("Ivo Sand"));
            whosHere.binding.tabLayout.getTabAt(2).select();
            waitFor(() -> texts(decor).contains("Fjord Labs"));
            assertTrue(texts(decor).contains("Fjord Labs"));

            for (String fetch : Arrays.asList("GET Mobile/v1/packagedata/1001", "GET packages/1001.zip", "POST Mobile/v1/myappointments/1001",
                    "GET Mobile/v1/myprofile/1001", "POST graphql getAttendees")) {
                assertEquals(fetch, 1, Collections.frequency(backend.BackendStub.requests, fetch));
            }
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
