/*
 * Writes SpecialistTagEntity rows that link a specialist to a tag within a conference using INSERT
 * OR REPLACE; bind fills the three placeholders from the entity's three ids.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.SpecialistTagEntity;

public final class SpecialistTagInsertionAdapter extends EntityInsertionAdapter<SpecialistTagEntity> {
  public SpecialistTagInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // Column order fixes the bind indexes: specialistId at 1, tagId at 2, conferenceId at 3. OR
    // REPLACE overwrites a row that clashes on a unique constraint.
    return "INSERT OR REPLACE INTO `SpecialistTagEntity` (`specialistId`,`tagId`,`conferenceId`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull SpecialistTagEntity entity) {
    statement.bindLong(1, entity.getSpecialistId());
    statement.bindLong(2, entity.getTagId());
    statement.bindLong(3, entity.getConferenceId());
  }
}
