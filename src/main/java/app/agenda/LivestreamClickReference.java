/*
 * Bound five-argument reference. It unboxes a boolean, a string, a long, a boolean and a string,
 * then calls onLivestreamClick on the AgendaListFragment receiver with them unchanged.
 */
package app.agenda;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LivestreamClickReference extends FunctionReferenceImpl implements Function5 {
    public LivestreamClickReference(Object obj) {
        super(5, obj, AgendaListFragment.class, "onLivestreamClick", "onLivestreamClick(ZLjava/lang/String;JZLjava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = (Boolean) obj;
        String str = (String) obj2;
        long longValue = ((Number) obj3).longValue();
        boolean booleanValue2 = (Boolean) obj4;
        String str2 = (String) obj5;
        // Only the two strings are checked for null. A null boolean or number fails earlier, with
        // a NullPointerException during unboxing.
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(str2, "p4");
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        agendaListFragment.onLivestreamClick(booleanValue, str, longValue, booleanValue2, str2);
        return Unit.INSTANCE;
    }
}
