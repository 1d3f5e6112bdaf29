/*
 * Receives the latest tag list for the attendee list fragment and rebuilds its filter options. It
 * gathers the tag ids already present in the current options, compares them with the incoming ids,
 * and clears the view model's saved filter items when the new list has any tags. Saved filter
 * items are reused only when a Bundle was supplied and items remain; otherwise the incoming tags
 * are grouped by category.
 */
package app.attendee.callbacks;

import android.os.Bundle;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;

import agenda.FilterParentChildObject;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TagsUpdateCallback implements Function1 {
    public final Bundle args;
    public final AttendeeListFragment fragment;

    public TagsUpdateCallback(AttendeeListFragment fragment, Bundle args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        AttendeeListFragment this$0 = this.fragment;
        Bundle bundle = this.args;
        List list = (List) obj;
        int i = AttendeeListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Flattens every option's tagList into one set of ids, the tags already shown.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this$0.getFilterOptions(), 10));
        Iterator it = this$0.getFilterOptions().iterator();
        while (it.hasNext()) {
            arrayList.add(((FilterParentChildObject) it.next()).tagList);
        }

        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Iterable iterable = (List) it2.next();
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                arrayList3.add(Long.valueOf(((TagsApiResponse.Tag) it3.next()).getId()));
            }
            kotlin.collections.CollectionsKt.addAll(arrayList2, arrayList3);
        }
        Iterable<Long> set = kotlin.collections.CollectionsKt.toSet(arrayList2);
        Iterable tagIds;
        if (list != null) {
            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            tagIds = arrayList4;
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                arrayList4.add(Long.valueOf(((TagsApiResponse.Tag) it4.next()).getId()));
            }
        } else {
            tagIds = kotlin.collections.EmptyList.INSTANCE;
        }
        // m holds each distinct incoming id, new ones first, then those already shown. With shown
        // ids {1, 2} and incoming [2, 3], subtract gives [3], intersect gives [2], so m is [3, 2];
        // m is empty only when the list is null or empty.
        Collection m = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.subtract(tagIds, set), kotlin.collections.CollectionsKt.intersect(tagIds, set));
        if (!this$0.getViewModel().getFilterItems().isEmpty() && !m.isEmpty() && !this$0.getFilterOptions().isEmpty()) {
            this$0.getViewModel().getFilterItems().clear();
        }
        // If the items were just cleared, this falls to the else branch even when a Bundle exists.
        if (bundle != null && !this$0.getViewModel().getFilterItems().isEmpty()) {
            this$0.setFilterOptions(this$0.getViewModel().getFilterItems());
        } else {
            // A null list reaches this branch only to throw here.
            Intrinsics.checkNotNull(list);
            this$0.setFilterOptions(this$0.getViewModel().groupTagsByCategory(list));
        }
        return Unit.INSTANCE;
    }
}
