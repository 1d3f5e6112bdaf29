/*
 * Suspend lambda that reports an audio stream metric. It passes the fragment's conference code,
 * session id and the captured audio source to the view model's sendStreamMetric with
 * StreamMediaType.AUDIO. It has no suspension points, so the whole body runs in one invokeSuspend
 * call and returns Unit.
 */
package app.agenda.callbacks;

import app.util2.StreamMediaType;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment$openAudio$2", f = "SessionDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class OpenAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailsFragment fragment;
    public final String $audioSource;

    // Arity 2 given to the base matches the pair of arguments invoke receives.
    public OpenAudioCoroutine(SessionDetailsFragment sessionDetailsFragment, String str, Continuation<? super OpenAudioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = sessionDetailsFragment;
        this.$audioSource = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any metric is sent.
        ResultKt.throwOnFailure(obj);
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        // The fields are read when the coroutine runs, not when it was created, so the fragment's
        // current conference code and session id are sent.
        sessionDetailsFragment.getViewModel().sendStreamMetric(this.fragment.conferenceCode, this.fragment.sessionId, this.$audioSource, StreamMediaType.AUDIO);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same fragment and audio source, so one
        // lambda can be launched more than once.
        return (Continuation<Unit>) (Continuation) new OpenAudioCoroutine(this.fragment, this.$audioSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenAudioCoroutine coroutine = (OpenAudioCoroutine) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and ignores its result, always returning Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
