/*
 * Creates AppDataStore from the Android context held by the Koin application and from the
 * conference details repository, both taken from the resolving scope.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.chat.AppDataStore;
import conference.ConferenceDetailsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton builder for AppDataStore. It takes the context obtained from the scope and the
 * ConferenceDetailsRepository declared in ConferenceModuleDefinition.
 */
public final class AppDataStoreDefinition implements Function2 {
    public static final AppDataStoreDefinition INSTANCE = new AppDataStoreDefinition();

    @Override
    public final Object invoke(Object $this$single, Object parameters) {
        Scope scope = (Scope) $this$single;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext needs Koin to have been started with an Android context; without one,
        // this lookup fails before the store is built.
        return new AppDataStore(ModuleExtKt.androidContext(scope), (ConferenceDetailsRepository) scope.get(Reflection.getOrCreateKotlinClass(ConferenceDetailsRepository.class), null, null));
    }
}
