/*
 * Data access for the conference list that turns grouped tag selections into conference ids. Each
 * non-empty group becomes one SQL query over ConferenceFilters, and the per-group results are
 * intersected, so a conference must match every group but only one tag within each group.
 */
package app.conference.list;

import android.database.Cursor;

import app.repository.BaseRepository;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceListRepository extends BaseRepository {
  public final AppDatabase database;

  public ConferenceListRepository(AppDatabase appDatabase, NetworkApiSource networkApiSource,
      PreferencesManager sharedPreferencesUtil, RemoteConfigManager remoteConfigManager) {
    super(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager);
    Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
    Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
    Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
    this.database = appDatabase;
  }

  /**
   * The conferences that carry at least one selected tag of every filter group (groups without a
   * selection are skipped); the tags are the conference filters stored with the conference list.
   */
  public final List<Long> getConferenceIdsByTags(List<List<Long>> tagGroups) {
    // Stays null until the first non-empty group, so skipped groups never intersect the result
    // down to nothing.
    Set<Long> result = null;
    for (List<Long> group : tagGroups) {
      if (group.isEmpty()) {
        continue;
      }
      StringBuilder sql = new StringBuilder("SELECT DISTINCT conferenceId FROM ConferenceFilters WHERE id IN (");
      Object[] args = new Object[group.size()];
      for (int i = 0; i < group.size(); i++) {
        // One placeholder per id, for example three ids give "IN (?,?,?)"; the ids are bound as
        // args rather than joined into the SQL.
        sql.append(i == 0 ? "?" : ",?");
        args[i] = group.get(i);
      }
      sql.append(")");
      Set<Long> ids = new LinkedHashSet<>();
      try (Cursor cursor = this.database.query(sql.toString(), args)) {
        while (cursor.moveToNext()) {
          ids.add(cursor.getLong(0));
        }
      }
      if (result == null) {
        result = ids;
      } else {
        // Example: group one matches {10, 11, 12} and group two matches {11, 20}, so the result
        // becomes {11}, kept in first-group order.
        result.retainAll(ids);
      }
    }
    // No groups, or only empty ones, yield an empty list.
    return result == null ? new ArrayList<>() : new ArrayList<>(result);
  }
}
