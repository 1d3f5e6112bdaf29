/*
 * Holds the continuation state for the suspend function
 * SubmittedFeedbackFragment.shouldShowFeedbackPrompt: its suspension label and the locals saved
 * across suspension points. On resumption, invokeSuspend stores the result, flags the label and
 * calls back into that function with this object. The function then reads the saved label and
 * fields to continue where it stopped, instead of starting over.
 */
package app.feedback.fragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.selrito.conferencenavigator.modules.feedback.fragment.SubmittedFeedbackFragment",
        f = "SubmittedFeedbackFragment.kt",
        l = {193, 193, 196, 196, 196},
        m = "needToShowOverallFeedbackInCompleted"
)
public final class NeedOverallFeedbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    // J$0 and I$0 keep a long and an int local of the suspended function between resumptions;
    // fragment keeps an object local the same way.
    public long J$0;
    public SubmittedFeedbackFragment fragment;
    public int I$0;
    public final SubmittedFeedbackFragment owner;

    public NeedOverallFeedbackContinuation(SubmittedFeedbackFragment owner, kotlin.coroutines.Continuation<? super NeedOverallFeedbackContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this continuation as resumed so shouldShowFeedbackPrompt continues
        // from its saved label.
        label |= Integer.MIN_VALUE;
        return SubmittedFeedbackFragment.shouldShowFeedbackPrompt(this.owner, 0L, this);
    }

}
