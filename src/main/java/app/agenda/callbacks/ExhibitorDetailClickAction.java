package app.agenda.callbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.home.BaseViewModel;
import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;

import com.selrito.conferencenavigator.modules.agenda.FunctionObserver;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles exhibitor detail clicks on the session detail screen.
 * Tracks the click, then navigates via an observer.
 */
public final class ExhibitorDetailClickAction implements Function2<Object, Object, Object> {
    public final SessionDetailsFragment agendaFragment;

    public ExhibitorDetailClickAction(SessionDetailsFragment agendaFragment) {
        this.agendaFragment = agendaFragment;
    }

    @Override
    public Object invoke(Object exhibitorId, Object exhibitorName) {
        SessionDetailsFragment fragment = agendaFragment;
        // The first argument must be a Long id; the second a String name.
        long eid = (Long) exhibitorId;
        String ename = (String) exhibitorName;

        AnalyticsEvent event = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
        event.setCategory(AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_SESSION_DETAIL.getValue());
        BaseViewModel.postTransactionalAnalytics(fragment.getViewModel(), event, fragment.conferenceCode, null, eid,
                ename, false, null, 100, null);

        LiveData liveData = fragment.getViewModel().getExhibitorLiveData(fragment.conferenceId);
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        ExhibitorNavigationCallback navigationCallback = new ExhibitorNavigationCallback(fragment, eid);
        FunctionObserver observer = new FunctionObserver(navigationCallback);
        // Navigation happens when the exhibitor LiveData emits, scoped to the view lifecycle so it
        // stops when the view is destroyed.
        liveData.observe(lifecycleOwner, observer);

        return Unit.INSTANCE;
    }
}
