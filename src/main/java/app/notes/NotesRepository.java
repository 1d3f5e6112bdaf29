package app.notes;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import vn.k_2;

/**
 * Adds nothing to BaseRepository; each dependency is null-checked by name before being passed on.
 */
public final class NotesRepository extends BaseRepository {
    public NotesRepository(AppDatabase appDatabase, PreferencesManager sharedPreferencesUtil, NetworkApiSource networkApiSource, RemoteConfigManager2 remoteConfigManager2) {
        k_2.f(appDatabase, "appDatabase");
        k_2.f(sharedPreferencesUtil, "sharedPreferencesUtil");
        k_2.f(networkApiSource, "networkApiSource");
        k_2.f(remoteConfigManager2, "remoteConfigManager");
        // The checks run before super, so a null argument fails with its parameter name.
        super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager2);
    }
}
