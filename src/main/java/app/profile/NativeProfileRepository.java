package app.profile;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for native profile questions; it keeps its own reference to the network source passed
 * to the base class.
 */
public final class NativeProfileRepository extends BaseRepository {

    public NetworkApiSource networkSource;

    public NativeProfileRepository(AppDatabase appDatabase, NetworkApiSource networkApiSource, PreferencesManager sharedPreferencesUtil, RemoteConfigManager remoteConfigManager) {
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
        // All four dependencies must be non-null; the checks throw before the field is assigned.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.networkSource = networkApiSource;
    }
}
