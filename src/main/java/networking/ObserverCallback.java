/*
 * Observer callback whose kind picks the fragment it updates. Kind 0 applies a tab-visibility
 * value to a networking fragment and rebuilds its tabs. Any other kind pushes a set of items into
 * a specialist list's navigation bar. Both branches return Unit.
 */
package networking;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import app.base.SelritoBaseFragment;
import app.binding.SearchListBinding;

import collections.CollectionsJoiner;

import functions.Function1;

import intrinsics.Intrinsics;

import java.util.Set;

import stdlib.Unit;

public final class ObserverCallback implements Function1 {
    public final int kind;
    public final SelritoBaseFragment target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NetworkingFragment fragment = (NetworkingFragment) this.target;
                Boolean value = (Boolean) obj;
                if (fragment.getContext() != null) {
                    // Runs only while the fragment has a context. A null value counts as TRUE, so
                    // the tabs show unless false is observed.
                    fragment.tabVisibility = value == null ? Boolean.TRUE : value;
                    NetworkingFragment.refreshTabs(fragment);
                }
                return Unit.INSTANCE;
            }
            default: {
                SpecialistListFragment fragment = (SpecialistListFragment) this.target;
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchListBinding binding = fragment.binding;
                // A null binding is reported through throwUninitializedPropertyAccessException and
                // then a throw, so the navigation update never runs without a binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NavigationFulDiv navigationDiv = binding.navigationDiv;
                // A null set fails checkNotNull before any UI change. Otherwise the list form of
                // the set is passed to updateItems with false as the second argument.
                Intrinsics.checkNotNull(set);
                navigationDiv.updateItems(CollectionsJoiner.toList(set), false);
                return Unit.INSTANCE;
            }
        }
    }

    public ObserverCallback(SelritoBaseFragment target2, int i) {
        this.kind = i;
        this.target = target2;
    }
}
