/*
 * Click listener for two fragment owners, both wrapped in the Callback ENTER and EXIT hooks with
 * EXIT on every path. Kind 0 shows the feedback dialog on a SessionDetailsFragment. Any other
 * kind, on a SearchDialogFragment, hides the offlineMode container, sets the static
 * ApiEndpoints.isTestMode flag and notifies the optional mode-change listener.
 */
package app.agenda.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.agenda.SearchDialogFragment;
import app.binding.SearchFragmentBinding;
import app.util2.ApiEndpoints;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * Cast to SessionDetailsFragment or SearchDialogFragment according to kind.
     */
    public final Fragment owner;

    public FragmentClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    sessionDetailsFragment.showFeedbackDialog();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            default:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(searchDialogFragment, "this$0");
                    SearchFragmentBinding searchFragmentBinding = searchDialogFragment.binding;
                    // binding must be set before a click; if it is null, an uninitialized-property
                    // exception is thrown below and EXIT still runs in the catch.
                    if (searchFragmentBinding != null) {
                        searchFragmentBinding.offlineMode.container.setVisibility(View.GONE);
                        // Process-wide static, so it stays true for every later reader, not just
                        // this fragment.
                        ApiEndpoints.isTestMode = true;
                        SearchDialogFragment.NetworkModeChangeListener networkModeChangeListener = searchDialogFragment.getNetworkModeChangeListener();
                        // With no listener registered, the flag still changes but no one is
                        // notified.
                        if (networkModeChangeListener != null) {
                            networkModeChangeListener.onModeChanged();
                        }
                        // EXIT on the success path; the failure path gets it from the catch.
                        com.dynatrace.android.callback.Callback.onClick_EXIT();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
        }
    }
}
