/*
 * Opens the attendee search dialog with an argument bundle holding the view model's current query,
 * a localized title and the conference code. Results go to a SearchResultListener bound to the
 * same fragment.
 */
package app.attendee.callbacks;

import android.content.Context;
import android.os.Bundle;

import app.agenda.SearchDialogFragment;
import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.xomodigital.selrito.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Java functional-interface adapter for Kotlin `Function0<T>` callbacks.
public final class OpenSearchAction implements Function0<Unit> {
    public final AttendeeListFragment fragment;

    public OpenSearchAction(AttendeeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AttendeeListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        // With no context, for example after the fragment is detached, no dialog is built and the
        // call just returns Unit.
        if (context != null) {
            String title = AppUtilsKt.getLocalizedString(context, R.string.search_attendees);
            String searchTerm = fragment.getViewModel().getSearchQuery();
            String conferenceCode = fragment.conferenceCode;
            // These throw if the query or conference code is null, before any dialog exists.
            Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
            Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
            SearchDialogFragment dialog = new SearchDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_TERM", searchTerm);
            bundle.putString("SEARCH_TITLE", title);
            bundle.putString("CONFERENCE_CODE", conferenceCode);
            dialog.setArguments(bundle);
            dialog.setListener(new SearchResultListener(fragment));
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialog.show(fragment.getChildFragmentManager(), "SearchFrag");
        }
        return Unit.INSTANCE;
    }
}
