package com.selrito.conferencenavigator.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;

/**
 * The home screen of conference 1001 after sync: a tab for each module the conference has on
 * (info, agenda, who's here), and the info page with the conference and its About text.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void showsTheConferencesTabsAndInfo() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            AgendaRepository agenda = KoinJavaComponent.get(AgendaRepository.class);
            TestBackend.signIn(agenda);
            // Off the main thread, as the app syncs (SyncWorker).
            ExecutorService io = Executors.newSingleThreadExecutor();
            assertTrue(io.submit(() -> agenda.syncAllConferences(true, true)).get());
            assertTrue(io.submit(() -> agenda.syncAgenda(1001, true, true, null)).get());
            io.shutdown();

            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                    HomeActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, false, "NSS30", null, null)).setup().get();
            for (int i = 0; i < 60; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            TabLayout tabs = activity.findViewById(R.id.tabs);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
            assertEquals(Arrays.asList("Info", "Agenda", "Who's here"), titles);

            List<String> info = new ArrayList<>();
            texts(activity.pagerAdapter.findConferenceFragment().getView(), info);
            assertTrue(info.toString(), info.containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Welcome to North Summit.")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
