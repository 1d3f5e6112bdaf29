/*
 * Builds a GAppbar in code on a bare Activity with no attributes. It checks the default background
 * colour and how the feedback badge reacts to a positive count and then to zero.
 */
package com.selrito.conferencenavigator.customViews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app bar every screen places at its top. */
@RunWith(RobolectricTestRunner.class)
public class GAppbarTest {
    /**
     * A plain set-up Activity is enough as the view's context; JUnit builds a new instance for
     * each test, so each test gets a fresh one.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void appBarDefaultsToMarineAndShowsOnlyNonZeroCounts() {
        GAppbar appbar = new GAppbar(activity, null);
        assertEquals(ContextCompat.getColor(activity, R.color.marine), ((ColorDrawable) appbar.getBackground()).getColor());
        // The Message Center inbox is empty, so its badge is hidden.
        assertEquals(View.GONE, appbar.binding.txtInboxCount.getVisibility());
        appbar.setPendingFeedbackCount(3);
        assertEquals("3", appbar.binding.txtFeedbackCount.getText().toString());
        // Zero hides the badge rather than showing "0".
        appbar.setPendingFeedbackCount(0);
        assertEquals(View.GONE, appbar.binding.txtFeedbackCount.getVisibility());
    }
}
