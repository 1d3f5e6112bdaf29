package com.selrito.conferencenavigator.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
            TestBackend.signInAndSync();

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

            List<String> info = Screens.texts(activity.pagerAdapter.findConferenceFragment().getView());
            assertTrue(info.toString(), info.containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Welcome to North Summit.")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
