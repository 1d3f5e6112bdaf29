/*
 * Handles an exhibitor click from the global search fragment. Given the exhibitor id and name, it
 * posts an exhibitor-detail analytics event tagged with the global search category, then opens the
 * exhibitor details screen for the fragment's conference.
 */
package app.search.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;

import kotlin.Unit;

import app.home.BaseViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;

public final class ExhibitorClickLambda implements Function2 {
    public final GlobalSearchFragment searchFragment;

    public ExhibitorClickLambda(GlobalSearchFragment globalSearchFragment) {
        this.searchFragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null id fails here with NullPointerException when it is unboxed.
        long exhibitorId = (Long) obj;
        String exhibitorName = (String) obj2;
        GlobalSearchFragment globalSearchFragment = this.searchFragment;
        Intrinsics.checkNotNullParameter(globalSearchFragment, "this$0");
        Intrinsics.checkNotNullParameter(exhibitorName, "exhibitorName");
        AnalyticsEvent event = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
        event.setCategory(AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_GLOBAL_SEARCH_DETAIL.getValue());
        // The event is posted before the activity check, so the click is recorded even when the
        // fragment is detached and no screen opens; ExhibitorAgendaLambda posts only inside its
        // check.
        globalSearchFragment.getViewModel().postTransactionalAnalytics(event, globalSearchFragment.conferenceCode, null, exhibitorId, exhibitorName, true, null);
        FragmentActivity activity = globalSearchFragment.getActivity();
        if (activity != null) {
            globalSearchFragment.startActivity(ExhibitorDetailsActivity.intentFactory.createIntent(activity, exhibitorId, globalSearchFragment.conferenceId, globalSearchFragment.conferenceCode));
        }
        return Unit.INSTANCE;
    }
}
