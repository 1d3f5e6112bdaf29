package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import app.chat2.ConversationListAdapter;
import app.http.TraceHelper;
import un.t_2;

/**
 * One class for two roles chosen by type. The constructor arguments must match the role, or the
 * casts in onClick throw ClassCastException.
 */
public final class RemoveAgendaClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int type;

    public RemoveAgendaClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // Type 0: first is the AppointmentEntity and second is the t_2 passed to
                // handleRemoveClick.
                AppointmentEntity appointment = (AppointmentEntity) this.first;
                t_2 onAction = (t_2) this.second;
                TraceHelper.onClickStart(v);
                try {
                    AgendaAdapter.AgendaItemViewHolder.handleRemoveClick(appointment, onAction);
                    TraceHelper.onClickEnd();
                    return;
                } catch (Throwable e) {
                    TraceHelper.onClickEnd();
                    throw e;
                }
            }
            default: {
                // Any other type: first is a ConversationViewHolder and second is its
                // ConversationListAdapter.
                ConversationListAdapter.ConversationViewHolder holder = (ConversationListAdapter.ConversationViewHolder) this.first;
                ConversationListAdapter adapter = (ConversationListAdapter) this.second;
                TraceHelper.onClickStart(v);
                try {
                    ConversationListAdapter.handleItemClick(holder, adapter);
                    TraceHelper.onClickEnd();
                    return;
                } catch (Throwable e) {
                    TraceHelper.onClickEnd();
                    throw e;
                }
            }
        }
    }
}
