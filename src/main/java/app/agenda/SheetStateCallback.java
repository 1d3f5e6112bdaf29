/*
 * Bottom sheet callback for the filter sheet. It ignores sliding and, on each state change, posts
 * a DismissRunnable to the sheet view.
 */
package app.agenda;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final FilterBottomSheetFragment sheet;

    public SheetStateCallback(FilterBottomSheetFragment filterBottomSheetFragment) {
        super();
        this.sheet = filterBottomSheetFragment;
    }

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View view, int i) {
        FilterBottomSheetFragment sheet = this.sheet;
        // Posting defers the dismiss check until after this callback returns.
        view.post(new DismissRunnable(i, sheet));
    }
}
