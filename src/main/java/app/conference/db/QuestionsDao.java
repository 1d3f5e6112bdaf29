package app.conference.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import java.util.List;

/**
 * Profile questions, grouped by package and conference.
 */
@Dao
public interface QuestionsDao {

    @Insert(onConflict = REPLACE)
    void insertQuestions(List<GetMyNativeProfileResponse.Questions> questionsList);

    /**
     * Results are ordered by position; the query names parameters that the method signature does
     * not declare.
     */
    @Query("SELECT * FROM Questions WHERE packageId = :packageId AND conferenceId = :conferenceId AND isEditModeEnabled = :isEditModeEnabled ORDER BY position")
    List getQuestions(long packageId);

    /**
     * Clears the questions of one package in one conference.
     */
    @Query("DELETE FROM Questions WHERE packageId = :packageId AND conferenceId = :conferenceId")
    void deleteQuestions(long packageId);
}
