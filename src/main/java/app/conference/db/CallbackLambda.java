/*
 * One Function1 callback that branches on caseIndex to one of three handlers. Each branch casts
 * the stored target to a specific receiver and the argument to the type it expects. Case 0 passes
 * an ArrayMap to ChatDaoImpl. Case 1 pushes a set of titles into the agenda list adapter and
 * refreshes the navigation header. Any other index opens specialist details for a Long id. Every
 * branch returns Unit.INSTANCE, so the caller only gets side effects.
 */
package app.conference.db;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity;

import app.agenda.AgendaListFragment;
import agenda.detail.AgendaAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class CallbackLambda implements Function1 {
    /**
     * Receiver for the chosen branch. Its runtime class must match what caseIndex expects, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch. Values 0 and 1 are handled explicitly, and every other value falls
     * through to the specialist-details branch.
     */
    public final int caseIndex;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        switch (caseIndex) {
            case 0:
                ((ChatDaoImpl) target).fetchAttendeeProfiles((ArrayMap) result);
                return Unit.INSTANCE;

            case 1:
                AgendaListFragment this_setup = (AgendaListFragment) target;
                Set titles = (Set) result;
                AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
                Intrinsics.checkNotNullParameter(this_setup, "this$0");
                Intrinsics.checkNotNull(titles);
                // A non-empty set replaces the adapter's titles with a mutable copy. An empty set
                // instead clears the adapter's existing list in place.
                if (!titles.isEmpty()) {
                    AgendaAdapter adapter = this_setup.agendaListAdapter;
                    if (adapter == null) {
                        // A null adapter means the fragment has not been set up yet. This call
                        // throws, so the throw on the next line is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                        throw null;
                    }
                    adapter.setBoundTitles(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) titles));
                } else {
                    AgendaAdapter adapter = this_setup.agendaListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                        throw null;
                    }
                    adapter.getBoundTitles().clear();
                }
                if (this_setup.agendaListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                    throw null;
                }
                int applied = this_setup.getAgendaViewModel().getSelectedAgendaIndex();
                NavigationFulDiv navigationFullDiv = this_setup.getBinding().fullNav;
                navigationFullDiv.setApplied(this_setup.getAgendaViewModel().getSelectedAgendaIndex());
                AgendaAdapter listAdapter = this_setup.agendaListAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                    throw null;
                }
                // The header filters are read back from the adapter, so they show the titles just
                // set or cleared above.
                navigationFullDiv.setFilters(listAdapter.getBoundTitles(), this_setup.getAgendaViewModel().shouldShowAll());
                navigationFullDiv.setSearchTerm(this_setup.getAgendaViewModel().getSearchTerm());
                return Unit.INSTANCE;

            default:
                GlobalSearchFragment this_observeLiveData = (GlobalSearchFragment) target;
                // Unboxing throws NullPointerException if the delivered id is null.
                long id = (Long) result;
                Intrinsics.checkNotNullParameter(this_observeLiveData, "this$0");
                FragmentActivity activity = this_observeLiveData.getActivity();
                // With no attached activity, no Intent can be built and the event is dropped.
                // Otherwise the fragment's conferenceId and conferenceCode go into the intent
                // along with the id.
                if (activity != null) {
                    SpecialistDetailsActivity.Companion create = SpecialistDetailsActivity.companion;
                    this_observeLiveData.startActivity(create.createIntent(activity, id, this_observeLiveData.conferenceId, this_observeLiveData.conferenceCode));
                }
                return Unit.INSTANCE;
        }
    }

    public CallbackLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
