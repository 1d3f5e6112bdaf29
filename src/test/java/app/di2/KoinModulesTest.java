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
 * Job 8 (the part in the build): the app's database module, on real Koin 3.5.3, gives one Room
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
}
