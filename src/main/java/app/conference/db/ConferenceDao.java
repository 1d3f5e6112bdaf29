package app.conference.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceStartEndTimeTimeZone;
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Room generates the implementation of this interface. Methods that take a trailing Continuation
 * are Kotlin suspend functions seen from Java; their Object return carries either the result or
 * the coroutine suspension marker, so Java code should not call them directly. LiveData methods
 * run their query off the main thread and emit again whenever a table they read changes.
 */
@Dao
public interface ConferenceDao {
    /**
     * Get the conference time zone by given conference Id
     */
    @Query("SELECT unixtimezone FROM Conference WHERE id =:conferenceId")
    String getUnixTimezone(long conferenceId);

    /**
     * Get the conference start and end times by given conference Id
     */
    @Query("SELECT  actualStartDateUTC , actualEndDateUTC ,unixtimezone FROM Conference WHERE id=:conferenceId")
    Object getConferenceTimes(long conferenceId, Continuation<? super ConferenceStartEndTimeTimeZone> cont);
    /**
     * Inserts all provided registered conferences and returns their row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertRegisteredConferences(List<MyConferencesApiResponse.RegisteredConference> conferencesList);

    /**
     * Deletes registrations of every conference, not just one. Observers of
     * getPastRegisteredConferences and getUpcomingRegisteredConferences will emit empty lists
     * until rows are inserted again.
     */
    @Query("DELETE FROM RegisteredConference")
    void clearRegisteredConferences();

    /**
     * Returns the registration status for the provided conference
     */
    @Query("SELECT isRegistered FROM RegisteredConference WHERE conferenceId =:conferenceId AND display=1")
    Object isRegisteredForConference(long conferenceId, Continuation<? super Boolean> cont);

    /**
     * Returns the displayed conferences the user is registered for
     */
    @Query("SELECT * FROM RegisteredConference WHERE isRegistered=1 AND display=1")
    Object getRegisteredConferences(Continuation<? super List<MyConferencesApiResponse.RegisteredConference>> cont);

    /**
     * Returns the ids of the displayed conferences the user is registered for
     */
    @Query("SELECT conferenceId FROM RegisteredConference WHERE isRegistered=1 AND display=1")
    Object getRegisteredConferenceIds(Continuation<? super List<Long>> cont);

    /**
     * Returns the value that determines if the entitlements for the user/conference are allowed
     */
    @Query("SELECT allowed FROM EntitlementRules WHERE functionId=:functionId AND conferenceId=:conferenceId AND userId=:attendeeId")
    Object getEntitlementAllowed(long conferenceId, long functionId, String attendeeId, Continuation<? super Integer> cont);

    /**
     * Suspend variant of the lookup by id. It resolves to null when no row has this id.
     */
    @Query("SELECT * FROM Conference WHERE id =:conferenceId")
    Object getConferenceById(long conferenceId, Continuation<? super ConferenceApiResponse.Conference> cont);

    /**
     * Same query as getConferenceById, but observable. It emits null while the row is absent and
     * re-emits after any write to the Conference table, even writes to other rows.
     */
    @Query("SELECT * FROM Conference WHERE id =:conferenceId")
    LiveData<ConferenceApiResponse.Conference> getConferenceLive(long conferenceId);

    /**
     * Returns the displayed conference among {@code conferenceIds} that is running today, highest id first
     */
    @Query("SELECT * FROM Conference where display=1 and conferenceStart<=strftime('%Y-%m-%d','now') and conferenceEnd >=strftime('%Y-%m-%d','now') and id IN (:conferenceIds) order by id DESC LIMIT 1 ")
    Object getOngoingConference(List<Long> conferenceIds, Continuation<? super ConferenceApiResponse.Conference> cont);

    /**
     * Returns the conference title for the provided {@code conferenceId}
     */
    @Query("SELECT title FROM Conference WHERE id =:conferenceId")
    Object getConferenceTitle(long conferenceId, Continuation<? super String> cont);

    /**
     * Returns the end date for the provided {@code conferenceId}
     */
    @Query("SELECT conferenceEnd FROM Conference WHERE id=:conferenceId")
    Object getConferenceEndDate(long conferenceId, Continuation<? super String> cont);

