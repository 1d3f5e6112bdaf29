/*
 * Builds a chat repository on top of BaseRepository. It passes the network source, database,
 * preferences and remote config to the base constructor, and also keeps the database and
 * preferences in its own public fields.
 */
package app.chat;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

public final class AppSyncChatRepository extends BaseRepository {
    public final AppDatabase appDatabase;
    public final PreferencesManager sharedPreferencesUtil;

    public AppSyncChatRepository(NetworkApiSource networkApiSource, AppDatabase appDatabase, PreferencesManager sharedPreferencesUtil, RemoteConfigManager remoteConfigManager) {
        // super must be the first statement, so the kotlin.jvm.internal.Intrinsics.checkNotNullParameter calls below run only after
        // BaseRepository's constructor has received the values.
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
        // Each of the four arguments is checked for null here, so a null one fails construction
        // with an exception naming that parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.appDatabase = appDatabase;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }
}
