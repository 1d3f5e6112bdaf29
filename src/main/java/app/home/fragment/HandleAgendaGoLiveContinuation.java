/*
 * Holds the suspended state of a TodayAgendaFragment go-live step: the value delivered on resume
 * and a label counter. On resume it stores that value, sets the top bit of label and calls
 * TodayAgendaFragment.Companion.handleGoLive again, passing itself as the continuation.
 */
package app.home.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.fragment.TodayAgendaFragment", f = "TodayAgendaFragment.kt", l = {374}, m = "handleAgendaGoLive")
public final class HandleAgendaGoLiveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The fragment passed back to handleGoLive on every resume.
    public final TodayAgendaFragment this$0;

    public HandleAgendaGoLiveContinuation(TodayAgendaFragment todayAgendaFragment, Continuation<? super HandleAgendaGoLiveContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = todayAgendaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return TodayAgendaFragment.Companion.handleGoLive(this.this$0, this);
    }
}
