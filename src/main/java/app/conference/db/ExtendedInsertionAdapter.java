/*
 * Builds the insert-or-replace statement for the Extended table and binds one entity's conference
 * id, agenda go-live flag and go-live date to its three placeholders.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public final class ExtendedInsertionAdapter extends EntityInsertionAdapter<ConferenceResponse.Extended> {
  public ExtendedInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Extended` (`conferenceId`,`agendaGoLive`,`agendaGoLiveDate`) VALUES (?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ConferenceResponse.Extended entity) {
    statement.bindLong(1, entity.getConferenceId());
    final int _tmp;
    // The flag is stored as 1 or 0 because SQLite has no boolean type.
    _tmp = entity.getAgendaGoLive() ? 1 : 0;
    statement.bindLong(2, _tmp);
    // A missing date is stored as NULL; a present date is kept as the entity's string, not parsed.
    if (entity.getAgendaGoLiveDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getAgendaGoLiveDate());
    }
  }
}
