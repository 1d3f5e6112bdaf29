/*
 * Builds the Room insert statement that writes one ConferenceConfig row per entity: createQuery
 * supplies SQL with three placeholders, and bind fills them from each entity before it runs.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public final class ConferenceConfigInsertionAdapter extends EntityInsertionAdapter<ConferenceResponse.ConferenceConfig> {
  public ConferenceConfigInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE deletes any existing row that clashes with the new one on a key or unique
    // constraint and writes the new row in its place, so reinserting a config entry updates it
    // instead of failing.
    return "INSERT OR REPLACE INTO `ConferenceConfig` (`conferenceId`,`key`,`value`) VALUES (?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ConferenceResponse.ConferenceConfig entity) {
    statement.bindLong(1, entity.getConferenceId());
    // A null key or value is stored as SQL NULL; positions 1 to 3 follow the column order in the
    // query.
    if (entity.getKey() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getKey());
    }
    if (entity.getValue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getValue());
    }
  }
}
