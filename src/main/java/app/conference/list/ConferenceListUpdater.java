/*
 * Observer callback for the past registered conferences. It replaces the view model's past list
 * with the new value, treating null as empty, and rebuilds the combined list through updateMyList.
 */
package app.conference.list;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

  public final class ConferenceListUpdater implements Function1 {
    public final ConferenceListViewModel viewModel;

    public ConferenceListUpdater(ConferenceListViewModel viewModel) {
      this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
      ConferenceListViewModel this$0 = this.viewModel;List list = (List)p1;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (list == null) {
        list = CollectionsKt.emptyList();
      }

      // Cleared and refilled in place, because the field is final and is read again by
      // updateMyList.
      this$0.pastConferences.clear();
      this$0.pastConferences.addAll(list);
      this$0.updateMyList();
      return Unit.INSTANCE;
    }
  }
