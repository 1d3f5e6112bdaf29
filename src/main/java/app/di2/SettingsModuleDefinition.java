/*
 * A single Function1 class does two unrelated jobs, chosen by kind. Kind 0 fills a Koin module
 * with the settings definitions, and any other kind maps a regex match to text prefixed with an
 * HTML line break. The two shared instances, module and htmlFormatter, fix kind at 0 and 1.
 * SettingsModuleHolder runs the kind-0 instance once to build its module.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import app.settings3.CachedConferenceRepository;
import app.settings3.SettingsViewModel;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsModuleDefinition implements Function1 {
    public static final SettingsModuleDefinition module = new SettingsModuleDefinition(0);
    public static final SettingsModuleDefinition htmlFormatter = new SettingsModuleDefinition(1);
    /**
     * 0 selects module setup; any other value reaches the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Module moduleDef = (Module) obj;
                Module syncModule = SettingsModuleHolder.module;
                Intrinsics.checkNotNullParameter(moduleDef, "$this$module");
                Function2 allLambdas = SettingsViewModelDefinition.instance;
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Factory kind: a new SettingsViewModel is built on every lookup.
                KoinDefinitions.factory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, allLambdas, Kind.Factory, CollectionsKt.emptyList()), moduleDef);
                // CachedConferenceRepository gets a Singleton-kind definition built by
                // CachedConferenceRepositoryDefinition. Its returned instance factory is kept for
                // the eager-start check below.
                InstanceFactory saveItemWithValidation = KoinDefinitions.single(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CachedConferenceRepository.class), null, CachedConferenceRepositoryDefinition.instance, Kind.Singleton, CollectionsKt.emptyList()), moduleDef);
                // Only an eagerly created module queues the singleton for creation at start;
                // SettingsModuleHolder passes false, so it stays lazy.
                if (moduleDef.get_createdAtStart()) {
                    moduleDef.prepareForCreationAtStart((SingleInstanceFactory) saveItemWithValidation);
                }
                return unit;
            default:
                // Prefixes each match with an HTML line break
                MatchResult lineEntry = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(lineEntry, "it");
                // For a match of 'Agenda', the result is '<br/>Agenda', with the match text kept
                // unchanged after the break.
                return "<br/>" + lineEntry.getValue();
        }
    }

    public SettingsModuleDefinition(int kind) {
        this.kind = kind;
    }
}
