/*
 * Runnable that moves the networking fragment's pager to the specialist tab and then opens a
 * specialist at the given position. The tab index is 1 when attendeesEnabled is exactly TRUE, and
 * 0 otherwise, including when the value is null.
 */
package networking;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabsSimpleBinding;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialistPageUpdate implements Runnable {
    public final NetworkingFragment owner;
    public final long position;
    public final boolean smooth;

    public SpecialistPageUpdate(NetworkingFragment owner2, long position2, boolean smooth2) {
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
        // Without a binding the tab switch is skipped, but the open below still runs. A list
        // fragment that is still present can therefore open a specialist without the pager moving.
        if (fragment.binding != null) {
            ViewPager2 viewPager;
            int item;
            // Null counts as disabled. With attendees enabled the specialist page is index 1; with
            // them disabled it is index 0.
            if (Intrinsics.areEqual(fragment.attendeesEnabled, Boolean.TRUE)) {
                TabsSimpleBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                viewPager = binding.viewPager;
                item = 1;
            } else {
                TabsSimpleBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                viewPager = binding.viewPager;
                item = 0;
            }
            viewPager.setCurrentItem(item);
        }
        // position and smooth are passed unchanged to openSpecialist. Without a list fragment,
        // nothing is opened.
        SpecialistListFragment specialistListFragment = fragment.getSpecialistListFragment();
        if (specialistListFragment != null) {
            specialistListFragment.openSpecialist(position2, smooth2);
        }
    }
}
