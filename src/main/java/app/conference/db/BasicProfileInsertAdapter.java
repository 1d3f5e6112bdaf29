/*
 * Maps a BasicProfile object onto one BasicProfile table row. createQuery names fourteen columns
 * in a fixed order, and bind fills placeholder n from the matching getter, so both lists must
 * change together.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

public final class BasicProfileInsertAdapter extends EntityInsertionAdapter<MyProfileApiResponse.BasicProfile> {
  public BasicProfileInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // INSERT OR REPLACE swaps out a clashing row as a whole. Any field that is null in the new
    // object therefore overwrites the stored value with NULL.
    return "INSERT OR REPLACE INTO `BasicProfile` (`conferenceId`,`company`,`firstname`,`integrationId`,`id`,`imageURL`,`jobTitle`,`lastname`,`assetId`,`selritoUserId`,`badgeId`,`registrationStatus`,`display`,`isSpecialist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull MyProfileApiResponse.BasicProfile entity) {
    statement.bindLong(1, entity.getConferenceId());
    // Each nullable text column is bound as SQL NULL when its getter returns null, and as the
    // string otherwise.
    if (entity.getCompany() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getCompany());
    }
    if (entity.getFirstname() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFirstname());
    }
    if (entity.getIntegrationId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getIntegrationId());
    }
    // The id, conferenceId, assetId and user id columns are bound straight as integers, with no
    // null branch.
    statement.bindLong(5, entity.getId());
    if (entity.getImageURL() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getImageURL());
    }
    if (entity.getJobTitle() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getJobTitle());
    }
    if (entity.getLastname() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getLastname());
    }
    statement.bindLong(9, entity.getAssetId());
    statement.bindLong(10, entity.getSelritoUserId());
    if (entity.getBadgeId() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getBadgeId());
    }
    if (entity.getRegistrationStatus() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getRegistrationStatus());
    }
    final int _tmp;
    // SQLite has no boolean column type, so display is stored as 1 for true and 0 for false.
    _tmp = entity.getDisplay() ? 1 : 0;
    statement.bindLong(13, _tmp);
    final Integer _tmp_1;
    // isSpecialist is nullable, which gives three stored states: null becomes NULL, true becomes 1
    // and false becomes 0.
    if (entity.isSpecialist() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.isSpecialist() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_1);
    }
  }
}
