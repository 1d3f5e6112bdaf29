/*
 * Supplies Room with the insert-or-replace SQL for the ConferenceMetaData table and binds one
 * entity's eight fields to it, so each entity becomes a row and overwrites any row it clashes
 * with. bind must fill the positions in the same order as the column list in createQuery.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public final class ConferenceMetaDataInsertionAdapter extends EntityInsertionAdapter<ConferenceResponse.ConferenceMetaData> {
  public ConferenceMetaDataInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // `order` is wrapped in backticks because ORDER is an SQL keyword; the eight question marks
    // map one-to-one to the listed columns.
    return "INSERT OR REPLACE INTO `ConferenceMetaData` (`conferenceId`,`dynamic`,`order`,`section`,`content`,`onClick`,`onClickBehavior`,`featureId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ConferenceResponse.ConferenceMetaData entity) {
    statement.bindLong(1, entity.getConferenceId());
    final int _tmp;
    // SQLite has no boolean type, so dynamic is stored as 1 for true and 0 for false.
    _tmp = entity.getDynamic() ? 1 : 0;
    statement.bindLong(2, _tmp);
    statement.bindLong(3, entity.getOrder());
    // Each of the four string fields is stored as SQL NULL when the entity has none.
    if (entity.getSection() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSection());
    }
    if (entity.getContent() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getContent());
    }
    if (entity.getOnClick() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getOnClick());
    }
    if (entity.getOnClickBehavior() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getOnClickBehavior());
    }
    // featureId goes through bindLong, so it is always written as a number, never NULL.
    statement.bindLong(8, entity.getFeatureId());
  }
}
