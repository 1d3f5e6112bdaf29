/*
 * Persists one opt-in choice per object into Optin. bind copies userId, conferenceId, functionId,
 * the opt-in flag and the system message into placeholders 1 to 5.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

public final class OptinInsertAdapter extends EntityInsertionAdapter<MyProfileApiResponse.Preferences.Optin> {
  public OptinInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // A row that clashes on a key is replaced, so saving the same choice again updates it.
    return "INSERT OR REPLACE INTO `Optin` (`userId`,`conferenceId`,`functionId`,`optin`,`systemMessage`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyProfileApiResponse.Preferences.Optin entity) {
    if (entity.getUserId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUserId());
    }
    statement.bindLong(2, entity.getConferenceId());
    statement.bindLong(3, entity.getFunctionId());
    final int _tmp;
    // The flag is stored as 1 when opted in and 0 otherwise.
    _tmp = entity.getOptin() ? 1 : 0;
    statement.bindLong(4, _tmp);
    // A null system message is stored as NULL.
    if (entity.getSystemMessage() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getSystemMessage());
    }
  }
}
