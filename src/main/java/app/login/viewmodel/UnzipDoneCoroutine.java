/*
 * Signals that the downloaded package was unzipped and stored: it logs a debug message and sets
 * the view model's isLoading, which getPackageSyncStatus returns, to true. It is the only one of
 * these blocks that posts true. create and invoke follow the same pattern as the others, making a
 * new instance and running invokeSuspend once without suspending.
 */
package app.login.viewmodel;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.example.conferencenavigator.modules.login.viewModel.LoginViewModel$saveAllConferencesUnzippedData$3", f="LoginViewModel.kt", l={}, m="invokeSuspend")
public final class UnzipDoneCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginViewModel this$0;

    public UnzipDoneCoroutine(LoginViewModel loginViewModel, Continuation<? super UnzipDoneCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result, so true is never posted after an error.
        ResultKt.throwOnFailure($result);
        Log.d("LoginViewModel", "Unzipped in memory");
        // Must run on the main thread, as LiveData.setValue requires.
        this.this$0.isLoading.setValue(Boxing.boxBoolean(true));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) new UnzipDoneCoroutine(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UnzipDoneCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
