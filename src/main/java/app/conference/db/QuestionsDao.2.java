package app.conference.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions;

import java.util.List;

/**
 * Room data access for questions. Every query here is limited to packageId 4, so rows with any
 * other package are never read or deleted through this interface.
 */
@Dao
public interface QuestionsDao {

    @Query("SELECT * FROM Questions WHERE packageId = 4 AND conferenceId = :conferenceId AND isEditModeEnabled = 1 ORDER BY position")
    List<Questions> getQuestions(long conferenceId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuestions(List<Questions> questions);

    @Query("DELETE FROM Questions WHERE packageId = 4 AND conferenceId = :conferenceId")
    void deleteQuestions(long conferenceId);
}
