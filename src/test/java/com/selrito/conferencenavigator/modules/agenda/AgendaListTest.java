package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.media.AudioPlayerService;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.agenda.AgendaListFragment;
import app.agenda.SearchDialogFragment;
import app.repository.TestBackend;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * The agenda list of conference 1001 (signed in, the conference opened: home screen on its agenda
 * tab, Full Agenda): a touch on a session's row opens it, and one the server has taken down since
 * shows the server's message; a tag applied in the filter sheet keeps only its sessions and Clear
 * all brings them back; a search keeps the matching session; a row's stream label plays the
 * session (live or recorded) or shows why it can't yet.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough that the list, which takes the height left under the tabs and the date
// bar, shows the conference's sessions from yesterday's to tomorrow's (Robolectric's default
// screen is 470 px high).
@Config(qualifiers = "w411dp-h1400dp")
public class AgendaListTest {
    private String baseUrl;
    private Path data;
    private HomeActivity home;
    private AgendaListFragment list;

    @Before
    public void openFullAgenda() throws Exception {
        // A copy of the stand-in's data, which a test may change as the backend's data changes.
        data = Files.createTempDirectory("backend-data");
        try (java.util.stream.Stream<Path> files = Files.walk(Path.of("stubs/backend-data"))) {
            for (Path file : (Iterable<Path>) files::iterator)
                Files.copy(file, data.resolve(Path.of("stubs/backend-data").relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        baseUrl = TestBackend.start(data.toFile());
        home = Screens.openConference(1001L);
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> home.findViewById(R.id.layoutButton) != null);
        ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
        waitFor(() -> shown().contains("Data Mesh in Practice"));
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment child : tab.getChildFragmentManager().getFragments())
                if (child instanceof AgendaListFragment) list = (AgendaListFragment) child;
        assertTrue(shown().toString(), shown().contains("Opening Keynote"));
    }

    @After
    public void stop() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aTouchOnASessionRowOpensIt() {
        Screens.touch(home, "Data Mesh in Practice");
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SessionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(502L, opened.getLongExtra("SESSION_ID", -1));
    }

    /**
     * A session stored with the agenda that the server has taken down since: opened from its row,
     * its load is refused and the app's error dialog shows the server's message.
     */
    @Test
    public void aSessionTheServerNoLongerHasShowsTheServersMessage() throws Exception {
        Path appointments = data.resolve("appointments.json");
        Files.write(appointments, Files.readAllLines(appointments).stream().filter(line -> !line.startsWith("{\"id\":502,")).collect(Collectors.toList()));
        Screens.touch(home, "Data Mesh in Practice");
        Robolectric.buildActivity(SessionDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No session 502"));
    }

    @Test
    public void aTagKeepsOnlyItsSessionsAndClearAllBringsThemBack() throws Exception {
        checkAdvancedInTheFilterSheet();
        Screens.tap(sheet(), "Apply all");
        waitFor(() -> !shown().contains("Opening Keynote"));
        assertTrue(shown().toString(), shown().contains("Data Mesh in Practice"));
        assertTrue(texts(list.binding.fullNav).contains("Level"));

        Screens.tap(list.binding.fullNav, "Clear all");
        waitFor(() -> shown().contains("Opening Keynote"));
        assertTrue(shown().contains("Data Mesh in Practice"));
    }

    /** Opens the filter sheet, opens its Level category and checks "Advanced". */
    private void checkAdvancedInTheFilterSheet() throws Exception {
        Screens.tap(list.binding.fullNav.binding.filterButton);
        waitFor(() -> list.filterBottomSheetFragment != null && list.filterBottomSheetFragment.getDialog() != null
                && texts(sheet()).contains("Level"));
        Screens.tap(sheet(), "Level");
        waitFor(() -> texts(sheet()).contains("Advanced"));
        Screens.tap(sheet(), "Advanced");
    }

    /** The sheet's clear icon takes back a category's count of selected tags; the open category stays open. */
    @Test
    public void theSheetsClearIconTakesBackTheSelectedCount() throws Exception {
        checkAdvancedInTheFilterSheet();
        waitFor(() -> texts(sheet()).contains("1 Selected"));
        Screens.tap(list.filterBottomSheetFragment.binding.iconView);
        waitFor(() -> !texts(sheet()).contains("1 Selected"));
        assertTrue(texts(sheet()).toString(), texts(sheet()).contains("Advanced"));
    }

    @Test
    public void aSearchKeepsTheMatchingSession() throws Exception {
        Screens.tap(list.binding.fullNav.binding.searchButton);
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("SearchFrag") != null);
        SearchDialogFragment search = (SearchDialogFragment) list.getChildFragmentManager().findFragmentByTag("SearchFrag");
        search.binding.searchEditText.setText("mesh");
        Screens.tap(search.binding.searchButton);
        waitFor(() -> !shown().contains("Opening Keynote"));
        List<String> shown = shown();
        assertTrue(shown.toString(), shown.contains("Data Mesh in Practice"));
        assertFalse(shown.contains("Opening Keynote"));
    }

    /** A pull on My Agenda runs the agenda's sync: a session added to the user's agenda on another device shows. */
    @Test
    public void aPullOnMyAgendaShowsASessionAddedElsewhere() throws Exception {
        TestBackend.postFromAnotherDevice(baseUrl, "Mobile/v1/myappointments/1001", "{\"request\":[{\"appointmentId\":502}]}");
        Screens.tap(((AgendaButtonView) home.findViewById(R.id.layoutButton)).binding.secondButton);
        AgendaListFragment[] mine = new AgendaListFragment[1];
        waitFor(() -> (mine[0] = (AgendaListFragment) home.pagerAdapter.findAgendaFragment().getChildFragmentManager().findFragmentByTag("myAgenda")) != null
                && mine[0].isVisible() && mine[0].binding.loader.getVisibility() != View.VISIBLE);
        assertFalse(texts(mine[0].binding.agendaList).contains("Data Mesh in Practice"));
        Screens.pull(home.getWindow().getDecorView(), mine[0].binding.refreshLayout);
        waitFor(() -> texts(mine[0].binding.agendaList).contains("Data Mesh in Practice"));
        assertTrue(texts(mine[0].binding.agendaList).toString(), texts(mine[0].binding.agendaList).contains("Data Mesh in Practice"));
    }

    /**
     * The live session's "Stream now" and the ready recording's "Watch now" play the session's stream in the audio
     * service; once tomorrow's keynote is announced as streamed, a tap on its label shows that the stream starts soon
     * and opens nothing.
     */
    @Test
    public void theStreamLabelsPlayTheSessionsAudio() throws Exception {
        List<String> shown = shown();
        assertEquals(shown.toString(), "Stream now", shown.get(shown.indexOf("Cloud Ops Live Q&A") + 1));
        assertEquals(shown.toString(), "Watch now", shown.get(shown.indexOf("Data Strategy Recorded") + 1));
        Screens.tap(list.binding.agendaList, "Stream now");
        assertPlays(503L);
        Screens.tap(list.binding.agendaList, "Watch now");
        assertPlays(504L);

        Path appointments = data.resolve("appointments.json");
        Files.write(appointments, Files.readAllLines(appointments).stream()
                .map(line -> line.replace("{\"id\":501,", "{\"id\":501,\"mediaMetadata\":{\"liveStreamIntent\":true},")).collect(Collectors.toList()));
        Screens.pull(home.getWindow().getDecorView(), list.binding.refreshLayout);
        waitFor(() -> texts(row("Opening Keynote")).contains("Stream now"));
        Screens.tap(row("Opening Keynote"), "Stream now");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The livestream will start soon."));
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    /** The session the tapped label opened starts its stream in the audio service. */
    private void assertPlays(long sessionId) throws Exception {
        Robolectric.buildActivity(SessionDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent[] audio = new Intent[1];
        waitFor(() -> {
            for (Intent i = Shadows.shadowOf(app).getNextStartedService(); i != null && audio[0] == null; i = Shadows.shadowOf(app).getNextStartedService())
                if (i.hasExtra("AUDIO_FILE_PATH")) audio[0] = i;
            return audio[0] != null;
        });
        assertEquals(AudioPlayerService.class.getName(), audio[0].getComponent().getClassName());
        assertEquals(sessionId, audio[0].getLongExtra("AUDIO_FILE_SESSION", -1));
        assertEquals(baseUrl + "media/session-audio.wav", audio[0].getStringExtra("AUDIO_FILE_PATH"));
    }

    /** The agenda row that shows [title]. */
    private View row(String title) {
        for (int i = 0; i < list.binding.agendaList.getChildCount(); i++)
            if (texts(list.binding.agendaList.getChildAt(i)).contains(title)) return list.binding.agendaList.getChildAt(i);
        throw new AssertionError("no row shows " + title);
    }

    private List<String> shown() {
        return list == null ? texts(home) : texts(list.binding.agendaList);
    }

    private View sheet() {
        return list.filterBottomSheetFragment.getDialog().getWindow().getDecorView();
    }
}
