/*
 * Serves as a two-argument callback whose behavior is fixed at construction by an integer id. With
 * id 0 the target is a GlobalSearchListFragment: a click on an exhibitor, given its id and name,
 * records an exhibitor-detail analytics event and opens the exhibitor details screen. With any
 * other id the target is a NotesAgendaListFragment, and a click on an appointment opens its
 * session details. Both paths do nothing when the fragment has no host activity, and both return
 * Unit.
 */
package app.search.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;
import com.selrito.conferencenavigator.modules.notes.NotesAgendaListFragment;

import kotlin.Unit;

import app.base.SelritoBaseFragment;

import app.home.BaseViewModel;

import agenda.detail.AppointmentAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;

public final class ExhibitorAgendaLambda implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is matched explicitly, so 1, 7 or -3 all take the
     * notes-agenda path.
     */
    public final int id;
    /**
     * Cast to the fragment type of the chosen branch on every call, so pairing id 0 with a
     * NotesAgendaListFragment, or any other id with a GlobalSearchListFragment, fails with
     * ClassCastException.
     */
    public final SelritoBaseFragment target;

    public ExhibitorAgendaLambda(SelritoBaseFragment selritoBaseFragment, int i) {
        this.id = i;
        this.target = selritoBaseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                GlobalSearchListFragment globalSearchListFragment = (GlobalSearchListFragment) this.target;
                // Unboxing the first argument throws NullPointerException if it is null.
                long exhibitorId = (Long) obj;
                String exhibitorName = (String) obj2;
                Intrinsics.checkNotNullParameter(globalSearchListFragment, "this$0");
                Intrinsics.checkNotNullParameter(exhibitorName, "exhibitorName");
                FragmentActivity activity = globalSearchListFragment.getActivity();
                // A detached fragment returns null here, and then neither the analytics post nor
                // the navigation happens.
                if (activity != null) {
                    AnalyticsEvent event = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
                    event.setCategory(AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_GLOBAL_SEARCH_DETAIL.getValue());
                    globalSearchListFragment.getSearchViewModel().postTransactionalAnalytics(event, globalSearchListFragment.conferenceCode, null, exhibitorId, exhibitorName, true, null);
                    globalSearchListFragment.startActivity(ExhibitorDetailsActivity.intentFactory.createIntent(activity, exhibitorId, globalSearchListFragment.conferenceId, globalSearchListFragment.conferenceCode));
                }
                return Unit.INSTANCE;
            default:
                NotesAgendaListFragment notesAgendaListFragment = (NotesAgendaListFragment) this.target;
                AppointmentAdapter appointmentAdapter = (AppointmentAdapter) obj;
                AppointmentEntity appointment = (AppointmentEntity) obj2;
                Intrinsics.checkNotNullParameter(notesAgendaListFragment, "this$0");
                Intrinsics.checkNotNullParameter(appointmentAdapter, "$this$AgendaListNoAddRemoveAdapter");
                Intrinsics.checkNotNullParameter(appointment, "appointment");
                // The session screen is started from the activity context rather than the
                // fragment, with the appointment's id and the fragment's conference id and code.
                Context activity2 = notesAgendaListFragment.getActivity();
                if (activity2 != null) {
                    SessionDetailsActivity.SessionDetailsCompanion sessionDetailsCompanion = SessionDetailsActivity.companion;
                    activity2.startActivity(SessionDetailsActivity.SessionDetailsCompanion.createIntent(activity2, appointment.getId(), notesAgendaListFragment.conferenceId, notesAgendaListFragment.conferenceCode, null, false, null, 112));
                }
                return Unit.INSTANCE;
        }
    }
}
