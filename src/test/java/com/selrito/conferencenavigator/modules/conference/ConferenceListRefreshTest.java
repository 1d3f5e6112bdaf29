package com.selrito.conferencenavigator.modules.conference;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import org.robolectric.util.ReflectionHelpers;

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
            Screens.tap(activity.getWindow().getDecorView(), "All conferences");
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
            pull(activity.getWindow().getDecorView(), list);
            Screens.waitFor(() -> Screens.texts(activity).contains("South Dev Expo Live"));

            assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("South Dev Expo Live"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** A finger drawn down the list from its top by half the screen. */
    private static void pull(View root, View list) throws InterruptedException {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 20;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + 1200, 0));
        // The spinner settles with a view animation whose end (which starts the refresh) a drawn
        // frame reports; Robolectric draws no frames, so the end is reported here.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
        Screens.idle();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) != list) ReflectionHelpers.callInstanceMethod(View.class, layout.getChildAt(i), "onAnimationEnd");
        }
    }
}
