package app.di2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.selrito.conferencenavigator.database.AppDatabase;

import app.util2.PreferencesManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Job 8: the app's database module, on real Koin 3.5.3, gives one Room
 * database built with the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinModulesTest {
    @Test
    public void databaseModuleGivesOneRoomDatabase() {
        Module preferences = new Module(false);
        KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesManager.class), null,
                (scope, params) -> new PreferencesManager(RuntimeEnvironment.getApplication(), true), Kind.Singleton, CollectionsKt.emptyList()), preferences);
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        koin.modules(Arrays.asList(DatabaseModule.module, preferences));
        try {
            AppDatabase database = (AppDatabase) koin.getKoin().get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
            assertNotNull(database.conferenceDao());
            assertSame(database, koin.getKoin().get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        } finally {
            koin.close();
        }
    }

    /**
     * The app's session, repository, zip and agenda modules, with the
     * app-wide services they ask for given: every definition resolves.
     */
    @Test
    public void everyDefinitionOfTheModulesInTheBuildResolves() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The manifest's Firebase provider, which Robolectric does not start (remote config needs it).
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.xomodigital.selrito.firebaseinitprovider");
        PreferencesManager prefs = new PreferencesManager(context, true);
        com.selrito.conferencenavigator.shared.network.NetworkApiSource api = app.repository.TestBackend.api(prefs);
        Module services = new Module(false);
        given(services, PreferencesManager.class, prefs);
        given(services, app.util2.RemoteConfigManager2.class, new app.util2.RemoteConfigManager2());
        given(services, com.selrito.conferencenavigator.shared.network.NetworkApiSource.class, api);
        given(services, app.common.FileManager.class, new app.common.FileManager(api));
        // The filter repository of the app's filter module (ScheduleModule, not among these modules).
        KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.agenda.callbacks.FilterRepository.class), null,
                ConferenceRepositoryFactory.instance, Kind.Singleton, CollectionsKt.emptyList()), services);
        java.util.List<Module> modules = Arrays.asList(DatabaseModule.module, SessionRepositoryHolder.module, SessionModule.module, ApiRepositoryHolder.module, CoreModuleHolder.module);
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, context);
        koin.modules(CollectionsKt.plus(modules, services));
        try {
            int resolved = 0;
            for (Module module : modules) {
                for (org.koin.core.instance.InstanceFactory<?> factory : module.getMappings().values()) {
                    BeanDefinition<?> definition = factory.getBeanDefinition();
                    assertNotNull(definition.getPrimaryType().toString(), koin.getKoin().get(definition.getPrimaryType(), definition.getQualifier(), null));
                    resolved++;
                }
            }
            // AppDatabase, BaseRepository, LoginViewModel, ConferenceSyncRepository, ZipManager, and the
            // agenda, date index and session detail view models with AgendaRepository.
            assertEquals(9, resolved);
        } finally {
            koin.close();
        }
    }

    /**
     * The app's start (MainApplication.onCreate) hands Koin every module of app/di2; each of their
     * definitions resolves.
     */
    @Test
    public void everyDefinitionOfTheAppsModulesResolves() throws Exception {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        int resolved = 0;
        for (org.koin.core.instance.InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            assertNotNull(definition.getPrimaryType().toString(), koin.get(definition.getPrimaryType(), definition.getQualifier(), null));
            resolved++;
        }
        org.junit.Assert.assertTrue(resolved >= 40);
    }

    private static void given(Module module, Class<?> type, Object instance) {
        KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type), null,
                (scope, params) -> instance, Kind.Singleton, CollectionsKt.emptyList()), module);
    }
}
