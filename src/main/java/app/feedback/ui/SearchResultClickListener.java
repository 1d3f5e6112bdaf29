/*
 * Handles a tap on a conference in UpcomingPastConferencesFragment's RecyclerView. A non-archived
 * conference opens HomeActivity for that conference; archived ones are ignored. The Context for
 * the intent is taken from the RecyclerView, not from the fragment.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.conference.UpcomingPastConferencesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickListener implements Function1 {
    public final UpcomingPastConferencesFragment fragment;
    public final RecyclerView recyclerView;

    public SearchResultClickListener(UpcomingPastConferencesFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    public final Object invoke(Object value) {
        ConferenceApiResponse.Conference conference = (ConferenceApiResponse.Conference) value;
        Fragment fragment = this.fragment;
        View view = this.recyclerView;
        // Both captured objects are checked before the conference, and a null conference throws
        // before anything starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        Intrinsics.checkNotNullParameter(conference, "it");
        if (!conference.getArchive()) {
            // A null Context from the view throws here. The intent receives the conference id,
            // true and the conference code.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The two nulls fill the optional arguments.
            fragment.startActivity(HomeActivity.createIntent(context, conference.getId(), true, conference.getCode(), null, null));
        }
        return Unit.INSTANCE;
    }
}
