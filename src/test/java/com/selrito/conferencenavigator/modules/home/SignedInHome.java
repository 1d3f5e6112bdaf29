package com.selrito.conferencenavigator.modules.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrito.conferencenavigator.modules.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support for the home screen: the home screen opened, and its fragments awaited. */
final class SignedInHome {
    static HomeActivity open(long conferenceId, String conferenceCode, boolean openAgenda) {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(RuntimeEnvironment.getApplication(),
                conferenceId, openAgenda, conferenceCode, null, null)).setup().visible().get();
    }

    /** The fragment tagged [tag] once [fragments] holds it (null if it never comes). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitFragment(FragmentManager fragments, String tag) throws InterruptedException {
        Screens.waitFor(() -> fragments.findFragmentByTag(tag) != null);
        return (T) fragments.findFragmentByTag(tag);
    }
}
