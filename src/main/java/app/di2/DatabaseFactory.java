/*
 * Koin definition that creates the app's Room database, named appDB, from the Android context. The
 * PreferencesManager it resolves goes to a MigrationCallback, so a destructive migration also
 * triggers that callback's preferences update.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;

import androidx.room.Room;

import com.selrito.conferencenavigator.database.AppDatabase;

import app.util2.PreferencesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DatabaseFactory implements Function2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        Scope single = (Scope) t1;
        ParametersHolder it = (ParametersHolder) p2;
        Module parentModule$iv = DatabaseModule.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(single);
        // This is resolved before the build because the callback needs it at construction, before
        // any migration can run.
        PreferencesManager sharedPreferencesUtil = (PreferencesManager) single.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        // With fallbackToDestructiveMigration, a schema version that has no migration path drops
        // and recreates the tables instead of failing, and Room then calls
        // MigrationCallback.onDestructiveMigration. Room opens the database lazily on first
        // access, not in build().
        return (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "appDB").fallbackToDestructiveMigration().addCallback(new MigrationCallback(sharedPreferencesUtil)).build();
    }
}
