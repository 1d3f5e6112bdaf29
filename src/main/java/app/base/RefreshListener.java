/*
 * Swipe-to-refresh listener holding two SwipeRefreshLayout references, a fragment, a string and a
 * callback. On each refresh it hands all five, in constructor order, to
 * SelritoBaseFragment.refreshWithConnectivityCheck, wrapped in Dynatrace enter and exit callbacks.
 */
package app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dynatrace.android.callback.Callback;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SelritoBaseFragment fragment;
    public final String value;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefreshLayout2;

    /**
     * The two layouts are separate parameters and are passed on in the same positions, so swapping
     * the arguments changes which one the refresh logic treats as which.
     */
    public RefreshListener(SwipeRefreshLayout swipeRefreshLayout, SelritoBaseFragment selritoBaseFragment, SwipeRefreshLayout swipeRefreshLayout2, String str, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fragment = selritoBaseFragment;
        this.swipeRefreshLayout2 = swipeRefreshLayout2;
        this.value = str;
        this.callback = function0;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        SelritoBaseFragment selritoBaseFragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout2;
        String str = this.value;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.callback;
        int UNSET_VALUE = SelritoBaseFragment.UNSET_VALUE;
        // The exit callback is made on both the normal and the exception path so each enter is
        // matched; the exception is then rethrown unchanged.
        Callback.onRefresh_ENTER();
        try {
            SelritoBaseFragment.refreshWithConnectivityCheck(swipeRefreshLayout, selritoBaseFragment, swipeRefreshLayout2, str, function0);
            Callback.onRefresh_EXIT();
        } catch (Throwable th) {
            Callback.onRefresh_EXIT();
            throw th;
        }
    }
}
