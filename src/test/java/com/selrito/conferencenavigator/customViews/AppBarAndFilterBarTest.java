package com.selrito.conferencenavigator.customViews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xomodigital.selrito.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's app bar and filter bar, as the layouts place them. */
@RunWith(RobolectricTestRunner.class)
public class AppBarAndFilterBarTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void appBarDefaultsToMarineAndShowsOnlyNonZeroCounts() {
        GAppbar appbar = new GAppbar(activity, null);
        assertEquals(ContextCompat.getColor(activity, R.color.marine), ((ColorDrawable) appbar.getBackground()).getColor());
        // The Message Center inbox is empty, so its badge is hidden.
        assertEquals(View.GONE, appbar.binding.txtInboxCount.getVisibility());
        appbar.setPendingFeedbackCount(3);
        assertEquals("3", appbar.binding.txtFeedbackCount.getText().toString());
        appbar.setPendingFeedbackCount(0);
        assertEquals(View.GONE, appbar.binding.txtFeedbackCount.getVisibility());
    }

    @Test
    public void filterBarShowsClearAllOnlyWithFiltersOrATerm() {
        NavigationFulDiv bar = new NavigationFulDiv(activity, null);
        bar.setFilters(Arrays.asList("Cloud"), true);
        assertEquals(2, bar.filterList.size());
        assertEquals(View.VISIBLE, bar.binding.clearAllText.getVisibility());
        bar.setFilters(Collections.emptyList(), false);
        bar.setSearchTerm("  ");
        assertEquals(View.GONE, bar.binding.clearAllText.getVisibility());
        assertEquals(View.GONE, bar.binding.appliedContainer.getVisibility());
    }
}
