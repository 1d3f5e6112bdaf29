/*
 * Fills a Koin module with registrations, and the kind fixed in each constant chooses the set.
 * AppServicesModuleHolder, for instance, runs MODULE_SETUP once from its static initializer. Each
 * class is passed to the single or factory helper, which wraps the class and its definition
 * function in a root-scope BeanDefinition. Nothing is built here, because Koin calls a definition
 * only when its class is resolved.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import agenda.FilterViewModel;
import app.agenda.callbacks.FilterRepository;
import app.common.FileManager;
import app.feedback.FeedbackViewModel;
import app.streaming.StreamViewModel;
import app.util2.PreferenceStore;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import feedback.FeedbackRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Module bodies chosen by kind: 0 the app-wide services (preferences, remote config, preference
 * store, file manager), 1 feedback, 2 filters and streams.
 */
public final class AppLambdas implements Function1 {
    public static final AppLambdas MODULE_SETUP = new AppLambdas(0);
    public static final AppLambdas FEEDBACK_SETUP = new AppLambdas(1);
    public static final AppLambdas FILTER_SETUP = new AppLambdas(2);
    /**
     * Values 0 and 1 pick their own cases; 2 and any other value take the default branch.
     */
    public final int kind;

    public AppLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        Module $this$module = (Module) t;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        switch (this.kind) {
            case 0:
                single($this$module, PreferencesManager.class, AppDefinitions.PREFERENCES);
                single($this$module, RemoteConfigManager.class, AppDefinitions.REMOTE_CONFIG);
                single($this$module, PreferenceStore.class, AppDefinitions.PREFERENCE_STORE);
                single($this$module, FileManager.class, AppDefinitions.FILE_MANAGER);
                break;
            case 1:
                // The view model is registered before the repository it needs. The order does not
                // matter, because the repository is looked up only when a view model is created.
                factory($this$module, FeedbackViewModel.class, AppDefinitions.FEEDBACK_VIEW_MODEL);
                single($this$module, FeedbackRepository.class, AppDefinitions.FEEDBACK_REPOSITORY);
                break;
            default:
                // FilterViewModel, StreamViewModel and FilterRepository had definitions that no
                // module registered.
                factory($this$module, FilterViewModel.class, FilterViewModelDefinition.instance);
                factory($this$module, StreamViewModel.class, StreamViewModelDefinition.instance);
                single($this$module, FilterRepository.class, FilterRepositoryDefinition.instance);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers a singleton. Its factory is queued for creation at start only when the module was
     * built with createdAtStart true, and the Module(false) built by AppServicesModuleHolder is
     * not.
     */
    static void single(Module module, Class<?> type, Function2 definition) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        InstanceFactory factory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart((SingleInstanceFactory) factory);
        }
    }

    /**
     * With Kind.Factory, Koin calls the definition again on every lookup, so each caller gets a
     * new instance; factories are never queued for eager creation.
     */
    static void factory(Module module, Class<?> type, Function2 definition) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        KoinDefinitions.factory(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList()), module);
    }
}