    /**
     * Inserts all provided conferences and returns their row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertConferences(List<ConferenceApiResponse.Conference> conferences);

    /**
     * returns public conferences from db which have not ended yet and end within the next 13 months.
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now') order by startUTC ASC, endUTC ASC, trim(UPPER(title)) ASC")
    Object getUpcomingPublicConferences(Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns public conferences from db which have not ended yet, end within the next 13 months and lie in provided conferenceIds.
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now') AND id IN (:conferenceIds) order by startUTC ASC , endUTC ASC,trim(UPPER(title)) ASC")
    Object getUpcomingConferencesByIds(List<Long> conferenceIds, Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns public conferences from db which have not ended yet, end within the next 13 months, lie in provided conferenceIds and contain searchTerm(title or location).
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now') AND id IN (:conferenceIds) AND (title LIKE :searchTerm OR location LIKE :searchTerm) order by startUTC ASC, endUTC ASC,trim(UPPER(title)) ASC")
    Object searchUpcomingConferencesByIds(List<Long> conferenceIds, String searchTerm, Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns ids of public conferences from db among conferenceIds which end within 13 months before or after now and contain searchTerm(title or location).
     */
    @Query("SELECT id FROM Conference where display=1 AND isPrivate=0 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month'))  AND Conference.id IN (:conferenceIds) AND (title LIKE :searchTerm OR location LIKE :searchTerm)")
    Object searchConferenceIds(List<Long> conferenceIds, String searchTerm, Continuation<? super List<Long>> cont);

    /**
     * returns  conference from db who has conferencecode
     */
    @Query("SELECT * FROM Conference WHERE code =:conferenceCode")
    Object getConferenceByCode(String conferenceCode, Continuation<? super ConferenceApiResponse.Conference> cont);

    /**
     * returns  true if conferencecode exists
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Conference WHERE code =:conferenceCode)")
    Object conferenceCodeExists(String conferenceCode, Continuation<? super Boolean> cont);

    /**
     * Resolves to null when no conference has this code. If several rows share a code, Room takes
     * the first row SQLite returns, which has no defined order.
     */
    @Query("SELECT id from Conference WHERE code=:conferenceCode")
    Object getConferenceIdByCode(String conferenceCode, Continuation<? super Long> cont);

    /**
     * Suspend counterpart of getConferenceCode. It resolves to null for an unknown id.
     */
    @Query("SELECT code from Conference WHERE id=:conferenceId")
    Object fetchConferenceCode(Long conferenceId, Continuation<? super String> cont);

    /**
     * return upcoming public conferences from db which contain searchTerm(title or location).
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd<strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month') AND conferenceEnd>=strftime('%Y-%m-%d','now')  AND (title LIKE :searchTerm OR location LIKE :searchTerm) order by startUTC ASC, endUTC ASC,trim(UPPER(title)) ASC  ")
    Object searchUpcomingConferences(String searchTerm, Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns public conferences from db which ended within the last 13 months.
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')AND conferenceEnd<strftime('%Y-%m-%d','now') order by startUTC DESC, endUTC DESC , trim(UPPER(title)) ASC")
    Object getPastPublicConferences(Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns public conferences from db which ended within the last 13 months and lie in provided conferenceids.
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month') AND conferenceEnd<strftime('%Y-%m-%d','now')  AND id IN (:conferenceIds) order by startUTC DESC , endUTC DESC, trim(UPPER(title)) ASC ")
    Object getPastConferencesByIds(List<Long> conferenceIds, Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns public conferences from db which ended within the last 13 months, lie in provided conferenceIds and contain searchTerm(title or location).
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month') AND conferenceEnd<strftime('%Y-%m-%d','now')  AND id IN (:conferenceIds) AND (title LIKE :searchTerm OR location LIKE :searchTerm) order by startUTC DESC , endUTC DESC,trim(UPPER(title)) ASC")
    Object searchPastConferencesByIds(List<Long> conferenceIds, String searchTerm, Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns public conferences from db which ended within the last 13 months and contain searchTerm(title or location).
     */
    @Query("SELECT * FROM Conference where display=1 AND isPrivate=0 AND conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month') AND conferenceEnd<strftime('%Y-%m-%d','now')  AND (title LIKE :searchTerm OR location LIKE :searchTerm) order by startUTC DESC, endUTC DESC,trim(UPPER(title)) ASC")
    Object searchPastPublicConferences(String searchTerm, Continuation<? super List<ConferenceApiResponse.Conference>> cont);

