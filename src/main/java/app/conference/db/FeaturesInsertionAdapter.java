/*
 * Gives Room the insert-or-replace SQL for the Features table and binds an entity's conference id,
 * id, feature name and display flag to its four placeholders in column order.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public final class FeaturesInsertionAdapter extends EntityInsertionAdapter<ConferenceResponse.Features> {
  public FeaturesInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // A row that clashes with an existing one on a key replaces it, so reinserting a feature
    // updates it instead of failing.
    return "INSERT OR REPLACE INTO `Features` (`conferenceId`,`id`,`feature`,`display`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ConferenceResponse.Features entity) {
    statement.bindLong(1, entity.getConferenceId());
    statement.bindLong(2, entity.getId());
    // A null feature name is stored as SQL NULL.
    if (entity.getFeature() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFeature());
    }
    final int _tmp;
    // display is written as 1 for true and 0 for false.
    _tmp = entity.getDisplay() ? 1 : 0;
    statement.bindLong(4, _tmp);
  }
}
