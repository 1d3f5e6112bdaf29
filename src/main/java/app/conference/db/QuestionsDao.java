package app.conference.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import java.util.List;

/**
 * Profile questions, grouped by package and conference. Every query here is limited to packageId
 * 4, so rows with any other package are never read or deleted through this interface.
 */
@Dao
public interface QuestionsDao {

    @Insert(onConflict = REPLACE)
    void insertQuestions(List<GetMyNativeProfileResponse.Questions> questionsList);

    /**
     * Results are ordered by position.
     */
    @Query("SELECT * FROM Questions WHERE packageId = 4 AND conferenceId = :conferenceId AND isEditModeEnabled = 1 ORDER BY position")
    List<GetMyNativeProfileResponse.Questions> getQuestions(long conferenceId);

    /**
     * Clears the questions of one package in one conference.
     */
    @Query("DELETE FROM Questions WHERE packageId = 4 AND conferenceId = :conferenceId")
    void deleteQuestions(long conferenceId);
}
