package app.auth.interceptor;

import app.repository.BaseRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on IO when a call failed in an unexpected way: signs in again with the stored
 * credentials, so the next call carries a fresh token.
 */
public final class TokenRefreshAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AuthInterceptor interceptor;

    public TokenRefreshAction(AuthInterceptor interceptor, Continuation<?> completion) {
        this.interceptor = interceptor;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BaseRepository.SingletonHolder.INSTANCE.authenticate(-1L, interceptor.context, interceptor.syncRepository.getValue());
        return Unit.INSTANCE;
    }
}
