/*
 * Checks the static "about profile match" screen: its two texts come from the binding, and tapping
 * its icon finishes the activity.
 */
package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "about profile match" page (opened from the matches list's info icon) explains the matches; its back icon closes it. */
@RunWith(RobolectricTestRunner.class)
public class AboutProfileMatchesActivityTest {
    @Test
    public void explainsTheMatchesAndClosesOnBack() {
        // The screen is created with an explicit intent and no extras, then driven through setup
        // to the resumed state.
        AboutProfileMatchesActivity screen = Robolectric.buildActivity(AboutProfileMatchesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutProfileMatchesActivity.class)).setup().get();

        assertEquals("About profile match", screen.binding.subtitle.getText().toString());
        assertEquals("Matches are based on the interests in your profile.", screen.binding.title.getText().toString());
        // Tapping the icon must finish the screen, which isFinishing reports without the screen
        // being destroyed.
        Screens.tap(screen.binding.icon);
        assertTrue(screen.isFinishing());
    }
}
