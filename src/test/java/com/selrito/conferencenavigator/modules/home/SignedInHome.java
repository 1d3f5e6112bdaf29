package com.selrito.conferencenavigator.modules.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrito.conferencenavigator.modules.Screens;

/** Test support for the home screen: its fragments awaited. */
final class SignedInHome {
    /** The fragment tagged [tag] once [fragments] holds it (null if it never comes). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitFragment(FragmentManager fragments, String tag) throws InterruptedException {
        Screens.waitFor(() -> fragments.findFragmentByTag(tag) != null);
        return (T) fragments.findFragmentByTag(tag);
    }
}
