/*
 * Function reference that opens the session search dialog from an AgendaListFragment and records
 * the screen view. When invoked, it builds a SearchDialogFragment whose arguments carry the
 * current search term, a localized title and the conference code. It shows the dialog through the
 * fragment's child fragment manager, keeps it in fragmentState and attaches a SeekHandler as its
 * listener. It then reports the search screen through AnalyticsHelper with the conference ID and
 * code. Nothing happens if the fragment has no context.
 */
package app.agenda;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.xomodigital.selrito.R;

import app.common.AnalyticsHelper;
import app.common.TrackingScreen;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewClickReference extends FunctionReferenceImpl implements Function0 {
    public SearchViewClickReference(Object obj) {
        super(0, obj, AgendaListFragment.class, "searchViewClickFunctionality", "searchViewClickFunctionality()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        Context context = agendaListFragment.getContext();
        if (context != null) {
            String searchTitle = AppUtilsKt.getLocalizedString(context, R.string.search_sessions);
            String searchTerm = agendaListFragment.getAgendaViewModel().getSearchTerm();
            String conferenceCode = agendaListFragment.conferenceCode;
            // Both values must be non-null; a null search term or conference code throws before
            // any dialog is created.
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
            SearchDialogFragment searchDialogFragment = new SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_TERM", searchTerm);
            bundle.putString("SEARCH_TITLE", searchTitle);
            bundle.putString("CONFERENCE_CODE", conferenceCode);
            searchDialogFragment.setArguments(bundle);
            // The dialog is kept in fragmentState, and the listener is set through that field
            // right after show.
            agendaListFragment.fragmentState = searchDialogFragment;
            searchDialogFragment.show(agendaListFragment.getChildFragmentManager(), "SearchFrag");
            SearchDialogFragment searchDialogFragment2 = agendaListFragment.fragmentState;
            if (searchDialogFragment2 != null) {
                searchDialogFragment2.setListener(new SeekHandler(agendaListFragment));
            }
            Bundle bundle2 = new Bundle();
            // The analytics bundle uses lowercase keys for the numeric conference ID and the code,
            // separate from the uppercase keys in the dialog's arguments.
            bundle2.putLong("conference_id", agendaListFragment.conferenceId);
            bundle2.putString("conference_code", agendaListFragment.conferenceCode);
            if (agendaListFragment.getContext() != null) {
                Intrinsics.checkNotNullExpressionValue(agendaListFragment.requireContext(), "requireContext(...)");
                FragmentActivity requireActivity = agendaListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String SCREEN_SESSION_SEARCH = TrackingScreen.SCREEN_SESSION_SEARCH.getScreenName();
                Intrinsics.checkNotNullParameter(SCREEN_SESSION_SEARCH, "screenName");
                // The same screen name is passed to both the screen-tracking call and the event
                // call.
                AnalyticsHelper.trackScreen(requireActivity, SCREEN_SESSION_SEARCH);
                AnalyticsHelper.trackEvent(requireActivity, bundle2, SCREEN_SESSION_SEARCH);
            }
        }
        return Unit.INSTANCE;
    }
}
