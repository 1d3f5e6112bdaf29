package app.conference.list;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the database so the view model can reach the DAO queries for upcoming and past
 * conferences.
 */
public final class ConferenceListRepository extends BaseRepository {
  public final AppDatabase database;

  public ConferenceListRepository(AppDatabase appDatabase, NetworkApiSource networkApiSource,
      PreferencesManager sharedPreferencesUtil, RemoteConfigManager2 remoteConfigManager) {
    super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
    // The null checks run after super, so the superclass constructor has already received the
    // arguments by then.
    Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
    Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
    Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
    this.database = appDatabase;
  }
}
