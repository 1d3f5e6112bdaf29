/*
 * Supplier that returns the fragment it was built with. TodayConferencesFragment passes itself, so
 * its view model lookups use its own store.
 */
package app.home.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $parentFragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$parentFragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$parentFragment;
    }
}