    /**
     * returns ids of public conferences from db which end within 13 months before or after now and contain searchTerm(title or location).
     */
    @Query("SELECT id FROM Conference where display=1 AND isPrivate=0 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month')) AND (title LIKE :searchTerm OR location LIKE :searchTerm) order by startUTC ASC,endUTC ASC ,trim(UPPER(title)) ASC")
    Object searchPublicConferenceIds(String searchTerm, Continuation<? super List<Long>> cont);

    /**
     * The id>0 filter leaves out rows with an id of zero or below even when they are displayed and
     * public. Unlike the upcoming and past queries, no date window is applied here.
     */
    @Query("SELECT COUNT(id) FROM Conference WHERE id>0 AND display=1 AND isPrivate=0")
    Object countPublicConferences(Continuation<? super Integer> cont);

    /**
     * Clears all recorded add/remove analytics events
     */
    @Query("DELETE FROM GaAddRemoveEvent")
    void clearGaAddRemoveEvents();

    /**
     * returns conferenceFilters from db whose conference ends within 13 months before or after now.
     */
    @Query("SELECT * FROM ConferenceFilters WHERE display=1 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month')) ORDER BY trim(UPPER(category)),trim(UPPER(name))")
    LiveData<List<TagsApiResponse.Tag>> getConferenceFilters();

    /**
     * Same as {@link #getConferenceFilters()}, returned directly as a list
     */
    @Query("SELECT * FROM ConferenceFilters WHERE display=1 AND (conferenceEnd>strftime('%Y-%m-%dT%H:%M:%SZ', 'now','-13 month')) AND (conferenceEnd<=strftime('%Y-%m-%dT%H:%M:%SZ', 'now','+13 month')) ORDER BY trim(UPPER(category)),trim(UPPER(name))")
    List<TagsApiResponse.Tag> getConferenceFilterList();

    /**
     * Inserts all provided conference assets.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConferenceAssets(List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> conferenceAssetsList);

    /**
     * Inserts features into the database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeatures(List<ConferenceResponse.Features> featuresList);

    /**
     * REPLACE inserts only overwrite rows whose keys collide. Features missing from a newer list
     * would otherwise stay behind, so deleting by conference before insertFeatures leaves exactly
     * the new set. The same reasoning applies to the other per-conference deletes below.
     */
    @Query("DELETE FROM Features WHERE conferenceId =:conferenceId")
    Object deleteFeatures(long conferenceId, Continuation<? super Unit> cont);

    /**
     * Returns the value that determines if the feature is accessible for the conference
     */
    @Query("SELECT display from Features WHERE conferenceId=:conferenceId AND id=:featureId")
    Boolean getFeatureDisplay(long conferenceId, long featureId);

    /**
     * Returns the value that determines if the feature is accessible for the conference as a LiveData
     */
    @Query("SELECT display from Features WHERE conferenceId=:conferenceId AND id=:featureId")
    LiveData<Boolean> getFeatureDisplayLive(long conferenceId, long featureId);

    /**
     * Returns the value that determines if the feature is accessible for the conference
     */
    @Query("SELECT display from Features WHERE conferenceId=:conferenceId  AND id=:featureId")
    Object getFeatureEnabled(long conferenceId, long featureId, Continuation<? super Boolean> cont);

    /**
     * Returns isPrivate flag from conference table for the provided {@code conferenceId}
     */
    @Query("SELECT isPrivate FROM Conference WHERE id =:conferenceId")
    Boolean isConferencePrivate(long conferenceId);

    /**
     * Returns a list of all today's operating hours for the given {@code conferenceId}
     */
    @Query("SELECT * FROM OperatingHourBasic WHERE conferenceId=:conferenceId AND display=1 AND functionId=39 AND startUtcDate==date('now') order by startUtcDateTimeTimeZone")
    Object getTodayOperatingHours(long conferenceId, Continuation<? super List<ConferenceResponse.OperatingHour.Basic>> cont);

