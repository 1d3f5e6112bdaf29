/*
 * Builds the Koin factory that creates ZipSyncViewModel from the given scope, with no qualifier or
 * parameters; createViewModelLazy calls it when the view model is first needed.
 */
package app.ads;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home.ZipSyncViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final org.koin.core.scope.Scope scope;

    public ViewModelLazyLambda(Function0 ownerProducer, org.koin.core.scope.Scope scope) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // Each call returns a new factory for the same scope.
        return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(ZipSyncViewModel.class), this.scope, null, null);
    }
}
