/*
 * Clears every filter on an AllConferencesFragment's view model when invoked, then returns Unit.
 * Unlike ConferenceClearCallback, it leaves the allConferences list and the refresh spinner
 * untouched.
 */
package app.feedback.ui;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceSearchClearCallback implements Function0 {
    public final AllConferencesFragment owner;

    public ConferenceSearchClearCallback(AllConferencesFragment allConferencesFragment) {
        this.owner = allConferencesFragment;
    }

    public final Object invoke() {
        AllConferencesFragment allConferencesFragment = this.owner;
        Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
        allConferencesFragment.getViewModel().clearAllFilters();
        return Unit.INSTANCE;
    }
}