    /**
     * REPLACE deletes any row with a conflicting key and then inserts the new one, so the whole
     * stored row is swapped rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOperatingHours(List<ConferenceResponse.OperatingHour.Basic> operatingHoursList);

    /**
     * Removes every config entry of one conference so a following insertConferenceConfigs leaves
     * no stale keys; rows of other conferences are untouched.
     */
    @Query("DELETE FROM ConferenceConfig WHERE conferenceId =:conferenceId")
    Object deleteConferenceConfigs(long conferenceId, Continuation<? super Unit> cont);

    /**
     * Inserts all provided conferenceConfigs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConferenceConfigs(List<ConferenceResponse.ConferenceConfig> conferenceConfigsList);

    /**
     * Returns entry value for provided {@code key}
     */
    @Query("SELECT `value` from ConferenceConfig WHERE conferenceId=:conferenceId AND `key`=:key")
    Object getConferenceConfigValue(long conferenceId, String key, Continuation<? super String> cont);

    /**
     * Inserts all provided conference metadata and returns their row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertConferenceMetaData(List<ConferenceResponse.ConferenceMetaData> ConferenceMetaData);

    /**
     * Removes all metadata of one conference, including rows a following insert would not
     * overwrite; other conferences keep theirs.
     */
    @Query("DELETE FROM ConferenceMetaData WHERE conferenceId =:conferenceId")
    Object deleteConferenceMetaData(long conferenceId, Continuation<? super Unit> cont);

    /**
     * `order` is quoted because ORDER is an SQL keyword; without the backticks the statement fails
     * to parse. Rows come back in ascending order value.
     */
    @Query("SELECT * FROM ConferenceMetaData where  conferenceId=:conferenceId order by `order` ")
    Object getConferenceMetaData(long conferenceId, Continuation<? super List<ConferenceResponse.ConferenceMetaData>> cont);

    /**
     * Clears the entitlement rules of one conference for every user. Until new rules are inserted,
     * getEntitlementAllowed returns null for that conference.
     */
    @Query("DELETE FROM EntitlementRules WHERE conferenceId =:conferenceId")
    Object deleteEntitlementRules(long conferenceId, Continuation<? super Unit> cont);

    /**
     * Raw queries skip compile-time checking. The caller's SQL must return a single column that
     * maps to Long, or Room cannot build the result list. Because the method returns no LiveData,
     * no table observation is set up for it.
     */
    @RawQuery
    Object runRawConferenceQuery(SupportSQLiteQuery query, Continuation<? super List<Long>> cont);

    /**
     * Returns the conference url code for the provided {@code conferenceId}
     */
    @Query("SELECT code from Conference WHERE id=:conferenceId")
    String getConferenceCode(Long conferenceId);

    /**
     * Return the ConferenceAssets from the database as a LiveData
     */
    @Query("SELECT * FROM ConferenceAsset where conferenceId=:conferenceId and name=:assetTypeName and display=1 order by `order`")
    LiveData<List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>> getConferenceAssetsLive(long conferenceId, String assetTypeName);

    /**
     * Return the ConferenceAssets from the database for the given conference and asset type
     */
    @Query("SELECT * FROM ConferenceAsset where conferenceId=:conferenceId and name=:assetTypeName and display=1 order by `order`")
    Object getConferenceAssets(long conferenceId, String assetTypeName, Continuation<? super List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>> cont);

    /**
     * Removes the assets of the given conference.
     */
    @Query("DELETE FROM ConferenceAsset WHERE conferenceId =:conferenceId")
    Object deleteConferenceAssets(long conferenceId, Continuation<? super Unit> cont);

    /**
     * The join condition sits in WHERE, so only conferences with a matching RegisteredConference
     * row that is displayed and registered are returned. "Past" means conferenceEnd is before
     * today's date string: a conference ending on 2024-05-10 drops in here only from 2024-05-11
     * onward. The comparison is on text, so it only holds while conferenceEnd is stored with an
     * ISO date prefix. Ordering is newest first, with ties broken by title without regard to case
     * or surrounding spaces.
     */
    @Query("SELECT * FROM Conference as conf join RegisteredConference as registeredConf where  conf.id=registeredConf.conferenceId and conf.display=1  AND registeredConf.display=1 AND registeredConf.isRegistered=1 AND  conferenceEnd<strftime('%Y-%m-%d','now')  order by startUTC DESC,endUTC DESC ,trim(UPPER(title)) ASC")
    LiveData<List<ConferenceApiResponse.Conference>> getPastRegisteredConferences();

