/*
 * Takes a Boolean result. True or null moves the home pager to index 2 and, when openDeeplink is
 * set, hands deeplink to the fragment from findWhosHereFragment. On false, it shows the default
 * titled message if a deeplink was to be opened, and otherwise returns the pager to index 0. No
 * branch runs when the activity has no base context.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainTabsBinding;
import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.home.HomePagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import networking.NetworkingFragment;

public final class HomeNavigationCallback implements Function1 {
   public final boolean openDeeplink;
   public final String deeplink;
   public final HomeActivity activity;

   public HomeNavigationCallback(HomeActivity activity, boolean openDeeplink, String deeplink) {
      this.activity = activity;
      this.openDeeplink = openDeeplink;
      this.deeplink = deeplink;
   }

   @Override
   public final Object invoke(Object paramObject) {
      Unit unit = Unit.INSTANCE;
      HomeActivity activity = this.activity;
      boolean openDeeplink = this.openDeeplink;
      String deeplink = this.deeplink;
      Boolean allowed = (Boolean)paramObject;
      HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (activity.getBaseContext() != null) {
         // Only an explicit false counts as refused; a null result takes the same path as true.
         if (true == !Intrinsics.areEqual(allowed, false)) {
            MainTabsBinding binding = activity.binding;
            ViewPager2 pager;
            if (binding != null) {
               pager = binding.viewPager;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            if (pager != null) {
               pager.setCurrentItem(2);
            }

            // The deeplink string is forwarded exactly as given, null included, but only when
            // openDeeplink is set and the fragment is found.
            if (openDeeplink) {
               HomePagerAdapter adapter = activity.pagerAdapter;
               if (adapter != null) {
                  NetworkingFragment fragment = adapter.findWhosHereFragment();
                  if (fragment != null) {
                     fragment.handleDeeplink(deeplink);
                  }
               }
            }
         } else if (true == openDeeplink) {
            SelritoBaseActivity.showTitledMessage$default((SelritoBaseActivity)activity, null, null, 3, null);
         } else {
            // Without a deeplink, a refusal sends the pager back to the first page, index 0.
            MainTabsBinding binding = activity.binding;
            ViewPager2 pager;
            if (binding != null) {
               pager = binding.viewPager;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            if (pager != null) {
               pager.setCurrentItem(0);
            }
         }
      }
      return unit;
   }
}
