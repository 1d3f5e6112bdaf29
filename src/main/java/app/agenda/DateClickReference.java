/*
 * Wraps AgendaListFragment's date click as a one-argument Kotlin function bound to one fragment.
 * Each call creates a new PersonalItemDialogFragment for the clicked date. It passes the date and
 * the fragment's conference id and code as arguments, then shows the dialog through the fragment's
 * child fragment manager with an empty tag.
 */
package app.agenda;

import android.os.Bundle;

import app.home.PersonalItemDialogFragment;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DateClickReference extends FunctionReferenceImpl implements Function1 {
    public DateClickReference(Object obj) {
        super(1, obj, AgendaListFragment.class, "onDateItemClick", "onDateItemClick(Ljava/util/Date;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Date date = (Date) obj;
        Intrinsics.checkNotNullParameter(date, "p0");
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        long conferenceId = agendaListFragment.conferenceId;
        String str = agendaListFragment.conferenceCode;
        Intrinsics.checkNotNullParameter(str, "conferenceCode");
        PersonalItemDialogFragment personalItemDialogFragment = new PersonalItemDialogFragment();
        Bundle bundle = new Bundle();
        // The date is stored as epoch milliseconds from Date.getTime, so whatever reads
        // AGENDA_DATE gets a long rather than a Date. A null conferenceCode has already thrown
        // above.
        bundle.putLong("AGENDA_DATE", date.getTime());
        bundle.putLong("CONFERENCE_ID", conferenceId);
        bundle.putString("CONFERENCE_CODE", str);
        personalItemDialogFragment.setArguments(bundle);
        personalItemDialogFragment.show(agendaListFragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
