/*
 * One click handler class that serves two targets, chosen by the type code given at construction.
 * Type 0 passes an appointment and a Function6 to AgendaAdapter.handleRemoveClick. Any other value
 * passes a conversation holder and its adapter to ConversationListAdapter.handleConversationClick.
 */
package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import app.chat2.ConversationListAdapter;
import kotlin.jvm.functions.Function6;

public final class RemoveAgendaClickListener implements View.OnClickListener {

    /**
     * first and second are typed as Object because their meaning depends on type. A caller must
     * pass values that match the chosen type, or the casts in onClick throw ClassCastException
     * before onClick_ENTER runs.
     */
    public final Object first;
    public final Object second;
    public final int type;

    /**
     * type 0 selects the appointment branch, and every other int selects the conversation branch.
     */
    public RemoveAgendaClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // Type 0: first is the AppointmentEntity and second is the Function6 passed to
                // handleRemoveClick.
                AppointmentEntity appointment = (AppointmentEntity) this.first;
                Function6 onAction = (Function6) this.second;
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    AgendaAdapter.handleRemoveClick(appointment, onAction);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            }
            default: {
                // For any non-zero type, first is the holder and second the adapter, which is the
                // reverse of the adapter-then-holder order the other listeners here take.
                ConversationListAdapter.ConversationViewHolder holder = (ConversationListAdapter.ConversationViewHolder) this.first;
                ConversationListAdapter adapter = (ConversationListAdapter) this.second;
                // As in the type 0 branch, onClick_EXIT runs on both return and throw.
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    ConversationListAdapter.handleConversationClick(holder, adapter);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            }
        }
    }
}
