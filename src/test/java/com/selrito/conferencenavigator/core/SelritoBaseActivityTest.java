package com.selrito.conferencenavigator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in gate of the app's screens: a signed-out user on a screen that needs sign-in is sent
 * to LoginActivity (which exits on back); a page opened without the gate stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SelritoBaseActivityTest {
    @Test
    public void aSignedOutUserIsSentToSignInOnlyWhereTheScreenNeedsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Mask bit 4: the page needs sign-in (SHOW_LOGIN true); 496 leaves it off, as the about screen's links do.
        Intent gated = SelritoWebViewActivity.Companion.createIntent(app, "https://example.org/page", 1001L, null, false, null, null, null, 500);
        Activity screen = Robolectric.buildActivity(SelritoWebViewActivity.class, gated).setup().get();
        // The screen's own gate asks LoginActivity to exit on back (its FragmentWeb's gate starts one too).
        boolean exitsOnBack = false;
        for (Intent login = shadowOf(screen).getNextStartedActivity(); login != null; login = shadowOf(screen).getNextStartedActivity()) {
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            exitsOnBack |= login.getBooleanExtra("EXIT_ON_BACK", false);
        }
        assertTrue(exitsOnBack);

        Intent open = SelritoWebViewActivity.Companion.createIntent(app, "https://example.org/page", 1001L, null, false, null, null, null, 496);
        Activity page = Robolectric.buildActivity(SelritoWebViewActivity.class, open).setup().get();
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
