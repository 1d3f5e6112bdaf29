/*
 * A Function0 with two actions, chosen by kind. Kind 0 resets the search on
 * AllConferencesFragment: it sets the search text to empty and reloads conferences only when
 * loadState is 0. Any other kind stops the swipe-refresh spinner of SubmittedFeedbackFragment.
 * Both branches return Unit.
 */
package app.feedback.ui;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import app.conference.list.ConferenceListViewModel;

import app.base.SelritoBaseFragment;
import app.binding.SubmittedFeedbackFragmentBinding;
import app.feedback.fragment.SubmittedFeedbackFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionCallback implements Function0 {
    public final int kind;
    public final SelritoBaseFragment owner;

    public ViewActionCallback(SelritoBaseFragment selritoBaseFragment, int kind) {
        this.kind = kind;
        this.owner = selritoBaseFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AllConferencesFragment allConferencesFragment = (AllConferencesFragment) this.owner;
                AllConferencesFragment.Companion companion = AllConferencesFragment.Companion;
                Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
                ConferenceListViewModel viewModel = allConferencesFragment.getViewModel();
                viewModel.setSearchText("");
                // When loadState is anything other than 0, the text is cleared but no load starts
                // here; for example, with loadState -1 only the search text changes.
                if (viewModel.loadState == 0) {
                    viewModel.loadConferences();
                }
                return Unit.INSTANCE;
            default:
                SubmittedFeedbackFragment submittedFeedbackFragment = (SubmittedFeedbackFragment) this.owner;
                SubmittedFeedbackFragment.Companion companion2 = SubmittedFeedbackFragment.Companion;
                Intrinsics.checkNotNullParameter(submittedFeedbackFragment, "this$0");
                SubmittedFeedbackFragmentBinding binding = submittedFeedbackFragment.binding;
                // If the binding has not been assigned, the call throws
                // UninitializedPropertyAccessException and the spinner stays as it was.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.swipeRefresh.setRefreshing(false);
                return Unit.INSTANCE;
        }
    }
}
