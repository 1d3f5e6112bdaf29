/*
 * One Function1 serving three unrelated callbacks, selected by the kind fixed at construction,
 * with the target cast to the type each branch needs. Kind 0 answers whether an adapter row is a
 * header, kind 1 launches an agenda sync on the IO dispatcher, and any other kind publishes its
 * argument as a successful Resource.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListAdapter;

import app.home.fragment.TodayAgendaFragment;
import app.home.fragment.TodayAgendaFragment.MyAgendaSyncTask;
import app.util2.LoadState;
import app.util2.Resource;
import network.shared.NetworkBoundResource;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class AttendeeListLambda implements Function1 {
    public final int kind;
    public final Object target;

    public AttendeeListLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AttendeeListAdapter this$0 = (AttendeeListAdapter) this.target;
                // The argument must be a non-null Integer; null fails on unboxing, and a position
                // outside the item list throws from get. For example, position 0 returns true when
                // the first item has type HEADER.
                int it = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return Boolean.valueOf(this$0.listState.items.get(it).type == AttendeeListAdapter.ItemType.HEADER);
            case 1:
                TodayAgendaFragment this$02 = (TodayAgendaFragment) this.target;
                Boolean bool = (Boolean) obj;
                TodayAgendaFragment.Companion companion = TodayAgendaFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The Boolean argument is not used; every call starts a new sync in a fresh scope.
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MyAgendaSyncTask(this$02, null));
                return Unit.INSTANCE;
            default:
                NetworkBoundResource this$03 = (NetworkBoundResource) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.setValue(new Resource(LoadState.SUCCESS, obj, null));
                return Unit.INSTANCE;
        }
    }
}
