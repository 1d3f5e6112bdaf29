/*
 * A suspend lambda that holds the view model, root path and tag, and passes them to
 * saveConferencesUnzippedData, finishing with Unit. It is a two-state machine: invoke builds a
 * fresh instance through create and runs invokeSuspend, and label records whether the delegated
 * call has already been started.
 */
package app.login.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Posted on IO after the unzipped package was stored: deletes the unzipped files and records the
 * package timestamp (saveConferencesUnzippedData).
 */
@DebugMetadata(c="com.example.conferencenavigator.modules.login.viewModel.LoginViewModel$saveAllConferencesUnzippedData$4", f="LoginViewModel.kt", l={}, m="invokeSuspend")
public final class SaveUnzippedDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginViewModel this$0;
    public final String $rootPath;
    public final String $tag;
    // Holds 0 before the first run and 1 once the delegated call has started; any other value
    // reaches the default branch and throws.
    public int label;

    public SaveUnzippedDataCoroutine(LoginViewModel loginViewModel, String rootPath, String tag, Continuation<? super SaveUnzippedDataCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = loginViewModel;
        this.$rootPath = rootPath;
        this.$tag = tag;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The label is set to 1 before the call, so a resume after suspension lands in
                // case 1 instead of starting the save a second time.
                this.label = 1;
                // This instance is passed as the continuation, and COROUTINE_SUSPENDED is handed
                // up unchanged so that the dispatcher resumes this instance later.
                if (SaveConferencesUnzippedDataContinuationKt.saveConferencesUnzippedData(this.this$0, this.$rootPath, this.$tag, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, $result carries the delegated call's outcome: a failure is rethrown
                // here, and a value is dropped in favour of Unit.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // All three held values are copied, so each invoke runs on a new instance that starts at
        // label 0.
        return (Continuation) new SaveUnzippedDataCoroutine(this.this$0, this.$rootPath, this.$tag, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveUnzippedDataCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
