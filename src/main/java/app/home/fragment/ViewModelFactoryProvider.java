/*
 * Builds the Koin factory that creates ProfileViewModel from the captured Koin scope. Each call
 * returns a new KoinViewModelFactory for that class, with its two remaining arguments null.
 * TodayConferencesFragment passes it to createViewModelLazy, which calls it when the view model is
 * first needed.
 */
package app.home.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0 $ownerProducer;
    public final org.koin.core.scope.Scope $params;

    public ViewModelFactoryProvider(Function0 function0, org.koin.core.scope.Scope scope) {
        super(0);
        this.$ownerProducer = function0;
        this.$params = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The supplier's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer.invoke();
        org.koin.core.scope.Scope scope = this.$params;
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), scope, null, null);
    }
}
