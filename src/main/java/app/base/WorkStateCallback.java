/*
 * Observer of a WorkManager job's WorkInfo that, once the job finishes, stops an optional refresh
 * spinner and reports whether it succeeded. Updates before then, and null updates, are ignored.
 */
package app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;

public final class WorkStateCallback implements kotlin.jvm.functions.Function1<WorkInfo, kotlin.Unit> {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> result;

    public WorkStateCallback(SwipeRefreshLayout swipeRefreshLayout, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.result = function1;
    }

    @Override
    public final kotlin.Unit invoke(WorkInfo workInfo) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        kotlin.jvm.functions.Function1 function1 = this.result;
        WorkInfo workInfo2 = workInfo;
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$result");
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED; RUNNING or ENQUEUED updates pass
        // through with no effect.
        if (workInfo2 != null && workInfo2.getState().isFinished()) {
            // The layout may be null when no spinner is attached; the result callback still runs.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // A FAILED or CANCELLED job reports false; only SUCCEEDED reports true.
            function1.invoke(Boolean.valueOf(workInfo2.getState() == WorkInfo.State.SUCCEEDED));
        }
        return kotlin.Unit.INSTANCE;
    }
}
