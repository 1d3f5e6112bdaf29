/*
 * Pull-to-refresh listener that runs onSwipe only when the network is available; offline, it stops
 * the spinner and shows the offline message through the activity. Dynatrace ENTER and EXIT calls
 * wrap the whole body.
 */
package app.base;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dynatrace.android.callback.Callback;
import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout $this_apply;
    public final Function0<Unit> $onSwipe;
    public final SelritoBaseActivity this$0;

    public SwipeRefreshListener(SwipeRefreshLayout swipeRefreshLayout, Function0<Unit> function0, SelritoBaseActivity selritoBaseActivity) {
        this.$this_apply = swipeRefreshLayout;
        this.$onSwipe = function0;
        this.this$0 = selritoBaseActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        Callback.onRefresh_ENTER();
        try {
            Context context = this.$this_apply.getContext();
            // With no context nothing happens, and the spinner is left as the layout set it.
            if (context != null) {
                if (AppUtilsKt.isNetworkAvailable(context)) {
                    // The spinner stays on here; nothing in this listener turns it off after
                    // onSwipe.
                    this.$this_apply.setRefreshing(true);
                    this.$onSwipe.invoke();
                } else {
                    this.$this_apply.setRefreshing(false);
                    this.this$0.showMessage(context.getString(R.string.currently_off_line));
                }
            }
            Callback.onRefresh_EXIT();
        } catch (Throwable th) {
            Callback.onRefresh_EXIT();
            throw th;
        }
    }
}
