/*
 * No-argument action that switches a TodayAgendaFragment to its My Agenda list. It records the tab
 * choice, resets the day index to the first day and shows the tab. It then posts a refresh event,
 * and a show event only when the fragment's tab is selected. Finally it sets the conference
 * loading state to 0.
 */
package app.home.fragment;

import network.shared.AgendaEvent;
import app.util2.ApiEndpoints;
import app.util2.ListType;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MyAgendaAction implements Function0 {
    public final TodayAgendaFragment this$0;

    public MyAgendaAction(TodayAgendaFragment todayAgendaFragment) {
        this.this$0 = todayAgendaFragment;
    }

    @Override
    public final Object invoke() {
        TodayAgendaFragment todayAgendaFragment = this.this$0;
                Intrinsics.checkNotNullParameter(todayAgendaFragment, "this$0");
        ApiEndpoints.setSelectedAgendaTab(ListType.MY_AGENDA);
        // Reset to 0 so the list opens on the first date instead of keeping a day picked in
        // another tab.
        todayAgendaFragment.getAgendaViewModel().dateIndex = 0;
        todayAgendaFragment.showAgendaTab("myAgenda");
        EventBus.getDefault().post(new AgendaEvent(114, "Refresh", 0L, null, null, 60));
        if (todayAgendaFragment.isSelectedTab()) {
            EventBus.getDefault().post(new AgendaEvent(105, "Show My Agenda", 0L, null, null, 60));
        }
        todayAgendaFragment.getConferenceViewModel().getLoadingState().setValue(0);
        return Unit.INSTANCE;
    }
}
