/*
 * Kotlin function reference that, when invoked, calls startLoginFlow on the StartupActivity passed
 * in as the receiver.
 */
package app.ui;

import com.selrito.conferencenavigator.StartupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartLoginFlowRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Unit invoke() {
        ((StartupActivity) this.receiver).startLoginFlow();
        return Unit.INSTANCE;
    }

    public StartLoginFlowRef(Object p) {
        // Arity 0, with the method name and JVM signature startLoginFlow()V describing the
        // referenced method.
        super(0, p, StartupActivity.class, "startLoginFlow", "startLoginFlow()V", 0);
    }
}
