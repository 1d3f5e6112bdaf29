/*
 * Handles an exhibitor click from ProfileMatchesFragment. With the exhibitor id and name, it
 * records an exhibitor-detail analytics event and opens the exhibitor details screen, but only
 * while the fragment has a host activity.
 */
package app.search.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity;

import kotlin.Unit;

import app.home.BaseViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;

public final class ExhibitorListClickLambda implements Function2 {
    public final ProfileMatchesFragment owner;

    public ExhibitorListClickLambda(ProfileMatchesFragment profileMatchesFragment) {
        this.owner = profileMatchesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long exhibitorId = (Long) obj;
        String exhibitorName = (String) obj2;
        ProfileMatchesFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(exhibitorName, "exhibitorName");
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            AnalyticsEvent event = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
            // Tagged with the exhibitor list category, unlike the global search callbacks, which
            // set the global search detail category on the same shared event just before they
            // post.
            event.setCategory(AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_EXHIBITOR_LIST.getValue());
            owner.getViewModel().postTransactionalAnalytics(event, owner.conferenceCode, null, exhibitorId, exhibitorName, true, null);
            owner.startActivity(ExhibitorDetailsActivity.intentFactory.createIntent(activity, exhibitorId, owner.conferenceId, owner.conferenceCode));
        }
        return Unit.INSTANCE;
    }
}
