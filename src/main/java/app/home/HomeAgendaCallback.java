/*
 * Takes a Boolean result. When the result is exactly true, it moves the home pager to index 2 and,
 * if refreshAgenda is set, passes searchText to the fragment from findWhosHereFragment. Any other
 * result, false or null, shows the activity's default titled message. Nothing happens when the
 * activity has no base context.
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

public final class HomeAgendaCallback implements Function1 {
   public final boolean refreshAgenda;
   public final String searchText;
   public final HomeActivity activity;

   public HomeAgendaCallback(HomeActivity activity, boolean refreshAgenda, String searchText) {
      this.activity = activity;
      this.refreshAgenda = refreshAgenda;
      this.searchText = searchText;
   }

   @Override
   public final Object invoke(Object paramObject) {
      Unit unit = Unit.INSTANCE;
      HomeActivity activity = this.activity;
      boolean refreshAgenda = this.refreshAgenda;
      String searchText = this.searchText;
      Boolean allowed = (Boolean)paramObject;
      HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // A null base context means the activity is not attached to a context, so no view is
      // touched.
      if (activity.getBaseContext() != null) {
         if (Intrinsics.areEqual(allowed, true)) {
            MainTabsBinding binding = activity.binding;
            ViewPager2 pager;
            if (binding != null) {
               pager = binding.viewPager;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            if (pager != null) {
               // ViewPager2 clamps an index past its last page, so with only two tabs this lands
               // on index 1.
               pager.setCurrentItem(2);
            }

            if (refreshAgenda) {
               HomePagerAdapter adapter = activity.pagerAdapter;
               if (adapter != null) {
                  // If no such fragment is found, searchText is not delivered anywhere.
                  NetworkingFragment fragment = adapter.findWhosHereFragment();
                  if (fragment != null) {
                     fragment.handleDeeplink(searchText);
                  }
               }
            }
         } else {
            // The two nulls and mask 3 make showTitledMessage use its default title and message.
            SelritoBaseActivity.showTitledMessage$default((SelritoBaseActivity)activity, (String)null, (String)null, 3, (Object)null);
         }
      }

      return unit;
   }
}
