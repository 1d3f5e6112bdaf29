package app.di2;

import app.settings3.CachedConferenceRepository;
import app.settings3.SettingsEnvironmentViewModel;
import bt.BeanDefinition;
import bt.Kind;
import ci.ModuleRegistry;
import aq.DefinitionFactory;
import dt.Definition;
import ft.ModuleDef;
import kotlin.Unit;
import ht.Qualifier;
import it.Qualifiers;
import lq.LineEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * One Function1 shared by two unrelated jobs, chosen by kind: 0 fills a module definition, any
 * other value formats a line entry.
 */
public final class AttendeeKoinModule implements Function1 {
    public static final AttendeeKoinModule module = new AttendeeKoinModule(0);
    public static final AttendeeKoinModule htmlFormatter = new AttendeeKoinModule(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 falls to the formatter branch, so a new kind needs its own case.
        switch (this.kind) {
            case 0:
                ModuleDef moduleDef = (ModuleDef) obj;
                ModuleDef syncModule = SyncModule.module;
                Intrinsics.checkNotNullParameter(moduleDef, "$this$module");
                Function2 allLambdas = SyncViewModelFactory.instance;
                Qualifier qualifier = Qualifiers.ROOT;
                // Factory kind: a new SettingsEnvironmentViewModel is built on every lookup.
                ModuleRegistry.register(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsEnvironmentViewModel.class), allLambdas, Kind.Factory), moduleDef);
                // Singleton kind: one CachedConferenceRepository is shared by every consumer of
                // this module.
                Definition saveItemWithValidation = DefinitionFactory.create(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CachedConferenceRepository.class), SyncDataSourceFactory.instance, Kind.Singleton), moduleDef);
                // Only an eagerly created module queues the singleton for creation at start;
                // SyncModule passes false, so it stays lazy.
                if (moduleDef.createdAtStart) {
                    moduleDef.eagerInstances.add(saveItemWithValidation);
                }
                return unit;
            default:
                // Prefixes each match with an HTML line break
                LineEntry lineEntry = (LineEntry) obj;
                Intrinsics.checkNotNullParameter(lineEntry, "it");
                // A null value from getValue is concatenated as the text "null".
                return "<br/>" + lineEntry.getValue();
        }
    }

    public AttendeeKoinModule(int i) {
        this.kind = i;
    }
}
