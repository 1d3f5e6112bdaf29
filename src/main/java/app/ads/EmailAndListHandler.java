package app.ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import agenda.detail.AgendaListDetailAdapter;

import app.binding.ExhibitorDetailsBinding;
import app.exhibitor.listeners.AgendaItemClickHandler;
import app.exhibitor.listeners.ExhibitorDetailAddAgendaAction;
import app.exhibitor.listeners.ExhibitorDetailRemoveAgendaAction;
import app.util2.DateFormatter;

import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EmailAndListHandler implements Function1 {
    /**
     * Zero means the target is an ExpandingText and value is an email address; any other value
     * means the target is an ExhibitorDetailsFragment and value is a list.
     */
    public final int kind;
    public final Object target;

    public EmailAndListHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    ExpandingText expandingText = (ExpandingText) target;
                    String email = (String) value;
                    Context context = expandingText.getContext();
                    if (context != null) {
                        // With no context, for example once the view is detached, the email is
                        // silently dropped.
                        DateFormatter.composeEmail(context, email);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) target;
                    List list = (List) value;
                    // A null list changes nothing; an empty list hides the title but still reaches
                    // submitList.
                    if (list != null) {
                        boolean empty = list.isEmpty();
                        int visibility = 0;
                        View title;
                        if (empty) {
                            ExhibitorDetailsBinding binding = fragment.binding;
                            title = binding.relatedSessionsTitle;
                            // The value 8 is View.GONE; a non-empty list keeps 0, VISIBLE.
                            visibility = 8;
                        } else {
                            ExhibitorDetailsBinding binding = fragment.binding;
                            title = binding.relatedSessionsTitle;
                        }
                        title.setVisibility(visibility);
                        // The adapter and its spacing decoration are made only once; doing it
                        // again on each update would stack decorations and widen the spacing.
                        if (fragment.relatedSessionsAdapter == null) {
                            fragment.relatedSessionsAdapter = new AgendaListDetailAdapter(new ExhibitorDetailAddAgendaAction(fragment), new ExhibitorDetailRemoveAgendaAction(fragment), fragment.conferenceId, fragment.getAgendaManager(), new AgendaItemClickHandler(fragment));
                            int dimensionPixelSize = fragment.getResources()
                                    .getDimensionPixelSize(com.xomodigital.selrito.R.dimen.exhibitor_specialist_recycler_item_spacing);
                            ExhibitorDetailsBinding binding = fragment.binding;
                            binding.relatedSessionsList.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 0));
                            RecyclerView recyclerView = fragment.binding.relatedSessionsList;
                            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
                            recyclerView.setAdapter(fragment.relatedSessionsAdapter);
                        }
                        ListAdapter adapter = fragment.relatedSessionsAdapter;
                        // submitList diffs against the previous list, so repeated updates reuse
                        // rows instead of rebuilding them.
                        adapter.submitList(list);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
