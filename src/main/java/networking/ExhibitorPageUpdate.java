package networking;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabsSimpleBinding;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches to the exhibitor tab and then opens the exhibitor at position. The tab index is 2 when
 * attendees are enabled, otherwise 1. The tab switch needs a live binding and bravano enabled
 * (null counts as disabled), but the exhibitor is opened whenever the list fragment exists.
 */
public final class ExhibitorPageUpdate implements Runnable {
    public final NetworkingFragment owner;
    public final long position;
    public final boolean smooth;

    public ExhibitorPageUpdate(NetworkingFragment owner2, long position2, boolean smooth2) {
        this.owner = owner2;
        this.position = position2;
        this.smooth = smooth2;
    }

    @Override
    public final void run() {
        NetworkingFragment fragment = this.owner;
        long position2 = this.position;
        boolean smooth2 = this.smooth;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.binding != null) {
            Boolean bravanoEnabled = fragment.bravanoEnabled;
            Boolean enabled = Boolean.TRUE;
            if (Intrinsics.areEqual(bravanoEnabled, enabled)) {
                ViewPager2 viewPager;
                int item;
                if (Intrinsics.areEqual(fragment.attendeesEnabled, enabled)) {
                    TabsSimpleBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    viewPager = binding.viewPager;
                    item = 2;
                } else {
                    TabsSimpleBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    viewPager = binding.viewPager;
                    item = 1;
                }
                viewPager.setCurrentItem(item);
            }
        }
        ExhibitorListFragment exhibitorListFragment = fragment.getExhibitorListFragment();
        if (exhibitorListFragment != null) {
            exhibitorListFragment.openExhibitor(position2, smooth2);
        }
    }
}
