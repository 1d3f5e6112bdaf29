/*
 * Declares the Room queries for feedback: per-conference feedback and survey questions, the submit
 * and overall feedback flags, and the answers stored on the device. Methods taking a Continuation
 * are Kotlin suspend functions that return their result through it, LiveData methods re-emit
 * whenever their table changes, and the rest run on the calling thread. Answers are written with
 * replace-on-conflict and can be read back by question or appointment, filtered to locally added
 * ones, or deleted per conference or globally.
 */
package app.conference.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface FeedbackDao {

    /**
     * Questions come back in sortOrder, so the list order is the display order the data defines.
     */
    @Query("SELECT * FROM FeedbackQuestionModel WHERE conferenceId=:conferenceId ORDER BY sortOrder")
    Object getFeedbackQuestions(long conferenceId, Continuation<? super List<FeedbackQuestionModel>> continuation);

    @Transaction
    void replaceFeedbackQuestions(List<FeedbackQuestionModel> questions, long conferenceId);

    @Transaction
    void replaceSchemaQuestions(List<FeedbackSchemaQuestionModel> schemaQuestionModels, long conferenceId);

    @Query("SELECT localSubmitClickedStatus FROM FeedbackSubmitClickedStatus WHERE conferenceId=:conferenceId")
    Object getLocalSubmitClickedStatus(long conferenceId, Continuation<? super Boolean> continuation);

    /**
     * Same column as getSubmitClicked, but as LiveData that Room re-queries and re-emits after
     * each change to FeedbackSubmitClickedStatus.
     */
    @Query("SELECT submitClicked FROM FeedbackSubmitClickedStatus WHERE conferenceId=:conferenceId")
    LiveData<Boolean> observeSubmitClicked(long conferenceId);

    @Query("SELECT submitClicked FROM FeedbackSubmitClickedStatus WHERE conferenceId=:conferenceId")
    Object getSubmitClicked(long conferenceId, Continuation<? super Boolean> continuation);

    @Query("SELECT * FROM FeedbackAnswer WHERE conferenceId=:conferenceId and appointmentId=:appointmentId")
    Object getFeedbackAnswers(long conferenceId, long appointmentId, Continuation<? super List<FeedbackQuestion.FeedbackAnswer>> continuation);

    /**
     * Writes the status row and every answer in one call; a row that conflicts with a stored key
     * overwrites it.
     */
    @Insert(onConflict = REPLACE)
    void insertFeedbackStatus(FeedbackQuestion.FeedbackStatus feedbackStatus, List<FeedbackQuestion.FeedbackAnswer> answers);

    /**
     * Stores the survey submit flag and its answers together, replacing any conflicting rows.
     */
    @Insert(onConflict = REPLACE)
    void insertSurveySubmitStatusAndAnswers(FeedbackQuestion.FeedbackSubmitClickedStatus submitClicked, List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> answers);

    @Insert(onConflict = REPLACE)
    void insertSurveyAnswers(List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> answers);

    @Query("SELECT overallFeedbackStatus FROM FeedbackStatus WHERE conferenceId=:conferenceId")
    Object getOverallFeedbackStatus(long conferenceId, Continuation<? super Boolean> continuation);

    @Query("SELECT overallFeedbackStatus FROM FeedbackStatus WHERE conferenceId=:conferenceId")
    LiveData<Boolean> observeOverallFeedbackStatus(long conferenceId);

    /**
     * Only questions with display=1 are returned, ordered by position and, within the same
     * position, by hierarchy from highest to lowest.
     */
    @Query("SELECT * FROM FeedbackSchemaQuestionModel WHERE conferenceId=:conferenceId and packageName=:packageName and display=1 ORDER BY position, FeedbackSchemaQuestionModel.hierarchy DESC")
    List<FeedbackSchemaQuestionModel> getDisplayedSchemaQuestions(long conferenceId, String packageName);

    /**
     * Room expands questionsIds into one placeholder per id; unlike getDisplayedSchemaQuestions,
     * hidden questions are included here.
     */
    @Query("SELECT * FROM FeedbackSchemaQuestionModel WHERE questionId IN (:questionsIds) and conferenceId=:conferenceId and packageName=:packageName ORDER BY position, FeedbackSchemaQuestionModel.hierarchy DESC")
    List<FeedbackSchemaQuestionModel> getSchemaQuestions(List<Long> questionsIds, long conferenceId, String packageName);

    @Query("SELECT * FROM SurveyFeedbackAnswer WHERE conferenceId=:conferenceId")
    Object getSurveyFeedbackAnswers(long conferenceId, Continuation<? super List<SurveyFeedbackQuestion.SurveyFeedbackAnswer>> continuation);

    @Query("SELECT * FROM SurveyFeedbackAnswer WHERE conferenceId=:conferenceId and questionId IN (:questionsIds)")
    List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> getSurveyAnswersForQuestions(long conferenceId, List<Long> questionsIds);

    /**
     * Yields one id per FeedbackAnswer row with no DISTINCT, so an appointment with three answers
     * appears three times.
     */
    @Query("SELECT appointmentId FROM FeedbackAnswer WHERE conferenceId=:conferenceId")
    LiveData<List<Long>> observeAppointmentIds(long conferenceId);

    /**
     * Has no conference filter and clears answers of every conference; deleteFeedbackAnswers
     * removes only the listed appointments of one conference.
     */
    @Query("DELETE FROM FeedbackAnswer")
    void deleteAllFeedbackAnswers();

    @Query("DELETE FROM SurveyFeedbackAnswer")
    void deleteAllSurveyFeedbackAnswers();

    /**
     * Both conditions must hold, so a listed appointment id belonging to another conference is
     * kept.
     */
    @Query("DELETE FROM FeedbackAnswer WHERE appointmentId in (:appointmentIds) and conferenceId=:conferenceId")
    void deleteFeedbackAnswers(List<Long> appointmentIds, long conferenceId);

    @Query("DELETE FROM SurveyFeedbackAnswer WHERE questionId in (:questionIds) and conferenceId=:conferenceId")
    void deleteSurveyFeedbackAnswers(List<Long> questionIds, long conferenceId);

    /**
     * Only the answers added on the device (systemMessage "added").
     */
    @Query("SELECT * FROM SurveyFeedbackAnswer WHERE conferenceId=:conferenceId and systemMessage='added'")
    List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> getSurveyAnswersWithSystemMessage(long conferenceId);

    /**
     * Counterpart of getSurveyAnswersWithSystemMessage for appointment feedback: only
     * FeedbackAnswer rows whose systemMessage is 'added'.
     */
    @Query("SELECT * FROM FeedbackAnswer WHERE conferenceId=:conferenceId and systemMessage='added'")
    List<FeedbackQuestion.FeedbackAnswer> getFeedbackAnswersWithSystemMessage(long conferenceId);

    /**
     * Parameters bind by name, so appointmentTypeId coming first here, despite conferenceId coming
     * first in the SQL, is harmless.
     */
    @Query("SELECT * FROM FeedbackQuestionModel WHERE conferenceId=:conferenceId and appointmentTypeId=:appointmentTypeId ORDER BY sortOrder")
    Object getFeedbackQuestionsByAppointmentType(long appointmentTypeId, long conferenceId, Continuation<? super List<FeedbackQuestionModel>> continuation);
}
