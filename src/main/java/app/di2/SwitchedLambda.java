/*
 * Packs two unrelated no-argument callbacks into one Function0, chosen by the kind passed to the
 * constructor together with the receiver the callback acts on. Kind 0 expects a Koin Scope and
 * returns the ConferenceSyncRepository it resolves. Any other kind expects a
 * SpecialistListFragment and makes its view model reset and reload, returning Unit.
 */
package app.di2;

import org.koin.core.scope.Scope;

import app.data.ConferenceSyncRepository;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SwitchedLambda implements Function0 {
    
    /**
     * Fixed at construction; only 0 is singled out, so kinds 1, 2 or -1 all take the default
     * branch.
     */
    public final int kind;
    public final Object receiver;

    // kind 0 resolves the sync repository from a scope, any other kind acts on the specialist list
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                {
                    // A receiver of the wrong type for the kind fails this cast with
                    // ClassCastException, for example a fragment passed with kind 0.
                    Scope scope = (Scope) receiver;
                    Intrinsics.checkNotNullParameter(scope, "$this_single");
                    return (ConferenceSyncRepository) scope.get(Reflection.getOrCreateKotlinClass(ConferenceSyncRepository.class), null, null);
                }
            default:
                {
                    SpecialistListFragment fragment = (SpecialistListFragment) receiver;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Side effect only; the view model is fetched from the fragment at call time,
                    // not at construction.
                    fragment.getViewModel().resetAndReload();
                    return Unit.INSTANCE;
                }
        }
    }
    /**
     * Argument order is receiver, then kind, so new SwitchedLambda(fragment, 1) yields the reload
     * callback and new SwitchedLambda(scope, 0) yields the lookup.
     */
    public SwitchedLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
