/*
 * Records an exhibitor tap from the session details screen, then hands navigation to an observer
 * that reacts when the view model reports whether the exhibitor list is enabled for the
 * conference. The analytics post always comes before the observer is registered.
 */
package app.agenda.callbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.home.BaseViewModel;
import app.util2.AnalyticsCategory;
import app.util2.AnalyticsEvent;

import app.agenda.FunctionObserverAdapter;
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
        // The arguments must be a Long id and a String name, or the casts fail.
        long eid = (Long) exhibitorId;
        String ename = (String) exhibitorName;

        AnalyticsEvent event = AnalyticsEvent.EXHIBITOR_DETAIL_CLICK;
        // The category is written onto the static event constant itself, so it stays set for later
        // users of that constant.
        event.setCategory(AnalyticsCategory.EXHIBITOR_DETAIL_CATEGORY_SESSION_DETAIL.getValue());
        fragment.getViewModel().postTransactionalAnalytics(event, fragment.conferenceCode, null, eid,
                ename, false, null);

        LiveData liveData = fragment.getViewModel().isExhibitorListEnabled(fragment.conferenceId);
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        ExhibitorNavigationCallback navigationCallback = new ExhibitorNavigationCallback(fragment, eid);
        FunctionObserverAdapter observer = new FunctionObserverAdapter(navigationCallback);
        // Binding to the view's lifecycle owner stops delivery once the fragment's view is
        // destroyed; ExhibitorNavigationCallback receives each emitted value along with the
        // exhibitor id.
        liveData.observe(lifecycleOwner, observer);

        return Unit.INSTANCE;
    }
}
