/*
 * Declares Room data-access methods for the Exhibitor table, its links to sessions, tags and the
 * ExhibitorMatchesEntity list, and Room generates their bodies. Every SELECT on Exhibitor here
 * filters on display=1, so hidden rows never come back, and most sort by trimmed upper-case name.
 * Methods taking a Continuation are Kotlin suspend functions, those returning LiveData re-run when
 * the tables they read change, and the rest block the calling thread. Inserts replace rows they
 * clash with, and the delete queries clear one conference's rows.
 */
package app.conference.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity;
import com.selrito.conferencenavigator.datamodels.ExhibitorSessionsRelation;
import com.selrito.conferencenavigator.datamodels.ExhibitorTagEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface ExhibitorDao {
  /**
   * Inserts the whole list in one call, replacing any row with a clashing key, and returns the new
   * rowids in the list's order.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  List<Long> insertBravano(List<ExhibitorApiResponse.Exhibitor> bravano);

  /**
   * Orders by name with surrounding spaces removed and case ignored, e.g. " apple" becomes "APPLE"
   * and sorts before "Banana" ("BANANA").
   */
  @Query("SELECT * FROM Exhibitor  WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 ORDER BY trim(UPPER(name))")
  Object getBravano(long conferenceId, Continuation<? super List<ExhibitorApiResponse.Exhibitor>> $completion);

  /**
   * Deletes every Exhibitor row of the conference, displayed or hidden; session links are left
   * alone.
   */
  @Query("DELETE FROM Exhibitor WHERE conferenceId =:conferenceId")
  Object deleteBravanoForConference(long conferenceId, Continuation<? super Unit> $completion);

  /**
   * A row matches if its name is LIKE searchTerm, its description is LIKE any of the four other
   * patterns, or at least one linked session in Appointment has a title LIKE searchTerm, where a
   * nonzero count counts as true. The patterns are used as given, so any % wildcards come from the
   * caller. SQLite's LIKE ignores ASCII case by default. Room expands :exhibitorIds into one
   * placeholder per list element.
   */
  @Query("SELECT * FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 AND (Exhibitor.name LIKE :searchTerm OR Exhibitor.description LIKE :exactMatchTerm OR Exhibitor.description LIKE :modAllExactTerm OR Exhibitor.description LIKE :modStartExactTerm OR Exhibitor.description LIKE :modEndExactTerm OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE :searchTerm)) AND id IN(:exhibitorIds) ORDER BY trim(UPPER(name))")
  Object searchBravanoInIds(List<Long> exhibitorIds, String searchTerm, String exactMatchTerm,
      String modAllExactTerm, String modStartExactTerm, String modEndExactTerm, long conferenceId,
      Continuation<? super List<ExhibitorApiResponse.Exhibitor>> $completion);

  /**
   * Same filter and order as searchBravanoInIds but yields only ids, still in name order.
   */
  @Query("SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 AND (Exhibitor.name LIKE :searchTerm OR Exhibitor.description LIKE :exactMatchTerm OR Exhibitor.description LIKE :modAllExactTerm OR Exhibitor.description LIKE :modStartExactTerm OR Exhibitor.description LIKE :modEndExactTerm OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE :searchTerm)) AND id IN(:exhibitorIds) ORDER BY trim(UPPER(name))")
  Object searchExhibitorIdsInIds(List<Long> exhibitorIds, String searchTerm, String exactMatchTerm,
      String modAllExactTerm, String modStartExactTerm, String modEndExactTerm, long conferenceId,
      Continuation<? super List<Long>> $completion);

  /**
   * Same filter as searchBravanoInIds but without the id restriction; this method is not a
   * suspend function, so it blocks and must not run on the main thread.
   */
  @Query("SELECT * FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 AND (Exhibitor.name LIKE :searchTerm OR Exhibitor.description LIKE :exactMatchTerm OR Exhibitor.description LIKE :modAllExactTerm OR Exhibitor.description LIKE :modStartExactTerm OR Exhibitor.description LIKE :modEndExactTerm OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE :searchTerm)) ORDER BY trim(UPPER(name))")
  List<ExhibitorApiResponse.Exhibitor> searchBravano(long conferenceId, String searchTerm,
      String exactMatchTerm, String modAllExactTerm, String modStartExactTerm, String modEndExactTerm);

  /**
   * Blocking form of searchExhibitorIdsInIds without the id restriction: ids of every displayed
   * exhibitor in the conference that matches the same patterns, in name order.
   */
  @Query("SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 AND (Exhibitor.name LIKE :searchTerm OR Exhibitor.description LIKE :exactMatchTerm OR Exhibitor.description LIKE :modAllExactTerm OR Exhibitor.description LIKE :modStartExactTerm OR Exhibitor.description LIKE :modEndExactTerm OR (SELECT count(id) FROM Appointment where id IN(SELECT ExhibitorSessionsRelation.sessionId from ExhibitorSessionsRelation where ExhibitorSessionsRelation.exhibitorId = Exhibitor.id) AND Appointment.title LIKE :searchTerm)) ORDER BY trim(UPPER(name))")
  List<Long> searchExhibitorIdList(long conferenceId, String searchTerm, String exactMatchTerm,
      String modAllExactTerm, String modStartExactTerm, String modEndExactTerm);

  /**
   * Ids that are missing, hidden or belong to another conference are dropped, so the result can be
   * shorter than the input list and comes back in name order, not input order.
   */
  @Query("SELECT * FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 AND Exhibitor.id IN (:exhibitorIds) ORDER BY trim(UPPER(name))")
  List<ExhibitorApiResponse.Exhibitor> getConferenceBravanoByIds(long conferenceId, List<Long> exhibitorIds);

  /**
   * Observed version of getConferenceBravanoByIds; note the parameters come in the opposite order.
   */
  @Query("SELECT * FROM Exhibitor WHERE id IN (:exhibitorIds) AND Exhibitor.display=1 AND Exhibitor.conferenceId = :conferenceId ORDER BY trim(UPPER(name))")
  LiveData<List<ExhibitorApiResponse.Exhibitor>> getBravanoByIdsLive(List<Long> exhibitorIds, long conferenceId);

  /**
   * There is no ORDER BY, so the ids come in whatever order SQLite returns.
   */
  @Query("SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1")
  LiveData<List<Long>> getExhibitorIdsLive(long conferenceId);

  /**
   * Narrows the given ids to displayed ones of the conference and reorders them by name, e.g.
   * input [7, 3] returns [3, 7] when exhibitor 3's name sorts first.
   */
  @Query("SELECT id FROM Exhibitor WHERE Exhibitor.conferenceId = :conferenceId AND Exhibitor.display=1 AND Exhibitor.id IN (:exhibitorIds) ORDER BY trim(UPPER(name))")
  List<Long> getDisplayedExhibitorIdsIn(long conferenceId, List<Long> exhibitorIds);

  /**
   * EXISTS yields 1 or 0, which Room maps to true or false; false also covers an exhibitor that
   * exists but is hidden or belongs to another conference.
   */
  @Query("SELECT EXISTS(SELECT 1 FROM Exhibitor WHERE Exhibitor.conferenceId =:conferenceId AND id =:exhibitorId AND Exhibitor.display=1)")
  Object isExhibitorDisplayed(long conferenceId, long exhibitorId, Continuation<? super Boolean> $completion);

  /**
   * Writes exhibitor-session links, replacing rows they clash with; the searches and
   * getBravanoForSessionLive read these links.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  List<Long> insertSessionRelations(List<ExhibitorSessionsRelation> relation);

  /**
   * Clears only the session links of one conference; Exhibitor rows are untouched.
   */
  @Query("DELETE FROM ExhibitorSessionsRelation WHERE conferenceId =:conferenceId")
  Object deleteSessionRelationsForConference(long conferenceId, Continuation<? super Unit> $completion);

  /**
   * Unlike getConferenceBravanoByIds, this has no conference filter, so ids from any conference
   * can match.
   */
  @Query("SELECT * FROM Exhibitor WHERE id IN (:exhibitorIds) AND Exhibitor.display=1 ORDER BY trim(UPPER(name))")
  List<ExhibitorApiResponse.Exhibitor> getBravanoByIds(List<Long> exhibitorIds);

  /**
   * Returns the displayed bravano linked to one session through ExhibitorSessionsRelation;
   * LiveData emits again when the tables it reads change.
   */
  @Query("SELECT * FROM Exhibitor WHERE id IN (SELECT ExhibitorSessionsRelation.exhibitorId FROM ExhibitorSessionsRelation WHERE ExhibitorSessionsRelation.sessionId =:sessionId) AND Exhibitor.display=1 ORDER BY trim(UPPER(name))")
  LiveData<List<ExhibitorApiResponse.Exhibitor>> getBravanoForSessionLive(long sessionId);

  /**
   * getFilterTagsLive offers a tag only if one of these rows links it to the conference.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  List<Long> insertTags(List<ExhibitorTagEntity> exhibitorTagList);

  @Transaction
  void replaceExhibitorMatches(long conferenceId, List<ExhibitorMatchesEntity> matches);

  /**
   * Ids of displayed exhibitors listed in ExhibitorMatchesEntity for the conference; a matched
   * exhibitor that is hidden is left out, and no order is set.
   */
  @Query("SELECT id FROM Exhibitor WHERE id IN (SELECT exhibitorId FROM ExhibitorMatchesEntity WHERE conferenceId=:conferenceId) AND Exhibitor.display=1")
  Object getMatchedExhibitorIds(long conferenceId, Continuation<? super List<Long>> $completion);

  /**
   * Full rows for the same matched set, observed and sorted by name.
   */
  @Query("SELECT * FROM Exhibitor WHERE id IN (SELECT exhibitorId FROM ExhibitorMatchesEntity WHERE conferenceId=:conferenceId) AND Exhibitor.display=1 ORDER BY trim(UPPER(name))")
  LiveData<List<ExhibitorApiResponse.Exhibitor>> getMatchedBravanoLive(long conferenceId);

  /**
   * Unlike getExhibitorIdsLive, this emits only exhibitors listed in ExhibitorMatchesEntity, not
   * every displayed one.
   */
  @Query("SELECT id FROM Exhibitor WHERE id IN (SELECT exhibitorId FROM ExhibitorMatchesEntity WHERE conferenceId=:conferenceId) AND Exhibitor.display=1")
  LiveData<List<Long>> getExhibitorIdsLiveData(long conferenceId);

  /**
   * Runs SQL built by the caller; Room reads each result row's first column as a long to fill the
   * list.
   */
  @RawQuery
  Object runRawQuery(SupportSQLiteQuery query, Continuation<? super List<Long>> $completion);

  /**
   * Tags of the conference that are displayed, shown in the filter, and linked to at least one
   * exhibitor of that conference, sorted by category and then name, both trimmed and
   * case-insensitive.
   */
  @Query("SELECT * FROM TAG WHERE conferenceId=:conferenceId AND id IN (SELECT DISTINCT(tagId) FROM ExhibitorTagEntity where conferenceId=:conferenceId) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))")
  LiveData<List<TagsApiResponse.Tag>> getFilterTagsLive(long conferenceId);
}
