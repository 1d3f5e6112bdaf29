/*
 * If the activity's tabFeatures entry for my agenda is true, this selects the My Agenda list type
 * and asks the agenda fragment to show it, provided the pager adapter has that fragment.
 * onMyAgendaRefreshDone then runs in every case, including when the feature is missing or false,
 * or no fragment exists.
 */
package app.home;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.home.HomePagerAdapter;

import app.home.fragment.TodayAgendaFragment;
import app.util2.AgendaSetting;
import app.util2.ApiEndpoints;
import app.util2.ListType;
import kotlin.jvm.internal.Intrinsics;

public final class MyAgendaRefreshTask implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Comparing with Boolean.TRUE treats a missing key or a null value the same as false.
        if (Intrinsics.areEqual(activity.tabFeatures.get(AgendaSetting.AGENDA_MYAGENDA.getValue()), Boolean.TRUE)) {
            // The selected tab is set even if the adapter or fragment below is missing, so it can
            // differ from what is on screen.
            ApiEndpoints.setSelectedAgendaTab(ListType.MY_AGENDA);
            HomePagerAdapter adapter = activity.pagerAdapter;
            if (adapter != null) {
                TodayAgendaFragment fragment = adapter.findAgendaFragment();
                if (fragment != null) {
                    fragment.showMyAgenda();
                }
            }
        }
        activity.onMyAgendaRefreshDone();
    }

    public MyAgendaRefreshTask(HomeActivity activity) {
        this.activity = activity;
    }
}
