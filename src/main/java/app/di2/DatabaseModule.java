/*
 * Builds a Koin module at class load that holds exactly one definition: an AppDatabase singleton
 * produced by DatabaseFactory in the root scope, with no qualifier and no secondary types.
 */
package app.di2;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;

import com.selrito.conferencenavigator.database.AppDatabase;

import kotlin.jvm.internal.Reflection;

/**
 * Registers only the database singleton.
 */
public final class DatabaseModule {
    public static final Module module;

    static {
        // Passing false turns createdAtStart off, so the check below skips eager creation and the
        // database is built on the first get.
        Module $this$module$iv = new Module(false);
        DatabaseFactory databaseFactory = DatabaseFactory.INSTANCE;
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // KoinDefinitions.single adds the definition to the module and returns its instance
        // factory. The empty list means no secondary types, so only AppDatabase itself is bound.
        InstanceFactory databaseInstanceFactory = KoinDefinitions.single(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, databaseFactory, Kind.Singleton, CollectionsKt.emptyList()), $this$module$iv);
        if ($this$module$iv.get_createdAtStart()) {
            $this$module$iv.prepareForCreationAtStart((SingleInstanceFactory) databaseInstanceFactory);
        }
        module = $this$module$iv;
    }
}
