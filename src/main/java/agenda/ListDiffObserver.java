/*
 * Observer that compares each emitted id list, as a set, with the view model's myAgendaIdList.
 * When the two differ, it replaces the stored list and clears filters if any are active.
 */
package agenda;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ListDiffObserver implements Observer {
    public final AgendaViewModel viewModel;

    public ListDiffObserver(AgendaViewModel agendaViewModel) {
        this.viewModel = agendaViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        List list;
        List list2 = (List) obj;
        // A null emission is treated as empty, so clearing the source also empties the stored ids.
        if (list2 != null) {
            list = list2;
        } else {
            list = EmptyList.INSTANCE;
        }
        // Set operations between the new list and the stored ids; a non-empty result replaces the stored ids.
        if (!SetsKt.minus(CollectionsKt.union(list, this.viewModel.myAgendaIdList), (Iterable) CollectionsKt.intersect(list, this.viewModel.myAgendaIdList)).isEmpty()) {
            // Union minus intersection is the symmetric difference. New [1, 2] against stored [2,
            // 3] gives {1, 3}, so the list is replaced. The same ids in another order or with
            // duplicates give an empty set, and nothing changes.
            this.viewModel.myAgendaIdList.clear();
            this.viewModel.myAgendaIdList.addAll(list);
            // Filters are cleared only when the stored ids actually changed.
            if (this.viewModel.hasActiveFilters()) {
                this.viewModel.clearAll();
            }
        }
    }
}
