/*
 * Builds Koin containers in tests. The first test starts a private KoinApplication with the
 * Android context, the database module and a preferences singleton registered by hand. It resolves
 * AppDatabase twice and closes the container in finally. The second test walks every instance
 * factory of the global Koin context and resolves each by its primary type and qualifier.
 */
package app.di2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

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
        // Registers PreferencesManager as a root-scope singleton with no secondary types, built on
        // the Robolectric application.
        KoinDefinitions.single(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesManager.class), null,
                (scope, params) -> new PreferencesManager(RuntimeEnvironment.getApplication(), true), Kind.Singleton, CollectionsKt.emptyList()), preferences);
        KoinApplication koin = KoinApplication.Companion.init();
        // The Android context is set before the modules load, so definitions that ask for it can
        // resolve.
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        koin.modules(Arrays.asList(DatabaseModule.module, preferences));
        try {
            AppDatabase database = (AppDatabase) koin.getKoin().get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
            assertNotNull(database.conferenceDao());
            // assertSame shows the second lookup returns the cached singleton rather than building
            // a new database.
            assertSame(database, koin.getKoin().get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        } finally {
            // This container was created with init rather than started globally, so closing it
            // leaves the global context untouched.
            koin.close();
        }
    }

    /**
     * The app's start (MainApplication.onCreate) hands Koin every module of app/di2; each of their
     * definitions resolves.
     */
    @Test
    public void everyDefinitionOfTheAppsModulesResolves() throws Exception {
        // GlobalContext.get() fails unless a Koin instance has already been started in this
        // process.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        int resolved = 0;
        for (org.koin.core.instance.InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            // The type name is the failure message, naming the definition that came back null; a
            // definition that throws while being built fails the test too.
            assertNotNull(definition.getPrimaryType().toString(), koin.get(definition.getPrimaryType(), definition.getQualifier(), null));
            resolved++;
        }
        // At least 40 definitions must have resolved, so an empty or partly loaded registry cannot
        // pass.
        org.junit.Assert.assertTrue(resolved >= 40);
    }
}
