package com.selrito.conferencenavigator.modules.home;

import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import networking.NetworkingFragment;
import app.repository.TestBackend;

/**
 * The home screen's Who's here tab for a user allowed attendee networking in 1001: its sub-tabs
 * Attendees, Speakers and Bravano (exhibitors), and a sub-tab shows its list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Test
    public void whosHereHasAttendeeSpeakerAndExhibitorSubTabs() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            HomeActivity home = SignedInHome.open(1001L, "NSS30", false);
            TabLayout tabs = home.findViewById(R.id.tabs);
            waitFor(() -> tabs.getTabCount() == 3);
            tabs.getTabAt(2).select();
            NetworkingFragment whosHere = home.pagerAdapter.findWhosHereFragment();
            waitFor(() -> whosHere.binding.tabLayout.getTabCount() == 3);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < whosHere.binding.tabLayout.getTabCount(); i++) titles.add(String.valueOf(whosHere.binding.tabLayout.getTabAt(i).getText()));
            assertEquals(Arrays.asList("Attendees", "Speakers", "Bravano"), titles);

            whosHere.binding.tabLayout.getTabAt(1).select();
            waitFor(() -> whosHere.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpecialistListFragment && f.isResumed()));
            assertEquals(1, whosHere.binding.viewPager.getCurrentItem());
            assertTrue(whosHere.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpecialistListFragment && f.isResumed()));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
