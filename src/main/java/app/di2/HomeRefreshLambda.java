/*
 * Packs three unrelated zero-argument callbacks into one Function0 class, with kind choosing the
 * branch. Kind 0 resolves ConferenceDetailsRepository from a Koin scope, which
 * AuthInterceptorDefinition uses through a lazy. Kind 1 refreshes a HomeActivity. Any other kind
 * clears a SpecialistListFragment's search and may reload its list.
 */
package app.di2;

import org.koin.core.scope.Scope;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel;

import conference.ConferenceDetailsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeRefreshLambda implements Function0 {
    /**
     * Fixed at construction; it selects the branch in invoke.
     */
    public final int kind;
    /**
     * Its type must match kind: a Scope for 0, a HomeActivity for 1, and a SpecialistListFragment
     * otherwise. A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) this.target;
                Intrinsics.checkNotNullParameter(single, "$this_single");
                return (ConferenceDetailsRepository) single.get(Reflection.getOrCreateKotlinClass(ConferenceDetailsRepository.class), null, null);
            case 1:
                HomeActivity.refreshHome((HomeActivity) this.target);
                return Unit.INSTANCE;
            default:
                SpecialistListFragment this$0 = (SpecialistListFragment) this.target;
                int i = SpecialistListFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SpecialistViewModel viewModel$ui_release = this$0.getViewModel();
                // Clearing the query first means any reload below fetches the unfiltered list.
                viewModel$ui_release.updateSearchQuery("");
                // The reload runs only when loadPhase is 0. For any other loadPhase value, only
                // the query is cleared.
                if (viewModel$ui_release.loadPhase == 0) {
                    viewModel$ui_release.loadSpecialists(null, false, true);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The target comes first and the kind second, as in new HomeRefreshLambda(scope, 0) in
     * AuthInterceptorDefinition.
     */
    public HomeRefreshLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
