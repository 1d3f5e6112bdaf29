/*
 * A no-argument callback whose behaviour is fixed by the kind given at construction; the stored
 * target must be the fragment type that kind casts to, or the cast fails. Only kind 0 is handled
 * specially, so every other value, not just 1, takes the full-agenda branch. Both branches return
 * Unit, as Kotlin callers of Function0 expect.
 */
package app.agenda.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.base.SelritoBaseFragment;
import app.home.fragment.TodayAgendaFragment;
import app.util2.ApiEndpoints;
import app.util2.ListType;

import com.selrito.conferencenavigator.modules.agenda.HideLoadingCoroutine;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import network.shared.AgendaEvent;

/**
 * Kind 0: launches a coroutine on the main dispatcher in the session view model's scope.
 * Kind 1: switches to the full agenda tab and posts refresh events.
 */
public final class AgendaReloadAction implements Function0<Object> {
    public final int kind;
    public final SelritoBaseFragment target;

    public AgendaReloadAction(SelritoBaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 falls to the default branch.
        switch (kind) {
            case 0: {
                SessionDetailsFragment fragment = (SessionDetailsFragment) target;

                // Nothing is launched when the fragment has no context, for example once it is
                // detached; Unit is still returned.
                if (fragment.getContext() != null) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(fragment.getViewModel());
                    // The coroutine is launched in the view model's scope on the main dispatcher,
                    // so it is cancelled when that view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HideLoadingCoroutine(fragment, null));
                }

                return Unit.INSTANCE;
            }

            default: {
                TodayAgendaFragment fragment = (TodayAgendaFragment) target;

                // The global tab selection and the view model's date index of 1 are set before the
                // tab is shown and events are posted, so anything reacting afterwards reads the
                // full-agenda state.
                ApiEndpoints.setSelectedAgendaTab(ListType.FULL_AGENDA);
                fragment.getAgendaViewModel().dateIndex = 1;
                fragment.showAgendaTab("fullAgenda");

                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                // Event code 113, labelled Refresh, goes to every subscriber on the default bus;
                // the numeric arguments are passed as they stand.
                AgendaEvent event = new AgendaEvent(113, "Refresh", 0, null, null, 60);

                bus.post(event);

                // In home mode a second event, code 106, is posted after the refresh, so
                // subscribers receive the refresh first and then the show-full-agenda request.
                if (true == fragment.isHomeMode) {
                    bus = org.greenrobot.eventbus.EventBus.getDefault();
                    event = new AgendaEvent(106, "Show Full Agenda", 0, null, null, 60);

                    bus.post(event);
                }

                // The home agenda has no refresh spinner to clear after the events are posted.

                return Unit.INSTANCE;
            }
        }
    }
}
