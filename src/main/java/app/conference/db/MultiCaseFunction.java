/*
 * Kotlin Function1 that packs four unrelated callbacks into one class. invoke switches on caseId
 * and casts both target and the argument to the types that case expects, so a caseId paired with
 * the wrong target or argument fails with a ClassCastException. Cases 0 to 2 act for their side
 * effects and return Unit, while the default case returns a Boolean.
 */
package app.conference.db;

import androidx.collection.ArrayMap;

import agenda.detail.AgendaAdapter;
import app.agenda.AgendaListFragment;
import app.base.SelritoBaseFragment;
import app.main.HostActivity;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.modules.conference.MyConferencesFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorAdapter;

import kotlin.Unit;

import hn.CollectionsKt;

import network.shared.AgendaEvent;

import os.EventBus;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * One function object shared by several callbacks; {@code caseId} selects which one runs.
 */
public final class MultiCaseFunction implements Function1 {
    /**
     * Values 0, 1 and 2 pick their own cases; any other value, negative ones included, runs the
     * default case.
     */
    public final int caseId;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0: {
                ((ChatDaoImpl) this.target).loadMessages((ArrayMap) object);
                return Unit.INSTANCE;
            }
            case 1: {
                AgendaListFragment fragment = (AgendaListFragment) this.target;
                List list = (List) object;
                // Both the fragment's list and the adapter get their own copy of the same input list
                // (sessionsList is the fragment's list of sessions; the adapter shows what it is submitted).
                fragment.sessionsList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
                AgendaAdapter adapter = fragment.agendaListAdapter;
                adapter.submitList(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list));
                return Unit.INSTANCE;
            }
            case 2: {
                SelritoBaseFragment fragment = (MyConferencesFragment) this.target;
                ConferenceApiResponse.Conference conference = (ConferenceApiResponse.Conference) object;
                // Only a conference not marked as archived triggers the host call and the
                // AgendaEvent; an archived one returns Unit with no effect.
                if (!conference.getArchive()) {
                    HostActivity host = fragment.getHostActivity();
                    // With no host activity, that call is skipped, but the AgendaEvent carrying
                    // the conference id is still passed to EventBus.b().f.
                    if (host != null) {
                        host.onAgendaDownloaded();
                    }
                    EventBus.b().f(new AgendaEvent(109, "Move To All Conference", conference.getId(), null, null, 56));
                }
                return Unit.INSTANCE;
            }
            default: {
                ExhibitorAdapter adapter = (ExhibitorAdapter) this.target;
                // Unboxing throws NullPointerException if the argument is null; the result is true
                // only when the item at that position has the HEADER view type.
                int position = (Integer) object;
                return adapter.data.items.get(position).viewType == ExhibitorAdapter.ViewType.HEADER;
            }
        }
    }

    public MultiCaseFunction(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }
}
