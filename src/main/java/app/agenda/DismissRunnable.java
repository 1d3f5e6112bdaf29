/*
 * Posted by SheetStateCallback on each bottom sheet state change. It acts only on the hidden
 * state, where it clears the sheet's selected index and dismisses the filter sheet.
 */
package app.agenda;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements Runnable {
    public final int state;
    public final FilterBottomSheetFragment fragment;

    public DismissRunnable(int i, FilterBottomSheetFragment filterBottomSheetFragment) {
        this.state = i;
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final void run() {
        int i = this.state;
        FilterBottomSheetFragment filterBottomSheetFragment = this.fragment;
        Intrinsics.checkNotNullParameter(filterBottomSheetFragment, "this$0");
        // 5 is the hidden state of the bottom sheet
        if (i == 5) {
            // postValue delivers the value through the main thread's queue rather than
            // immediately, so observers see -1 on a later pass.
            filterBottomSheetFragment.getViewModel().selectedIndexLiveData.postValue(-1);
            filterBottomSheetFragment.dismiss();
        }
    }
}