    /**
     * This is the complement of getPastRegisteredConferences: conferenceEnd >= today, so a
     * conference whose last day is today still counts as upcoming. The two queries together cover
     * every displayed registered conference exactly once. Ordering is soonest first.
     */
    @Query("SELECT * FROM Conference as conf join RegisteredConference as registeredConf where  conf.id=registeredConf.conferenceId and conf.display=1 AND registeredConf.display=1 AND registeredConf.isRegistered=1  AND  conferenceEnd>=strftime('%Y-%m-%d','now')  order by startUTC ASC ,endUTC ASC ,trim(UPPER(title)) ASC")
    LiveData<List<ConferenceApiResponse.Conference>> getUpcomingRegisteredConferences();

    /**
     * A row with the same key is replaced whole; fields absent from the new object do not keep
     * their stored values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExtended(ConferenceResponse.Extended extended);

    /**
     * Resolves to null when the conference has no Extended row yet, for example before
     * insertExtended has run for it.
     */
    @Query("SELECT agendaGoLiveDate from Extended WHERE conferenceId=:conferenceId")
    Object getAgendaGoLiveDate(long conferenceId, Continuation<? super String> cont);

    /**
     * Boxed Boolean, so it resolves to null, not false, when no Extended row exists for the
     * conference.
     */
    @Query("SELECT agendaGoLive from Extended WHERE conferenceId=:conferenceId")
    Object getAgendaGoLive(long conferenceId, Continuation<? super Boolean> cont);

    /**
     * Clear the attendee profiles for given {@code conferenceId}, keeps the profile of {@code myAttendeeId} and the one with id -1
     */
    @Query("DELETE FROM AppSyncAttendeeProfile WHERE conferenceId =:conferenceId AND attendeeId!=:myAttendeeId AND attendeeId!=-1")
    Object deleteAttendeeProfiles(long conferenceId, String myAttendeeId, Continuation<? super Unit> cont);

    /**
     * Clear all feedback answer information for given {@code conferenceId}
     */
    @Query("DELETE FROM FeedbackAnswer WHERE conferenceId =:conferenceId")
    Object deleteFeedbackAnswers(long conferenceId, Continuation<? super Unit> cont);

    /**
     * Clear all survey feedback answer information for given {@code conferenceId}
     */
    @Query("DELETE FROM SurveyFeedbackAnswer WHERE conferenceId =:conferenceId")
    Object deleteSurveyFeedbackAnswers(long conferenceId, Continuation<? super Unit> cont);

    /**
     * Whether the conference's first day (conferenceStart, yyyy-MM-dd) is today or past.
     */
    @Query("SELECT conferenceStart <= strftime('%Y-%m-%d','now') FROM Conference WHERE id = :conferenceId")
    Object isConferenceStarted(long conferenceId, Continuation<? super Boolean> continuation);

    @Query("SELECT conferenceStart <= strftime('%Y-%m-%d','now') FROM Conference WHERE id = :conferenceId")
    Object checkConferenceStatus(long conferenceId, Continuation<? super Boolean> continuation);

    /**
     * Whether the conference's last day (conferenceEnd, yyyy-MM-dd) is today or still to come.
     */
    @Query("SELECT conferenceEnd >= strftime('%Y-%m-%d','now') FROM Conference WHERE id = :conferenceId")
    Object isEventActive(long conferenceId, Continuation<? super Boolean> continuation);

    /**
     * The agendaGoLive flag of the conference's extended data; false while none is stored.
     */
    @Query("SELECT IFNULL((SELECT agendaGoLive FROM Extended WHERE conferenceId = :conferenceId), 0)")
    Object isGoLive(long conferenceId, Continuation<? super Boolean> continuation);

    /** Clears every conference and its configuration (sign-out). */
    @Query("DELETE FROM Conference")
    void deleteAllConferences();

    @Query("DELETE FROM ConferenceConfig")
    void deleteAllConferenceSettings();
}
