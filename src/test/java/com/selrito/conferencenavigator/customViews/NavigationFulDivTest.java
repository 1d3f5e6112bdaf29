/*
 * Tests the filter bar under Robolectric: the bar is built on a plain activity, then given filters
 * and a search term, and the test reads the size of its filter list and whether its clear-all text
 * shows.
 */
package com.selrito.conferencenavigator.customViews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The filter bar of the conference, agenda and people lists. */
@RunWith(RobolectricTestRunner.class)
public class NavigationFulDivTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsClearAllOnlyWithFiltersOrATerm() {
        NavigationFulDiv bar = new NavigationFulDiv(activity, null);
        // One filter with the flag true gives a filter list of two entries.
        bar.setFilters(Arrays.asList("Cloud"), true);
        // The "My matches" label follows the filters.
        assertEquals(2, bar.filterList.size());
        assertEquals(View.VISIBLE, bar.binding.clearAllText.getVisibility());
        // With no filters, the flag false and a term of only spaces, there is nothing to clear, so
        // the blank term counts as no term.
        bar.setFilters(Collections.emptyList(), false);
        bar.setSearchTerm("  ");
        assertEquals(View.GONE, bar.binding.clearAllText.getVisibility());
    }
}
