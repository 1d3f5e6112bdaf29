package app.di2;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.data.ConferenceSyncRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ConferenceSyncRepository; it takes the same four dependencies as the list repository,
 * with the network source first.
 */
public final class SessionRepositoryDef implements Function2 {
    public static final SessionRepositoryDef INSTANCE = new SessionRepositoryDef();

    @Override
    public final Object invoke(Object t1, Object p2) {
        jt.a_2 single = (jt.a_2) t1;
        gt.a_2 it = (gt.a_2) p2;
        // Touching SessionModule.module forces that class's static initialiser to run; the value
        // is discarded.
        ft.a_2 parentModule$iv = SessionModule.module;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        NetworkApiSource networkApiSource = (NetworkApiSource) single.a(Reflection.getOrCreateKotlinClass(NetworkApiSource.class), null, null);
        // The argument order here must match the constructor, which begins with the network source
        // and then the database.
        return new ConferenceSyncRepository(networkApiSource, (AppDatabase) single.a(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesManager) single.a(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (RemoteConfigManager2) single.a(Reflection.getOrCreateKotlinClass(RemoteConfigManager2.class), null, null));
    }
}
