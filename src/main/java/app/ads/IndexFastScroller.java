/*
 * Holds the sizes, colors and touch state for a section index bar, which the recycler view reads
 * as it draws the bar and handles touches. setAdapter takes the section labels from a
 * SectionIndexer adapter and reads them again when the adapter reports a full change.
 * getSectionByPoint turns a touch height into a section index, setSection stores it and asks for a
 * redraw, and scrollToSection moves the list to that section's first row. contains and
 * getSectionByPoint only give real results after the view has set mIndexbarRect.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;

/**
 * State of the section index bar of an IndexFastScrollRecyclerView, which draws it and feeds it
 * touches. The sections come from the adapter when it is a SectionIndexer.
 */
public final class IndexFastScroller {
    public final IndexFastScrollRecyclerView mRecyclerView;
    /**
     * Bound to the main looper, so runnables posted here, such as the preview hide, run on the UI
     * thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public float mIndexbarWidth;
    public float mIndexbarMargin;
    public float mIndexTextSize;
    public float mPreviewTextSize;
    public int mIndexTextColor = Color.GRAY;
    public int mHighlightTextColor = Color.BLACK;
    public int mPreviewTextColor = Color.BLACK;
    public Typeface mTypeface = Typeface.DEFAULT;
    public Typeface mPreviewTypeface = Typeface.DEFAULT_BOLD;
    public boolean mIndexBarVisible = true;
    public boolean mHighlightEnabled = true;
    public boolean mPreviewVisible;
    public boolean mIsIndexing;
    /**
     * Stays -1 until a section is set, and scrollToSection passes the value on as it is.
     */
    public int mCurrentSection = -1;
    public float mTouchY;
    public RectF mIndexbarRect;
    public String[] mSections;
    public SectionIndexer mIndexer;
    public Runnable mPreviewHideRunnable;

    public IndexFastScroller(Context context, IndexFastScrollRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        // Sizes are given in dp and sp and turned into pixels, so at density 2 the bar is 40 px
        // wide with a 10 px margin; text sizes also follow the user's font scale.
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        this.mIndexbarWidth = 20 * density;
        this.mIndexbarMargin = 5 * density;
        this.mIndexTextSize = 12 * scaledDensity;
        this.mPreviewTextSize = 50 * scaledDensity;
    }

    /**
     * Only clears the flag; nothing in this class sets it back to true.
     */
    public final void hide() {
        this.mIndexBarVisible = false;
        this.mRecyclerView.invalidate();
    }

    public final void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (adapter instanceof SectionIndexer) {
            this.mIndexer = (SectionIndexer) adapter;
            // The cast needs getSections to return an actual String array at run time.
            this.mSections = (String[]) this.mIndexer.getSections();
            // The adapter's rows (and so its sections) change after it is set.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Only a full onChanged reads the sections again; range insert or remove
                    // notifications keep the earlier array.
                    IndexFastScroller.this.mSections = (String[]) IndexFastScroller.this.mIndexer.getSections();
                    IndexFastScroller.this.mRecyclerView.invalidate();
                }
            });
        }
    }

    public final boolean contains(float x, float y) {
        RectF rect = this.mIndexbarRect;
        // Only the bar's left edge limits x, so any point to its right within the bar's height
        // counts as inside.
        return rect != null && x >= rect.left && y >= rect.top && y <= rect.top + rect.height();
    }

    /** The section under y, in slots of equal height along the bar (as the bar draws them). */
    public final int getSectionByPoint(float y) {
        String[] sections = this.mSections;
        RectF rect = this.mIndexbarRect;
        // With no sections, no bar rectangle, or a touch above the bar, the result falls back to
        // section 0.
        if (sections == null || sections.length == 0 || rect == null || y < rect.top) {
            return 0;
        }
        // Without this check, a touch exactly at the bottom edge would give sections.length, one
        // past the last index.
        if (y >= rect.top + rect.height()) {
            return sections.length - 1;
        }
        // Bar top 100 with height 260 and 26 sections gives 10 px slots, so y = 155 maps to (55 /
        // 10) = 5.
        return (int) ((y - rect.top) / (rect.height() / sections.length));
    }

    public final void scrollToSection() {
        if (this.mIndexer == null) {
            return;
        }
        int position = this.mIndexer.getPositionForSection(this.mCurrentSection);
        RecyclerView.LayoutManager layoutManager = this.mRecyclerView.getLayoutManager();
        // With offset 0, a LinearLayoutManager puts the section's first row at the top edge; other
        // managers only scroll it into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    public final int getSection() {
        return this.mCurrentSection;
    }

    /** The list's first visible section, highlighted on the bar while the list scrolls. */
    public final void setSection(int section) {
        this.mCurrentSection = section;
        this.mRecyclerView.invalidate();
    }

    public final int getCurrentSection() {
        return this.mCurrentSection;
    }

    /**
     * Goes through setSection so that the redraw still happens.
     */
    public final void setCurrentSection(int section) {
        setSection(section);
    }

    /** Hides the drag preview letter; posted 300 ms after the last frame that drew it. */
    public static final class PreviewHideRunnable implements Runnable {
        public final IndexFastScroller scroller;

        public PreviewHideRunnable(IndexFastScroller scroller) {
            this.scroller = scroller;
        }

        @Override
        public final void run() {
            // The flag is cleared before invalidate, so the next draw leaves out the preview.
            this.scroller.mPreviewVisible = false;
            this.scroller.mRecyclerView.invalidate();
        }
    }
}
