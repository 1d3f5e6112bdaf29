package com.selrito.conferencenavigator.modules.conference;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.repository.TestBackend;

/**
 * Pull to refresh on the conference list: a pull on All conferences runs the conference sync, and
 * what changed at the backend since shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ConferenceListRefreshTest {
    @Test
    public void aPullOnAllConferencesShowsTheBackendsNewData() throws Exception {
        Path data = Files.createTempDirectory("backend-data");
        for (File file : new File("stubs/backend-data").listFiles()) {
            if (file.isFile()) Files.copy(file.toPath(), data.resolve(file.getName()), StandardCopyOption.REPLACE_EXISTING);
        }
        String baseUrl = TestBackend.start(data.toFile());
        try {
            ConferenceListActivity activity = Screens.conferenceList();
            AllConferencesFragment all = AllConferencesFragmentTest.allTab(activity);
            Screens.waitFor(() -> Screens.texts(activity).contains("South Dev Expo 2030"));

            // The backend renames the expo.
            Path conferences = data.resolve("conferences.json");
            Files.writeString(conferences, Files.readString(conferences, StandardCharsets.UTF_8).replace("South Dev Expo 2030", "South Dev Expo Live"));
            View list = Screens.withText(activity.getWindow().getDecorView(), "South Dev Expo 2030");
            while (list.getId() != R.id.recycler_view_all_conferences) list = (View) list.getParent();
            View shown = list;
            // The pager slides the tab's page in.
            Screens.waitFor(() -> {
                int[] at = new int[2];
                shown.getLocationInWindow(at);
                return at[0] == 0;
            });
            // The tab reloads its list as it comes to the front; the list shown ends a pull's spinner, so the pull comes after it.
            Screens.waitFor(() -> all.isResumed() && !all.getViewModel().allConferences.isEmpty() && shadowOf(android.os.Looper.getMainLooper()).isIdle());
            Screens.pull(activity.getWindow().getDecorView(), list);
            Screens.waitFor(() -> Screens.texts(activity).contains("South Dev Expo Live"));

            assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("South Dev Expo Live"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
