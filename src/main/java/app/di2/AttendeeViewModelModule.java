/*
 * Builds, at class initialization, a Koin module holding one Factory-kind definition for
 * AttendeeViewModel in the root scope, so each lookup runs AttendeeViewModelFactory and gets a
 * fresh view model.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel;
import kotlin.jvm.internal.Reflection;

public final class AttendeeViewModelModule {
    public static final Module module;

    static {
        Module moduleDef = new Module(false);
        AttendeeViewModelFactory factory = AttendeeViewModelFactory.instance;
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // No qualifier and no secondary types are registered, so lookup is by AttendeeViewModel's
        // class alone.
        KoinDefinitions.factory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AttendeeViewModel.class), null, factory, Kind.Factory, CollectionsKt.emptyList()), moduleDef);
        module = moduleDef;
    }
}
