package app.di2;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import conference.ConferenceDetailsRepository;
import app.util2.PreferenceStore;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ConferenceDetailsRepository from five resolved dependencies; it is the only repository
 * here that also takes a PreferenceStore.
 */
public final class ScheduleRepositoryDef implements Function2 {
    public static final ScheduleRepositoryDef INSTANCE = new ScheduleRepositoryDef();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        ft.a_2 parentModule$iv = RepositoryModule.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution runs in argument order, so the database is created first if it does not exist
        // yet.
        return new ConferenceDetailsRepository((AppDatabase) single.a(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) single.a(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (PreferenceStore) single.a(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (NetworkApiSource) single.a(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null), (RemoteConfigManager2) single.a(Reflection.getOrCreateKotlinClass(RemoteConfigManager2.class), null, null));
    }
}
