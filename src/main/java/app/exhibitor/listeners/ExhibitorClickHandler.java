/*
 * Function2 row-click callback that takes an exhibitor id as a Long and a name as a String, posts
 * an EXHIBITOR_DETAIL_CLICK analytics event with the exhibitor-list category, and then shows that
 * exhibitor's detail. The kind given at construction picks the branch, so one class serves both
 * hosts.
 */
package app.exhibitor.listeners;

import androidx.fragment.app.FragmentActivity;

import app.base.SelritoBaseFragment;
import app.home.BaseViewModel;
import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import com.selrito.conferencenavigator.modules.notes.NotesExhibitorListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row click for two hosts: kind 0 is an ExhibitorListFragment opening detail in place, and any
 * other kind is an NotesExhibitorListFragment starting ExhibitorDetailsActivity.
 */
public final class ExhibitorClickHandler implements Function2 {
    /**
     * Chooses the branch in invoke and fixes which fragment type host is cast to; a kind that does
     * not match the host fails with ClassCastException on the first click.
     */
    public final int kind;
    public final SelritoBaseFragment host;

    public ExhibitorClickHandler(SelritoBaseFragment selritoBaseFragment, int kind) {
        this.kind = kind;
        this.host = selritoBaseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ExhibitorListFragment this$0 = (ExhibitorListFragment) this.host;
                // Unboxing throws NullPointerException if the first argument is null.
                long longValue = (Long) obj;
                String exhibitorName = (String) obj2;
                int defaultPosition = ExhibitorListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(exhibitorName, "exhibitorName");
                AnalyticsEvent analyticsEvent = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
                AnalyticsCategory analyticsCategory = AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_EXHIBITOR_LIST;
                // The category is stored on the event object itself, so it is set again right
                // before each post.
                analyticsEvent.setCategory(analyticsCategory.getValue());
                this$0.getViewModel().postTransactionalAnalytics(analyticsEvent, this$0.conferenceCode, null, longValue, exhibitorName, true, null);
                // False is passed as the second argument here, while ExhibitorToggleHandler passes
                // the inverted checked state in that slot.
                this$0.openExhibitorDetail(longValue, false);
                break;
            default:
                NotesExhibitorListFragment this_apply = (NotesExhibitorListFragment) this.host;
                long longValue2 = (Long) obj;
                String exhibitorName2 = (String) obj2;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Intrinsics.checkNotNullParameter(exhibitorName2, "exhibitorName");
                FragmentActivity activity = this_apply.getActivity();
                // When the fragment has no activity, neither the analytics post nor the navigation
                // happens, so the click has no effect.
                if (activity != null) {
                    AnalyticsEvent analyticsEvent2 = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
                    AnalyticsCategory analyticsCategory2 = AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_EXHIBITOR_LIST;
                    analyticsEvent2.setCategory(analyticsCategory2.getValue());
                    this_apply.getViewModel().postTransactionalAnalytics(analyticsEvent2, this_apply.conferenceCode, null, longValue2, exhibitorName2, true, null);
                    // The intent carries the clicked id together with the host fragment's
                    // conferenceId and conferenceCode.
                    this_apply.startActivity(ExhibitorDetailsActivity.intentFactory.createIntent(activity, longValue2, this_apply.conferenceId, this_apply.conferenceCode));
                }
                break;
        }
        // Both branches return Unit.INSTANCE, the value a Kotlin Unit-returning function type
        // expects.
        return Unit.INSTANCE;
    }
}
