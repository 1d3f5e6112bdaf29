package app.di2;

import android.content.Context;

import androidx.room.Room;

import com.selrito.conferencenavigator.database.AppDatabase;

import app.util2.PreferencesManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Opens the Room database named "appDB" as a singleton.
 */
public final class DatabaseFactory implements Function2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        ft.a_2 parentModule$iv = DatabaseModule.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = cj.h_2.e(single);
        PreferencesManager sharedPreferencesUtil = (PreferencesManager) single.a(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        // A version change with no migration path wipes all tables; the callback then runs so the
        // stored session state can react.
        return (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "appDB").fallbackToDestructiveMigration().addCallback(new MigrationCallback(sharedPreferencesUtil)).build();
    }
}
