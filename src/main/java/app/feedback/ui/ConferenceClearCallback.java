/*
 * Resets an AllConferencesFragment's conference list when invoked. It empties the view model's
 * allConferences collection, clears every filter through the view model, and then stops the
 * swipe-to-refresh spinner. It returns Unit, so callers use it only for these side effects.
 */
package app.feedback.ui;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import app.conference.list.ConferenceListViewModel;

import app.binding.ConferenceListBindingBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceClearCallback implements Function0 {
    public final AllConferencesFragment owner;

    public ConferenceClearCallback(AllConferencesFragment allConferencesFragment) {
        this.owner = allConferencesFragment;
    }

    public final Object invoke() {
        AllConferencesFragment allConferencesFragment = this.owner;
        Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
        ConferenceListViewModel viewModel = allConferencesFragment.getViewModel();
        // The view model is reset before the binding is read. If binding is unset, the call throws
        // after the list and filters are already cleared, and the spinner keeps running.
        viewModel.allConferences.clear();
        viewModel.clearAllFilters();
        ConferenceListBindingBase binding = allConferencesFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }
}
