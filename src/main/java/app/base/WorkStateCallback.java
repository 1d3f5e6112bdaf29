package app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;

/**
 * Observer for a work request. Once the work reaches a finished state, it stops the refresh
 * spinner and reports whether the work succeeded.
 */
public final class WorkStateCallback implements un.Function1<WorkInfo, gn.Unit> {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final un.Function1<? super Boolean, gn.Unit> result;

    public WorkStateCallback(SwipeRefreshLayout swipeRefreshLayout, un.Function1<? super Boolean, gn.Unit> function1) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.result = function1;
    }

    @Override
    public final gn.Unit invoke(WorkInfo workInfo) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        un.Function1 function1 = this.result;
        WorkInfo workInfo2 = workInfo;
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        vn.Intrinsics.checkNotNullParameter(function1, "$result");
        // Non-finished states and a null WorkInfo are ignored, so the spinner keeps running until
        // completion.
        if (workInfo2 != null && workInfo2.getState().isFinished()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // FAILED and CANCELLED both report false; only SUCCEEDED reports true.
            function1.invoke(Boolean.valueOf(workInfo2.getState() == WorkInfo.State.SUCCEEDED));
        }
        return gn.Unit.INSTANCE;
    }
}
