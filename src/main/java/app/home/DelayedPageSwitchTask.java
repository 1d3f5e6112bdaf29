/*
 * Runnable with two jobs chosen by kind. Kind 0 needs a HomeActivity: it selects page index 1 of
 * the main pager, then schedules a MyAgendaRefreshTask half a second later on the main looper.
 * Other kinds need a ToggleHost and apply its enabled flag to both members of its group.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import app.binding.MainTabsBinding;
import controls.ToggleGroup;
import controls.ToggleHost;
import kotlin.jvm.internal.Intrinsics;

// Deferred tasks (kind 0 moves the home pager to the second page, otherwise applies the host's flag to both parts of its group)
public final class DelayedPageSwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedPageSwitchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeActivity this$0 = (HomeActivity) target;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainTabsBinding mainTabsBinding = this$0.binding;
                if (mainTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager = mainTabsBinding.viewPager;
                if (viewPager != null) {
                    // Index 1 is the second page. A null pager skips the switch, but the refresh
                    // is still scheduled.
                    viewPager.setCurrentItem(1);
                }
                // The refresh is posted to the main looper, so it runs on the UI thread 500 ms
                // after the switch and not inside this run.
                new Handler(Looper.getMainLooper()).postDelayed(new MyAgendaRefreshTask(this$0), 500L);
                return;
            }
            default: {
                ToggleHost host = (ToggleHost) target;
                ToggleGroup group = host.group;
                boolean enabled = host.enabled;
                // first is applied before second, and both get the same flag.
                group.first.apply(enabled);
                group.second.apply(enabled);
                return;
            }
        }
    }
}
