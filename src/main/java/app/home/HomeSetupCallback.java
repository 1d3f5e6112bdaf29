/*
 * Receives the map of module states and builds the home tab bar from it: an Info tab always, then
 * Agenda and WHOS_HERE tabs when their state is true. If a pager adapter already exists and the
 * present tabs agree with the states, it only stores the map on the activity. Otherwise it puts a
 * new tab list into tabItemsRef, sets tab gravity, creates the pager adapter and the
 * TabLayoutMediator, picks the start page and attaches the mediator. The TabConfigurator and
 * TabSelectedListener it creates share tabItemsRef, so they read the rebuilt list.
 */
package app.home;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainTabsBinding;
import app.util2.AgendaSetting;
import app.util2.ApiEndpoints;
import app.util2.AppUtilsKt;
import app.util2.ConferenceTab;
import app.util2.ListType;
import app.util2.ModuleId;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.home.HomePagerAdapter;
import com.selrito.conferencenavigator.modules.home.TabPagerSetupCoroutine;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xomodigital.selrito.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class HomeSetupCallback implements Function1 {
   public final String title;
   /**
    * The Kotlin Ref's element holds the current list of TabItem; a rebuild swaps in a new list
    * that every holder of this Ref then sees.
    */
   public final Ref.ObjectRef tabItemsRef;
   public final HomeActivity activity;

   public HomeSetupCallback(HomeActivity activity, Ref.ObjectRef tabItemsRef, String title) {
      this.activity = activity;
      this.tabItemsRef = tabItemsRef;
      this.title = title;
   }

   @Override
   public final Object invoke(Object paramObject) {
      Unit unit = Unit.INSTANCE;
      HomeActivity activity = this.activity;
      Ref.ObjectRef tabItemsRef = this.tabItemsRef;
      String title = this.title;
      HashMap moduleStates = (HashMap)paramObject;
      // Without an adapter, the checks below are skipped and the tabs are always built.
      boolean enabled = activity.pagerAdapter != null;
      // The tabs are rebuilt only when the enabled modules no longer match the existing tabs
      rebuild: {
         if (enabled) {
            // Case one: Agenda is on but no AGENDA tab exists, so the tabs are rebuilt. A missing
            // key is neither true nor false, so it never forces a rebuild by itself.
            enabled = Intrinsics.areEqual(moduleStates.get(ModuleId.AGENDA.getValue()), true);
            Iterable items;
            List matches;
            Iterator iterator;
            if (enabled) {
               items = (Iterable)tabItemsRef.element;
               matches = new ArrayList();
               iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (((HomePagerAdapter.TabItem)item).tabId == ConferenceTab.AGENDA) {
                     matches.add(item);
                  }
               }

               if (matches.isEmpty()) {
                  break rebuild;
               }
            }

            // Case two: Agenda is off but an AGENDA tab is still present.
            enabled = Intrinsics.areEqual(moduleStates.get(ModuleId.AGENDA.getValue()), false);
            if (enabled) {
               items = (Iterable)tabItemsRef.element;
               matches = new ArrayList();
               iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (((HomePagerAdapter.TabItem)item).tabId == ConferenceTab.AGENDA) {
                     matches.add(item);
                  }
               }

               if (!matches.isEmpty()) {
                  break rebuild;
               }
            }

            // Cases three and four run the same two checks for the WHOS_HERE module against
            // ConferenceTab.WHOS_HERE tabs.
            enabled = Intrinsics.areEqual(moduleStates.get(ModuleId.WHOS_HERE.getValue()), true);
            if (enabled) {
               items = (Iterable)tabItemsRef.element;
               matches = new ArrayList();
               iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (((HomePagerAdapter.TabItem)item).tabId == ConferenceTab.WHOS_HERE) {
                     matches.add(item);
                  }
               }

               if (matches.isEmpty()) {
                  break rebuild;
               }
            }

            enabled = Intrinsics.areEqual(moduleStates.get(ModuleId.WHOS_HERE.getValue()), false);
            if (enabled) {
               items = (Iterable)tabItemsRef.element;
               matches = new ArrayList();
               iterator = items.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  if (((HomePagerAdapter.TabItem)item).tabId == ConferenceTab.WHOS_HERE) {
                     matches.add(item);
                  }
               }

               if (!matches.isEmpty()) {
                  break rebuild;
               }
            }

            // All four checks passed, so the tabs already agree with the states; only the map is
            // saved and the existing adapter and pager stay as they are.
            activity.moduleStates = moduleStates;
            return unit;
         }
      }

      // The map is stored first because every check below reads activity.moduleStates, not the
      // parameter.
      activity.moduleStates = moduleStates;
      ArrayList tabItems = new ArrayList();
      // The new list goes into the shared Ref before any item is added, so later reads of
      // tabItemsRef.element see the new tabs.
      tabItemsRef.element = tabItems;
      ConferenceTab tab = ConferenceTab.INFO;
      String label = AppUtilsKt.getLocalizedString(activity, R.string.info);
      Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_info);
      tabItems.add(new HomePagerAdapter.TabItem(tab, label, icon));
      // For example, with AGENDA true and WHOS_HERE absent, the list is Info then Agenda, at
      // indexes 0 and 1.
      enabled = Intrinsics.areEqual(activity.moduleStates.get(ModuleId.AGENDA.getValue()), true);
      if (enabled) {
         List currentItems = (List)tabItemsRef.element;
         tab = ConferenceTab.AGENDA;
         label = AppUtilsKt.getLocalizedString(activity, R.string.agenda);
         Drawable agendaIcon = ContextCompat.getDrawable(activity, R.drawable.ic_calendar_agenda);
         currentItems.add(new HomePagerAdapter.TabItem(tab, label, agendaIcon));
      }

      enabled = Intrinsics.areEqual(activity.moduleStates.get(ModuleId.WHOS_HERE.getValue()), true);
      if (enabled) {
         List currentItems = (List)tabItemsRef.element;
         tab = ConferenceTab.WHOS_HERE;
         String whosHereLabel = AppUtilsKt.getLocalizedString(activity, R.string.whos_here);
         Drawable networkingIcon = ContextCompat.getDrawable(activity, R.drawable.ic_networking);
         currentItems.add(new HomePagerAdapter.TabItem(tab, whosHereLabel, networkingIcon));
      }

      MainTabsBinding binding;
      // TabLayout gravity 0 is FILL and 1 is CENTER. FILL is used unless either module is
      // explicitly false, so a missing key keeps FILL even though its tab is not added.
      if (!Intrinsics.areEqual(activity.moduleStates.get(ModuleId.AGENDA.getValue()), false)
            && !Intrinsics.areEqual(activity.moduleStates.get(ModuleId.WHOS_HERE.getValue()), false)) {
         binding = activity.binding;
         if (binding != null) {
            binding.tabLayout.setTabGravity(0);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         binding = activity.binding;
         if (binding != null) {
            binding.tabLayout.setTabGravity(1);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

      binding = activity.binding;
      TabLayout tabs;
      if (binding != null) {
         tabs = binding.tabLayout;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Intrinsics.checkNotNullExpressionValue(tabs, "tabs");
      binding = activity.binding;
      if (binding != null) {
         ViewPager2 homePager = binding.viewPager;
         Intrinsics.checkNotNullExpressionValue(homePager, "homePager");
         // The configurator reads the same Ref, so the mediator takes tab labels and icons from
         // the list built above.
         TabPagerSetupCoroutine.TabConfigurator configurator = new TabPagerSetupCoroutine.TabConfigurator(tabItemsRef);
         activity.setTabsMediator(new TabLayoutMediator(tabs, homePager, configurator));
         MainTabsBinding pagerBinding = activity.binding;
         if (pagerBinding != null) {
            ViewPager2 pager = pagerBinding.viewPager;
            long conferenceId = activity.conferenceId;
            String pagerTitle = title;
            // A null title reaches the adapter as an empty string, while the listener below still
            // gets the raw title.
            if (title == null) {
               pagerTitle = "";
            }

            List currentItems = (List)tabItemsRef.element;
            activity.pagerAdapter = new HomePagerAdapter(activity, conferenceId, pagerTitle, currentItems);
            pager.setAdapter(activity.pagerAdapter);
            pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Swiping is turned off, so the page changes only through tab selection and
            // setCurrentItem calls.
            pager.setUserInputEnabled(false);
            // Up to two pages on each side stay created, so with three tabs all of them are kept
            // alive.
            pager.setOffscreenPageLimit(2);
            int position;
            // A saved position of -1 means none was saved, so the start page comes from
            // openAgendaOnStart and the module states.
            if (activity.getViewModel().savedTabPosition == -1) {
               if (activity.openAgendaOnStart && Intrinsics.areEqual(activity.moduleStates.get(ModuleId.AGENDA.getValue()), true)) {
                  // The MY_AGENDA setting, read from the same map, picks whether MY_AGENDA or
                  // FULL_AGENDA is preselected.
                  enabled = Intrinsics.areEqual(activity.moduleStates.get(AgendaSetting.AGENDA_MYAGENDA.getValue()), true);
                  ApiEndpoints.setSelectedAgendaTab(enabled ? ListType.MY_AGENDA : ListType.FULL_AGENDA);
                  // Index 1 is the Agenda tab, because Info is always first and Agenda is added
                  // second when it is on.
                  position = 1;
               } else {
                  activity.defaultedToInfoTab = true;
                  ApiEndpoints.setSelectedAgendaTab(ListType.INFO);
                  position = 0;
               }
            } else {
               // A saved position is kept only while it still exists. For example, a saved 2 after
               // the WHOS_HERE tab is removed leaves two tabs; 2 is not below 2, so page 0 is
               // used.
               int tabCount = ((List)tabItemsRef.element).size();
               if (activity.getViewModel().savedTabPosition < tabCount) {
                  position = activity.getViewModel().savedTabPosition;
               } else {
                  position = 0;
               }
            }

            // Passing false jumps straight to the page without the scroll animation.
            pager.setCurrentItem(position, false);
            MainTabsBinding listenerBinding = activity.binding;
            if (listenerBinding != null) {
               // The listener gets the same Ref, so on selection it sees the list just built,
               // along with the original, possibly null, title.
               listenerBinding.tabLayout.addOnTabSelectedListener(new TabPagerSetupCoroutine.TabSelectedListener(activity, tabItemsRef, title));
               TabLayoutMediator mediator = activity.getTabsMediator();
               if (mediator != null) {
                  // The tabs are filled from the adapter once the mediator is attached.
                  mediator.attach();
               }

               return unit;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
