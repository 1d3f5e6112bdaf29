/*
 * Declares the Room queries for specialists and their tags. Inserts use REPLACE and return row
 * ids. Each annotated specialist read keeps only rows with display=1 and sorts by trimmed,
 * upper-cased last name, then first name. Search methods take one LIKE term for the name, job and
 * company fields, plus four glob patterns that are checked against the lower-cased bio. Methods
 * that take a Continuation and return Object have the Java shape of Kotlin suspend functions, so
 * Kotlin callers await them. The plain List and void methods block the calling thread, and
 * observeFilterTags returns LiveData.
 */
package app.conference.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.selrito.conferencenavigator.datamodels.SpecialistTagEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface SpecialistDao {

  /**
   * Returns one row id per specialist, in list order; a specialist that clashes on a key replaces
   * the stored row instead of adding a duplicate.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  List<Long> insertSpecialists(List<SpecialistApiResponse.Specialist> specialistList);

  /**
   * Removes only Specialist rows for the conference. SpecialistTagEntity rows stay, so
   * observeFilterTags still lists their tags until those links are deleted too.
   */
  @Query("DELETE FROM Specialist WHERE conferenceId =:conferenceId")
  Object deleteSpecialistsForConference(long conferenceId, Continuation<? super Unit> $completion);

  /**
   * Because the sort uses trim(UPPER()), values such as " smith" and "Smith" compare as equal, and
   * the first name then breaks the tie.
   */
  @Query(" SELECT * FROM Specialist " +
      " WHERE Specialist.conferenceId = :conferenceId AND Specialist.display=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  List<SpecialistApiResponse.Specialist> getSpecialistsForConference(long conferenceId);

  /**
   * searchTerm is used as given, so the caller must add % wildcards for partial matches; for
   * example, "%ann%" matches "Joanna". LIKE ignores ASCII case but GLOB does not, which is why bio
   * is lower-cased and the four patterns must be lower-case too.
   */
  @Query(" SELECT * FROM Specialist WHERE Specialist.conferenceId = :conferenceId " +
      "AND Specialist.display=1 AND " +
      "(Specialist.firstname LIKE :searchTerm OR Specialist.lastname LIKE :searchTerm " +
      " OR Specialist.fullName LIKE :searchTerm " +
      "OR Specialist.jobTitle LIKE :searchTerm OR Specialist.company LIKE :searchTerm " +
      "OR LOWER(Specialist.bio) glob :exactMatchTerm " +
      "OR LOWER(Specialist.bio) glob :modAllExactTerm " +
      "OR LOWER(Specialist.bio) glob :modStartExactTerm " +
      "OR LOWER(Specialist.bio) glob :modEndExactTerm) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  List<SpecialistApiResponse.Specialist> searchSpecialists(long conferenceId, String searchTerm,
                                     String exactMatchTerm,
                                     String modAllExactTerm,
                                     String modStartExactTerm,
                                     String modEndExactTerm);

  /**
   * Uses the same filter as searchSpecialists but returns only ids. SQLite allows ordering by
   * columns that are not selected, so the ids still come back in name order.
   */
  @Query(" SELECT id FROM Specialist WHERE Specialist.conferenceId = :conferenceId AND Specialist.display=1 AND " +
      "(Specialist.firstname LIKE :searchTerm OR Specialist.lastname LIKE :searchTerm" +
      "  OR Specialist.fullName LIKE :searchTerm OR Specialist.jobTitle LIKE :searchTerm OR Specialist.company LIKE :searchTerm " +
      "OR LOWER(Specialist.bio) glob :exactMatchTerm " +
      "OR LOWER(Specialist.bio) glob :modAllExactTerm " +
      "OR LOWER(Specialist.bio) glob :modStartExactTerm " +
      "OR LOWER(Specialist.bio) glob :modEndExactTerm) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  List<Long> searchSpecialistIds(long conferenceId, String searchTerm, String exactMatchTerm,
                                 String modAllExactTerm,
                                 String modStartExactTerm,
                                 String modEndExactTerm);
  /**
   * Narrows a given id list to those that exist and are displayed in the conference, returned in
   * name order rather than input order. For example, [7, 3] comes back as [3] if 7 is hidden. An
   * empty list yields no rows.
   */
  @Query("SELECT id  FROM Specialist WHERE (Specialist.conferenceId = :conferenceId) " +
      "AND Specialist.display=1 AND Specialist.id IN (:specialistIds) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  Object getSpecialistIdsInConference(long conferenceId, List<Long> specialistIds,
                                      Continuation<? super List<Long>> $completion);

  /**
   * Returns full rows for the same filtering. Each list element becomes its own bind variable, so
   * a very long list counts against SQLite's parameter limit.
   */
  @Query("SELECT * FROM Specialist WHERE (Specialist.conferenceId = :conferenceId) " +
      "AND Specialist.display=1 AND Specialist.id IN (:specialistIds) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  Object getSpecialistsByIdsInConference(long conferenceId, List<Long> specialistIds,
                                         Continuation<? super List<SpecialistApiResponse.Specialist>> $completion);

  /**
   * Applies the search terms only within the given ids and conference. conferenceId comes last
   * among the arguments even though the query checks it first.
   */
  @Query("SELECT * FROM Specialist WHERE (Specialist.conferenceId = :conferenceId) " +
      "AND Specialist.display=1 AND (Specialist.firstname LIKE :searchTerm OR Specialist.lastname LIKE :searchTerm " +
      " OR Specialist.fullName LIKE :searchTerm " +
      "OR Specialist.jobTitle LIKE :searchTerm OR Specialist.company LIKE :searchTerm " +
      "OR LOWER(Specialist.bio) glob :exactMatchTerm " +
      "OR LOWER(Specialist.bio) glob :modAllExactTerm " +
      "OR LOWER(Specialist.bio) glob :modStartExactTerm " +
      "OR LOWER(Specialist.bio) glob :modEndExactTerm) AND Specialist.id IN (:specialistIds) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  Object searchSpecialistsInList(List<Long> specialistIds,
                                 String searchTerm,
                                 String exactMatchTerm,
                                 String modAllExactTerm,
                                 String modStartExactTerm,
                                 String modEndExactTerm, long conferenceId,
                                 Continuation<? super List<SpecialistApiResponse.Specialist>> $completion);

  /**
   * Has no conference filter, so any displayed row with a listed id is returned, whatever its
   * conference.
   */
  @Query("SELECT * FROM Specialist WHERE id IN (:specialistsIds) AND Specialist.display=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  Object getSpecialistsByIds(List<Long> specialistsIds, Continuation<? super List<SpecialistApiResponse.Specialist>> $completion);

  /**
   * Blocking twin of getSpecialistsByIds with the same query. Call it off the main thread, because
   * Room rejects main-thread queries unless the database is built to allow them.
   */
  @Query("SELECT * FROM Specialist WHERE id IN (:specialistsIds) AND Specialist.display=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  List<SpecialistApiResponse.Specialist> getSpecialistsByIdsSync(List<Long> specialistsIds);


  /**
   * Id-only form of searchSpecialistsInList, with the same argument order and filters.
   */
  @Query("SELECT id FROM Specialist WHERE (Specialist.conferenceId = :conferenceId) " +
      "AND Specialist.display=1 AND (Specialist.firstname LIKE :searchTerm OR Specialist.lastname LIKE :searchTerm " +
      "OR Specialist.fullName LIKE :searchTerm " +
      "OR Specialist.jobTitle LIKE :searchTerm OR Specialist.company LIKE :searchTerm " +
      "OR LOWER(Specialist.bio) glob :exactMatchTerm " +
      "OR LOWER(Specialist.bio) glob :modAllExactTerm " +
      "OR LOWER(Specialist.bio) glob :modStartExactTerm " +
      "OR LOWER(Specialist.bio) glob :modEndExactTerm) AND Specialist.id IN (:specialistIds) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
  Object searchSpecialistIdsInList(List<Long> specialistIds,
                                   String searchTerm,
                                   String exactMatchTerm,
                                   String modAllExactTerm,
                                   String modStartExactTerm,
                                   String modEndExactTerm, long conferenceId,
                                   Continuation<? super List<Long>> $completion);

  /**
   * Saves specialist–tag links with REPLACE and returns their row ids; these rows decide which
   * tags observeFilterTags shows.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public List<Long> insertSpecialistTags(List<SpecialistTagEntity> list);

  /**
   * Runs a query built by the caller; each result row is read as one Long, so the query must
   * return a single integer column.
   */
  @RawQuery
  Object rawQuery(SupportSQLiteQuery query,
                  Continuation<? super List<Long>> $completion);

  /**
   * Emits tags that are displayed, marked for filtering and linked to at least one specialist in
   * the conference, sorted by category and then name. Room re-runs the query when TAG or
   * SpecialistTagEntity changes.
   */
  @Query("SELECT * FROM TAG WHERE conferenceId=:conferenceId AND id IN " +
      "(SELECT DISTINCT(tagId) FROM SpecialistTagEntity WHERE conferenceId=:conferenceId) " +
      "AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))")
  LiveData<List<TagsApiResponse.Tag>> observeFilterTags(long conferenceId);


  /**
   * EXISTS yields 1 or 0, which is read as true or false; a hidden specialist gives false, just
   * like a missing one.
   */
  @Query("SELECT EXISTS(SELECT 1 FROM Specialist WHERE conferenceId =:conferenceId AND id =:specialistId AND Specialist.display=1)")
  Object isSpecialistDisplayed(long conferenceId, long specialistId,
                               Continuation<? super Boolean> $completion);

  /** Clears every conference's speakers (sign-out). */
  @Query("DELETE FROM Specialist")
  void deleteAllSpecialists();

  /**
   * Clears the specialist–tag links for every conference; afterwards observeFilterTags emits an
   * empty list because its subquery finds no tag ids.
   */
  @Query("DELETE FROM SpecialistTagEntity")
  void deleteAllSpecialistTags();
}
