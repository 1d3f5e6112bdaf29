/*
 * Provides six shared no-argument functions. Each reads at most one static value from a screen
 * class chosen by id and returns Unit.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import app.conference.details.ConferenceDetailsFragment;

public final class ScreenRegistrar implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final ScreenRegistrar INIT_AGENDA = new ScreenRegistrar(0);
    public static final ScreenRegistrar INIT_ACK = new ScreenRegistrar(1);
    public static final ScreenRegistrar INIT_ATTENDEE = new ScreenRegistrar(2);
    public static final ScreenRegistrar INIT_ATTENDEE_LIST = new ScreenRegistrar(3);
    public static final ScreenRegistrar INIT_GLOBAL_SEARCH = new ScreenRegistrar(4);
    public static final ScreenRegistrar INIT_DEFAULT = new ScreenRegistrar(5);

    /**
     * 0 reads the session details companion, 2 the attendee list default index, 3 the conference
     * details factory and 4 the global search companion. 1, 5 and any other value hit an empty
     * case or match no case, and do nothing before returning Unit.
     */
    public final int id;

    public ScreenRegistrar(int i) {
        this.id = i;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.id) {
            case 0:
                // Reading a companion object field makes the JVM initialize its enclosing class on
                // first access.
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                break;
            case 1:
                break;
            case 2:
                int defaultIndex = AttendeeListFragment.DEFAULT_INDEX;
                break;
            case 3:
                ConferenceDetailsFragment.Factory companion3 = ConferenceDetailsFragment.Factory;
                break;
            case 4:
                GlobalSearchFragment.Companion companion4 = GlobalSearchFragment.Companion;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
