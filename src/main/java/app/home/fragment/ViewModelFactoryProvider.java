package app.home.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ProfileViewModel factory for the supplied owner and the scope given at construction.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;
    public final jt.a_2 $params;

    public ViewModelFactoryProvider(Function0 function0, jt.a_2 scope) {
        this.$ownerProducer = function0;
        this.$params = scope;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each call, so it must be attached by the time the ViewModel is
        // first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer.invoke();
        jt.a_2 scope = this.$params;
        return j9.b_2.c(owner, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, null, scope);
    }
}
