/*
 * Feeds a source store's window information into a callback. collectBufferLevels delegates to a
 * private helper. The helper turns the store's window-information state holder into a flow, wraps
 * that flow twice, and collects it. Each emitted WindowInformation is handed to the supplied
 * function.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.live.WindowInformation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferLevelsKt {

    private static final Object collectLevelsInternal(SourceStore sourceStore, final Function1<? super WindowInformation, Unit> function1, Continuation<? super Unit> continuation) {
        qq.y_2<WindowInformation> windowInformationFlow = sourceStore.getWindowInformation().asFlow();
        qq.o_2 wrappedFlow = new qq.o_2(windowInformationFlow);
        Object result = new qq.m_2(wrappedFlow).collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation completion) {
                // Each emitted element is cast to WindowInformation before the callback gets it,
                // so the wrapped flow must only emit that type.
                WindowInformation windowInformation = (WindowInformation) value;
                function1.invoke(windowInformation);
                return Unit.INSTANCE;
            }
        }, continuation);
        // If collection suspends, the suspension marker is passed back to the caller's coroutine
        // machinery; otherwise Unit is returned once collection ends.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Object collectBufferLevels(SourceStore sourceStore, Function1 action, Continuation completion) {
        return collectLevelsInternal(sourceStore, action, completion);
    }
}
