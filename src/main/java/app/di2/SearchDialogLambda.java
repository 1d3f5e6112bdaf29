/*
 * Function0 callbacks packed into one class and selected by kind. Its default branch gathers a
 * localized dialog title, the view model's current search query and the fragment's conference
 * code. It passes them to a new SearchDialogFragment through an argument Bundle, wires
 * SearchCallbacks back to the fragment, and shows the dialog through the fragment's child fragment
 * manager.
 */
package app.di2;

import org.koin.core.scope.Scope;

import android.content.Context;
import android.os.Bundle;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;
import com.xomodigital.selrito.R;

import app.agenda.SearchDialogFragment;
import app.specialist.callbacks.SearchCallbacks;
import app.util2.AppUtilsKt;
import app.util2.RemoteConfigManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Reuses the kind/target switch pattern: 0 resolves RemoteConfigManager lazily, 1 updates the
 * home screen, and any other value opens the specialist search dialog.
 */
public final class SearchDialogLambda implements Function0 {
    public final int kind;
    /**
     * Cast in each branch of invoke to the type that kind implies: Scope, HomeActivity or
     * SpecialistListFragment.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) this.target;
                Intrinsics.checkNotNullParameter(single, "$this_single");
                return (RemoteConfigManager) single.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null);
            case 1:
                HomeActivity.updateHome((HomeActivity) this.target);
                return Unit.INSTANCE;
            default:
                SpecialistListFragment this$0 = (SpecialistListFragment) this.target;
                int i = SpecialistListFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.getContext();
                // A fragment without a context gets the empty string as its dialog title, and the
                // dialog is still built.
                String it = context != null ? AppUtilsKt.getLocalizedString(context, R.string.search_specialists) : "";
                SpecialistViewModel viewModel = this$0.getViewModel();
                String searchTerm = viewModel.searchQuery;
                String conferenceCode = this$0.conferenceCode;
                // Both values must be non-null; a null in either one makes this check throw before
                // any dialog is created.
                Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
                SearchDialogFragment searchDialogFragment = new SearchDialogFragment();
                // Fragment arguments are kept by the system and handed back when it recreates the
                // fragment, so the dialog can read these values again. The three keys must match
                // the ones SearchDialogFragment reads.
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_TERM", searchTerm);
                bundle.putString("SEARCH_TITLE", it);
                bundle.putString("CONFERENCE_CODE", conferenceCode);
                searchDialogFragment.setArguments(bundle);
                searchDialogFragment.setListener(new SearchCallbacks(this$0));
                // Showing through the child fragment manager ties the dialog to this fragment's
                // lifecycle, and the SearchFrag tag lets that manager find it again by name.
                searchDialogFragment.show(this$0.getChildFragmentManager(), "SearchFrag");
                return Unit.INSTANCE;
        }
    }

    /**
     * The target comes first and the kind second, matching HomeRefreshLambda's constructor.
     */
    public SearchDialogLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
