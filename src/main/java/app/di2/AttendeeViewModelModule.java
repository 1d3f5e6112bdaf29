package app.di2;

import bt.BeanDefinition;
import bt.Kind;
import ci.ModuleRegistry;
import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel;
import ft.ModuleDef;
import ht.Qualifier;
import it.Qualifiers;
import kotlin.jvm.internal.Reflection;

/**
 * Registers AttendeeViewModel as a factory binding, so each request gets a new instance.
 */
public final class AttendeeViewModelModule {
    public static final ModuleDef module;

    static {
        ModuleDef moduleDef = new ModuleDef(false);
        AttendeeViewModelFactory factory = AttendeeViewModelFactory.instance;
        Qualifier qualifier = Qualifiers.ROOT;
        // Root qualifier: this is the default binding for the type.
        ModuleRegistry.register(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AttendeeViewModel.class), factory, Kind.Factory), moduleDef);
        module = moduleDef;
    }
}
