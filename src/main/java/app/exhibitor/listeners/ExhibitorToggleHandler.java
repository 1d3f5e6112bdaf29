package app.exhibitor.listeners;

import app.home.BaseViewModel;
import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a row toggle: it logs the same detail click as a tap and then opens the detail.
 */
public final class ExhibitorToggleHandler implements Function3 {
    public final ExhibitorListFragment fragment;

    public ExhibitorToggleHandler(ExhibitorListFragment exhibitorListFragment) {
        this.fragment = exhibitorListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ExhibitorListFragment this$0 = this.fragment;
        long longValue = (Long) obj;
        boolean checked = ((Boolean) obj2).booleanValue();
        String title = (String) obj3;
        int defaultPosition = ExhibitorListFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(title, "exhibitorName");
        AnalyticsEvent analyticsEvent = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
        AnalyticsCategory analyticsCategory = AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_EXHIBITOR_LIST;
        analyticsEvent.setCategory(analyticsCategory.getValue());
        this$0.getViewModel().postTransactionalAnalytics(analyticsEvent, this$0.conferenceCode, null, longValue, title, true, null);
        // The second argument is the inverse of the new checked state.
        this$0.openExhibitorDetail(longValue, !checked);
        return Unit.INSTANCE;
    }
}
