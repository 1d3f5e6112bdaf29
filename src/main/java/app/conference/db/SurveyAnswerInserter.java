/*
 * Writes one SurveyFeedbackAnswer entity into the SurveyFeedbackAnswer table, which
 * DeleteSurveyAnswersStatement empties; Room gets the SQL from createQuery and then calls bind to
 * fill the eleven placeholders from the entity's getters.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer;

public final class SurveyAnswerInserter extends EntityInsertionAdapter<SurveyFeedbackAnswer> {
  public SurveyAnswerInserter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // A row that conflicts on a uniqueness constraint replaces the stored row rather than aborting
    // the insert.
    final String _query = "INSERT OR REPLACE INTO `SurveyFeedbackAnswer` (`id`,`appointmentId`,`conferenceId`,`questionId`,`responseId`,`requestDate`,`responseText`,`specialistId`,`attended`,`isSuccess`,`systemMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull SurveyFeedbackAnswer value) {
    // Null-checked columns go through bindNull because bindString does not accept null.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    // Numeric ids are bound as long; indexes are 1-based and follow the column list.
    stmt.bindLong(2, value.getAppointmentId());
    stmt.bindLong(3, value.getConferenceId());
    stmt.bindLong(4, value.getQuestionId());
    stmt.bindLong(5, value.getResponseId());
    if (value.getRequestDate() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getRequestDate());
    }
    if (value.getResponseText() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getResponseText());
    }
    stmt.bindLong(8, value.getSpecialistId());
    // attended and isSuccess are stored as 1 or 0, so attended true binds 1 at index 9.
    final int _tmp;
    _tmp = value.getAttended() ? 1 : 0;
    stmt.bindLong(9, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isSuccess() ? 1 : 0;
    stmt.bindLong(10, _tmp_1);
    if (value.getSystemMessage() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getSystemMessage());
    }
  }
}
