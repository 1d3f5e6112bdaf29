/*
 * Function1 callback that receives a tag list and replaces the fragment's filterOptions. If
 * options already exist, the view model's filters are cleared first. When a saved bundle is
 * present and the view model still holds filter items, those items are reused; otherwise the
 * incoming list is grouped by category.
 */
package app.exhibitor.listeners;

import android.os.Bundle;

import java.util.List;

import agenda.FilterParentChildObject;
import app.home.BaseViewModel;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorFilterCallback implements Function1 {
    public final ExhibitorListFragment fragment;
    public final Bundle savedState;

    public ExhibitorFilterCallback(ExhibitorListFragment exhibitorListFragment, Bundle bundle) {
        this.fragment = exhibitorListFragment;
        this.savedState = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        ExhibitorListFragment this$0 = this.fragment;
        Bundle bundle = this.savedState;
        List it = (List) obj;
        int defaultPosition = ExhibitorListFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A non-empty filterOptions means options were built earlier, so the view-model filters
        // are cleared before they are replaced.
        if (!this$0.filterOptions.isEmpty()) {
            this$0.getViewModel().clearFilters();
        }
        List<FilterParentChildObject> filterParentChildObjects;
        // Both conditions are needed: a saved bundle with empty filter items still falls back to
        // grouping the incoming list, which must then be non-null or checkNotNull throws.
        if (bundle != null && !this$0.getViewModel().getFilterItems().isEmpty()) {
            filterParentChildObjects = this$0.getViewModel().getFilterItems();
        } else {
            BaseViewModel viewModel = this$0.getViewModel();
            Intrinsics.checkNotNull(it);
            filterParentChildObjects = viewModel.groupTagsByCategory(it);
        }
        this$0.filterOptions = filterParentChildObjects;
        return Unit.INSTANCE;
    }
}
