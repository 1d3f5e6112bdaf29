/*
 * Builds a conference repository on the shared base repository. It passes the network source,
 * database, preferences manager and remote config manager up, and keeps its own references to the
 * database and preferences.
 */
package app.settings3;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.repository.BaseRepository;

import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

import kotlin.jvm.internal.Intrinsics;

public final class CachedConferenceRepository extends BaseRepository {
    public final AppDatabase database;
    public final PreferencesManager sharedPreferences;

    public CachedConferenceRepository(NetworkApiSource networkApiSource, AppDatabase appDatabase, PreferencesManager sharedPreferencesUtil, RemoteConfigManager remoteConfigManager) {
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
        // These null checks run after the superclass constructor, because Java requires super to
        // come first, so the base class receives the arguments before they are checked.
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        database = appDatabase;
        sharedPreferences = sharedPreferencesUtil;
    }
}
