/*
 * Copies each emitted list into the view model's pendingSections. It clears the list first, so a
 * null emission leaves pendingSections empty.
 */
package agenda;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListReplaceObserver implements Observer {
    public final AgendaViewModel viewModel;

    public ListReplaceObserver(AgendaViewModel agendaViewModel) {
        this.viewModel = agendaViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.viewModel.pendingSections.clear();
        if (list != null) {
            this.viewModel.pendingSections.addAll(list);
        }
    }
}
