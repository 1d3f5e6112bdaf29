package agenda.detail;

import android.view.View;

import java.util.Date;

import app.http.TraceHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The date is fixed when the listener is built. A null date makes the tap do nothing, but it is
 * still traced.
 */
public final class DateClickListener implements View.OnClickListener {

    public final AgendaAdapter adapter;
    public final Date date;

    public DateClickListener(Date date, AgendaAdapter adapter) {
        this.date = date;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Date date = this.date;
        AgendaAdapter agendaAdapter = this.adapter;
        TraceHelper.onClickStart(view);
        try {
            Intrinsics.checkNotNullParameter(agendaAdapter, "this$0");
            if (date != null) {
                agendaAdapter.onDateClick.invoke(date);
            }
            TraceHelper.onClickEnd();
        } catch (Throwable th) {
            TraceHelper.onClickEnd();
            throw th;
        }
    }
}
