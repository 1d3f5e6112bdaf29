/*
 * Continuation for the fragment's suspending getQRView call. When resumed, it stores the result,
 * sets the top bit of state and calls getQRView again with itself, so that call can go on from the
 * state it saved.
 */
package app.markdown;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.conferencedetails.markdown.MarkdownViewFragment", f = "MarkdownViewFragment.kt", l = {511,
        511, 511, 511, 515, 515, 515, 515}, m = "getQRView")
public final class QrViewContinuation extends ContinuationImpl {
    public Object result;
    public MarkdownViewFragment owner;
    public int state;
    public final MarkdownViewFragment fragment;

    public QrViewContinuation(MarkdownViewFragment fragment, Continuation<? super QrViewContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of state stay intact.
        this.state |= Integer.MIN_VALUE;
        return MarkdownViewFragment.getQRView(fragment, this);
    }
}
