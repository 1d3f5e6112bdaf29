/*
 * Click handler that passes a fixed Date to the adapter's onDateClick when its view is tapped, and
 * does nothing when that date is null.
 */
package agenda.detail;

import android.view.View;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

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
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(agendaAdapter, "this$0");
            // With a null date the tap only fires the ENTER/EXIT pair, so onDateClick never
            // receives null.
            if (date != null) {
                agendaAdapter.onDateClick.invoke(date);
            }
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable th) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw th;
        }
    }
}
