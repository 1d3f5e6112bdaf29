/*
 * Puts an IndexFastScrollRecyclerView with a 40-row, four-section adapter into a bare Activity,
 * lets layout run, then reads the index bar's rectangle from its scroller. A point just left of
 * the bar is checked against the scroller's hit test. A down event at five eighths of the bar's
 * height is then sent to the list, which must select section 2 and, once the looper runs, show row
 * 20 first.
 */
package com.selrito.conferencenavigator.customViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The A-Z bar of the attendee, exhibitor and speaker lists. */
@RunWith(RobolectricTestRunner.class)
public class IndexFastScrollRecyclerViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void touchOnTheBarScrollsToTheSectionUnderTheFinger() {
        // Built with an empty attribute set, so no XML attributes are applied.
        IndexFastScrollRecyclerView list = new IndexFastScrollRecyclerView(activity, Robolectric.buildAttributeSet().build());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        // Four sections of 10 rows each: section s starts at row 10 * s.
        list.setAdapter(new SectionAdapter());
        activity.setContentView(list);
        // Runs the pending layout pass so the bar's rectangle is measured before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RectF bar = list.getMScroller().mIndexbarRect;

        // A touch left of the bar is not the index's.
        assertFalse(list.getMScroller().contains(bar.left - 1, bar.centerY()));
        // Five eighths down a bar of 4 sections is section 2.
        long now = SystemClock.uptimeMillis();
        // 5/8 of 4 sections is 2.5, which falls in the slice of section 2 (from 2/4 to 3/4 of the
        // bar).
        float y = bar.top + bar.height() * 5 / 8;
        assertTrue(list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.centerX(), y, 0)));
        assertEquals(2, list.getMScroller().getCurrentSection());
        // The scroll takes effect in a later layout pass, so the looper runs before the first
        // visible row is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 20 is getPositionForSection(2) = 2 * 10.
        assertEquals(20, layoutManager.findFirstVisibleItemPosition());
    }

    private static final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
        @Override public Object[] getSections() { return new String[] {"A", "B", "C", "D"}; }
        @Override public int getPositionForSection(int section) { return section * 10; }
        @Override public int getSectionForPosition(int position) { return position / 10; }
        @Override public int getItemCount() { return 40; }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Rows are a fixed 50 px tall, so 40 rows (2000 px) overflow the window and row 20 can
            // come to the top.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(row) { };
        }
    }
}
