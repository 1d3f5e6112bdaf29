/*
 * Holds the suspended state of the fragment's inflatePeerInsights suspend function so that it can
 * continue after its suspension point. The fields keep the fragment and the insight list across
 * the pause. invokeSuspend re-enters the function with this same object.
 */
package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment", f = "ExhibitorDetailsFragment.kt", l = {807}, m = "inflatePeerInsights")
public final class InflatePeerInsightsContinuation extends ContinuationImpl {
    public ExhibitorDetailsFragment detailsFragment;
    // Records which suspension point to resume at; invokeSuspend also uses its sign bit as a flag.
    public int label;
    public List peerInsights;
    public Object result;
    public final ExhibitorDetailsFragment this$0;

    public InflatePeerInsightsContinuation(ExhibitorDetailsFragment exhibitorDetailsFragment, Continuation<? super InflatePeerInsightsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = exhibitorDetailsFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so inflatePeerInsights reuses this
        // state object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the resumed function returns, which may again be the suspension marker.
        return ExhibitorDetailsFragment.access$inflatePeerInsights(this.this$0, null, this);
    }
}
