/*
 * Marks a failed package import by setting the view model's isLoading, which getPackageSyncStatus
 * returns, to false without logging anything. create makes a new instance for the same view model,
 * and invoke runs it straight through invokeSuspend, which has no suspension point and so returns
 * Unit at once.
 */
package app.login.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.example.conferencenavigator.modules.login.viewModel.LoginViewModel$saveAllConferencesUnzippedData$5", f="LoginViewModel.kt", l={}, m="invokeSuspend")
public final class ImportFailedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginViewModel this$0;

    public ImportFailedCoroutine(LoginViewModel loginViewModel, Continuation<? super ImportFailedCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, before isLoading is touched.
        ResultKt.throwOnFailure($result);
        // setValue requires the main thread, and observers read false as the sync having failed.
        this.this$0.isLoading.setValue(Boxing.boxBoolean(false));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) new ImportFailedCoroutine(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ImportFailedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
