/*
 * Function1 that dispatches on kind: kind 0 feeds upcoming registered conferences into a
 * ConferenceListViewModel, and any other kind updates a flag on a HomeActivity. target must be of
 * the type its kind expects, or the cast throws.
 */
package app.conference.list;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallback implements Function1 {
  public final int kind;
  public final Object target;

  public DelegatingCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        List list = (List) obj;
        ConferenceListViewModel this$0 = (ConferenceListViewModel) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission counts as an empty list, so the upcoming section disappears instead of
        // failing.
        if (list == null) {
          list = CollectionsKt.emptyList();
        }
        this$0.upcomingConferences.clear();
        this$0.upcomingConferences.addAll(list);
        this$0.updateMyList();
        return unit;
      default:
        HomeActivity homeActivity = (HomeActivity) this.target;
        // True only for Boolean.TRUE; null and false both clear the flag.
        homeActivity.flagEnabled = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
        HomeActivity.onFlagChanged(homeActivity);
        return unit;
    }
  }
}
