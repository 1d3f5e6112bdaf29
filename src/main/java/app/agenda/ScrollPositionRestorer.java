/*
 * A Runnable that restores a filter sheet list's scroll position from a saved Bundle onto the
 * given LinearLayoutManager. The bundle, fragment and manager are captured at construction and
 * read only when run is called.
 */
package app.agenda;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionRestorer implements Runnable {
    public final Bundle bundle;
    public final FilterBottomSheetFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ScrollPositionRestorer(Bundle bundle, FilterBottomSheetFragment filterBottomSheetFragment, LinearLayoutManager linearLayoutManager) {
        this.bundle = bundle;
        this.fragment = filterBottomSheetFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void run() {
        Bundle bundle = this.bundle;
        FilterBottomSheetFragment fragment = this.fragment;
        LinearLayoutManager layoutManager = this.layoutManager;
        FilterBottomSheetFragment.FilterBottomSheetCompanion companion = FilterBottomSheetFragment.FilterBottomSheetCompanion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layoutManager, "$layoutManager");
        // Restores the saved list position; falls back to the top when none was saved
        int position = bundle.getInt("SAVED_RECYCLER_VIEW_POS", -1);
        // -1 is the getInt default, meaning no position was saved, and it becomes 0. The
        // fragment's view model must exist, or requireNonNull throws.
        if (position == -1) {
            Objects.requireNonNull(fragment.getViewModel());
            position = 0;
        }
        // Position 0 skips the scroll call. A saved 7 calls scrollToPosition(7).
        if (position != 0) {
            layoutManager.scrollToPosition(position);
        }
    }
}
