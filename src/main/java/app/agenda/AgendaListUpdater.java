/*
 * Applies a newly loaded appointment list to an AgendaListFragment: it pushes the feature flags to
 * the adapter, stores the list and selection on the fragment, and sets the visibility of the list,
 * loader, empty state and header. The constructor captures the flags and the list, and run then
 * reads and writes fragment fields directly. It relies on the fragment's adapter being initialised
 * and its binding being available. For a non-empty result it also submits the data, restores the
 * selection or scroll position, syncs the full navigation bar and, for an active tab with search
 * hidden, launches AppointmentsLoadedCoroutine on the main dispatcher.
 */
package app.agenda;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.xomodigital.selrito.R;

import java.util.List;

import agenda.detail.AgendaAdapter;
import app.util2.AppUtilsKt;
import app.util2.ListType;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaListUpdater implements Runnable {
    public final AgendaListFragment fragment;
    public final boolean newLiveStreamEnabled;
    public final boolean newPollEnabled;
    public final boolean newRecordingEnabled;
    public final boolean hasAppointments;
    /**
     * run calls isEmpty on this list unconditionally, so it must be non-null even when
     * hasAppointments is false.
     */
    public final List sprinklrAppointments;

    public AgendaListUpdater(AgendaListFragment fragment, boolean newLiveStreamEnabled, boolean newPollEnabled, boolean newRecordingEnabled, boolean hasAppointments, List sprinklrAppointments) {
        this.fragment = fragment;
        this.newLiveStreamEnabled = newLiveStreamEnabled;
        this.newPollEnabled = newPollEnabled;
        this.newRecordingEnabled = newRecordingEnabled;
        this.hasAppointments = hasAppointments;
        this.sprinklrAppointments = sprinklrAppointments;
    }

    @Override
    public final void run() {
        AgendaListFragment fragment = this.fragment;
        boolean hasAppointments = this.hasAppointments;
        List appointments = this.sprinklrAppointments;
        // A null adapter throws UninitializedPropertyAccessException here instead of letting run
        // continue with a half-applied update.
        AgendaAdapter adapter = fragment.agendaListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
            throw null;
        }
        // These flags are set before submitList further down, so the new list is bound with the
        // current settings.
        adapter.setLiveStreamEnabled(this.newLiveStreamEnabled);
        adapter.setPollEnabled(this.newPollEnabled);
        adapter.setRecordingEnabled(this.newRecordingEnabled);
        // the list stays hidden unless there are appointments to show
        int listVisibility = View.GONE;
        if (hasAppointments) {
            fragment.sessionsList = appointments;
            // findInitialIndex gives the row to select; the code below treats -1 as no selection.
            fragment.selectedSessionIndex = fragment.findInitialIndex(true, appointments);
            // Both tabs of the fragment (My Agenda, Full Agenda) are agenda lists.
            boolean agendaTab = true;
            if (agendaTab && fragment.isActiveTab) {
                fragment.onActiveTabLoaded();
            }
            // Pull-to-refresh is enabled only while the view model reports no selected agenda
            // index (-1).
            fragment.getBinding().refreshLayout.setEnabled(fragment.getAgendaViewModel().getSelectedAgendaIndex() == -1);
            AgendaListFragment.applyListState(fragment, hasAppointments);
            ListAdapter listAdapter = fragment.agendaListAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                throw null;
            }
            // toList submits a new list, so later changes to the captured list do not alter what
            // the adapter diffs against.
            listAdapter.submitList(kotlin.collections.CollectionsKt.toList(appointments));
            RecyclerView.Adapter recyclerAdapter = fragment.agendaListAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                throw null;
            }
            // This forces a full rebind on top of the diff from submitList, so the flag changes
            // above also reach rows whose data did not change.
            recyclerAdapter.notifyDataSetChanged();
            int selectedIndex = fragment.selectedSessionIndex;
            if (selectedIndex != -1) {
                // Auto-scroll is skipped when either static suppress flag is set or a saved scroll
                // position is about to be restored. In that case only the current session is
                // highlighted, with false as the second argument.
                if (!AgendaListFragment.suppressAutoScroll && !fragment.pendingRestore && !AgendaListFragment.suppressAutoScrollExternal) {
                    fragment.scrollToSession(selectedIndex);
                    fragment.highlightSession(fragment.getSessionAt(fragment.selectedSessionIndex), true);
                } else {
                    fragment.highlightSession(fragment.currentSession, false);
                }
            }
            // pendingRestore is cleared at the end of run, so the saved position is restored once
            // for each pending request.
            if (fragment.pendingRestore) {
                fragment.restoreScrollPosition(fragment.getAgendaViewModel().getSavedScrollPosition());
            }
        } else {
            // With no appointments, the stored list and selection are cleared so that later
            // lookups find no session.
            fragment.getBinding().bannerContainer.setVisibility(View.GONE);
            fragment.sessionsList = null;
            fragment.selectedSessionIndex = -1;
        }
        // The loader is hidden in both branches once data has arrived.
        fragment.getBinding().loader.setVisibility(View.GONE);
        View emptyStateView = fragment.getBinding().noSessionLayout;
        if (hasAppointments) {
            emptyStateView.setVisibility(View.GONE);
            fragment.getBinding().headerNav.setVisibility(View.VISIBLE);
            fragment.getBinding().headerNav.setShowFilters(true);
            fragment.getBinding().headerNav.setShowSearch(!fragment.searchHidden);
        } else {
            emptyStateView.setVisibility(View.VISIBLE);
            fragment.getBinding().headerNav.setVisibility(View.GONE);
            fragment.getBinding().headerNav.setShowFilters(false);
            fragment.getBinding().headerNav.setShowSearch(false);
        }
        String title;
        // Title rule when a filter is active: a count of 0 gives the no-sessions text, 1 gives the
        // single-session text, and any other count, e.g. 5, gives "5 " followed by the localized
        // sessions word. Without a filter, the all-sessions text is used.
        if (!appointments.isEmpty() && fragment.getContext() != null && hasAppointments) {
            fragment.getBinding().sessionLayout.setVisibility(View.VISIBLE);
            fragment.getBinding().agendaList.setVisibility(View.VISIBLE);
            if (fragment.getAgendaViewModel().isFiltered()) {
                int filteredCount = fragment.getAgendaViewModel().getFilteredCount();
                if (filteredCount == 0) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    title = AppUtilsKt.getLocalizedString(context, R.string.no_sessions);
                } else if (filteredCount != 1) {
                    int count = fragment.getAgendaViewModel().getFilteredCount();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    title = count + " " + AppUtilsKt.getLocalizedString(context, R.string.sessions);
                } else {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    title = AppUtilsKt.getLocalizedString(context, R.string.one_session);
                }
            } else {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                title = AppUtilsKt.getLocalizedString(context, R.string.all_sessions);
            }
            fragment.listTitle = title;
        } else {
            // In this branch the session area stays visible but the list itself is hidden. The
            // title becomes empty when hasAppointments is false, and the no-sessions text when the
            // list is empty despite hasAppointments.
            fragment.getBinding().sessionLayout.setVisibility(View.VISIBLE);
            fragment.getBinding().agendaList.setVisibility(View.GONE);
            // Without a context, listTitle is left unchanged and keeps its earlier value.
            if (fragment.getContext() != null) {
                if (!hasAppointments) {
                    title = "";
                } else {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    title = AppUtilsKt.getLocalizedString(context, R.string.no_sessions);
                }
                fragment.listTitle = title;
            }
        }
        // When search is hidden and the agenda index is anything other than 0, the list and
        // empty-state visibility are derived again from the list contents, overriding the settings
        // above. listVisibility starts as GONE and becomes VISIBLE only for a non-empty list with
        // hasAppointments true.
        if (fragment.searchHidden && fragment.getAgendaViewModel().getSelectedAgendaIndex() != 0) {
            View listView;
            if (appointments.isEmpty()) {
                fragment.getBinding().noSessionLayout.setVisibility(View.VISIBLE);
                listView = fragment.getBinding().agendaList;
            } else {
                fragment.getBinding().noSessionLayout.setVisibility(View.GONE);
                listView = fragment.getBinding().agendaList;
                if (hasAppointments) {
                    listVisibility = View.VISIBLE;
                }
            }
            listView.setVisibility(listVisibility);
        }
        // The header shows listTitle, which may still hold an earlier value if no context was
        // available above.
        fragment.getBinding().headerNav.setTitle(fragment.listTitle);
        if (fragment.agendaListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(fragment.getAgendaViewModel().getSearchTerm(), "<set-?>");
        if (fragment.agendaListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
            throw null;
        }
        // fullNav is brought in line with the view model's selected index, the adapter's applied
        // filters, the show-all flag and the search term.
        NavigationFulDiv navigationDiv = fragment.getBinding().fullNav;
        navigationDiv.setApplied(fragment.getAgendaViewModel().getSelectedAgendaIndex());
        AgendaAdapter currentAdapter = fragment.agendaListAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
            throw null;
        }
        navigationDiv.setFilters(currentAdapter.getAppliedFilters(), fragment.getAgendaViewModel().shouldShowAll());
        navigationDiv.setSearchTerm(fragment.getAgendaViewModel().getSearchTerm());
        AgendaListFragment.applyHeaderState(fragment, hasAppointments);
        if (fragment.searchHidden && fragment.isActiveTab) {
            // The coroutine is started in a new scope on the main dispatcher with the same
            // appointment list.
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppointmentsLoadedCoroutine(fragment, appointments, null));
        }
        // This flag is cleared last, so every check above sees the restore request that was
        // pending when run started.
        fragment.pendingRestore = false;
    }
}
