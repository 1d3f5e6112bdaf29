/*
 * Notes data access that adds nothing to BaseRepository. It forwards the database, preferences,
 * network source and remote-config manager unchanged, then rejects a null in any of them.
 */
package app.notes;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import kotlin.jvm.internal.Intrinsics;

public final class NotesRepository extends BaseRepository {
    public NotesRepository(AppDatabase appDatabase, PreferencesManager sharedPreferencesUtil, NetworkApiSource networkApiSource, RemoteConfigManager remoteConfigManager2) {
        // Java runs super first; the checks then still name a null argument.
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager2);
        // Each check throws with the argument's name; the fourth reports its argument as
        // "remoteConfigManager", so the message differs from the parameter name.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        Intrinsics.checkNotNullParameter(remoteConfigManager2, "remoteConfigManager");
    }
}
