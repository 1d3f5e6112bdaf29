/*
 * Declares the Room data-access methods that store and read the signed-in attendee's profile data
 * and other attendees' profiles in the local SQLite database. Rows from profile, tag and attendee
 * responses arrive through the REPLACE insert methods, are read back by conference and attendee id
 * through the queries, and are cleared by the delete methods. Methods taking a Continuation are
 * Kotlin suspend functions seen from Java; those returning LiveData re-run when a table they read
 * changes; the rest run synchronously on the calling thread. Several queries locate the profile
 * through BasicProfile rows of a conference rather than an id argument, so they yield null until
 * such a row is stored.
 */
package app.conference.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.selrito.conferencenavigator.datamodels.AttendeeTagEntity;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.datamodels.RestrictedAppointment;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface AttendeeDao {

    /**
     * The SQL comes from the caller, so Room cannot check it at build time; each result row is
     * read from its first column into the String list.
     */
    @RawQuery
    Object rawQuery(SupportSQLiteQuery getContentModifiedMessagesQuery, Continuation<? super List<String>> continuation);

    @Query("SELECT title FROM ExperienceType where conferenceId=:conferenceId and attendeeId=:attendeeId")
    Object getExperienceTitles(long conferenceId, String attendeeId, Continuation<? super List<String>> continuation);

    /**
     * Returns ExperienceType ids rather than titles, for the same conference and attendee filter
     * as the title queries.
     */
    @Query("SELECT id FROM ExperienceType where conferenceId=:conferenceId and attendeeId=:attendeeId")
    Object getAttendeeSegments(long conferenceId, String attendeeId, Continuation<? super List<Integer>> continuation);

    @Query("SELECT title FROM ExperienceType where conferenceId=:conferenceId and attendeeId=:attendeeId")
    Object getAttendeeFlags(long conferenceId, String attendeeId, Continuation<? super List<String>> continuation);

    /**
     * Matches on profile id only, not on conference; the suspend call resumes with null when no
     * BasicProfile row has this id.
     */
    @Query("SELECT badgeId FROM BasicProfile where id=:integrationId")
    Object getBadgeId(String integrationId, Continuation<? super String> continuation);

    @Query("SELECT registrationStatus FROM BasicProfile where id=:integrationId")
    Object getRegistrationStatus(String integrationId, Continuation<? super String> continuation);

    /**
     * Clears BasicProfile for every conference, while the supplemental delete below is scoped to
     * one conference id.
     */
    @Query("DELETE FROM BasicProfile")
    Object deleteBasicProfiles(Continuation<? super Unit> continuation);

    @Query("DELETE FROM SupplementalProfile WHERE conferenceId =:conferenceId")
    Object deleteSupplementalProfiles(long conferenceId, Continuation<? super Unit> continuation);

    @Query("DELETE FROM ExperienceType  WHERE ExperienceType.attendeeId =:attendeeId")
    void deleteExperienceTypes(String attendeeId);

    @Query("DELETE FROM Optin WHERE Optin.userId =:userId")
    void deleteOptin(String userId);

    /**
     * Removes the attendee's rules in all conferences; the next method limits the same delete to
     * one conference.
     */
    @Query("DELETE FROM EntitlementRules WHERE userId=:attendeeId")
    void deleteEntitlementRules(String attendeeId);

    @Query("DELETE FROM EntitlementRules WHERE userId=:attendeeId AND conferenceId=:conferenceId")
    void deleteEntitlementRulesForConference(String attendeeId, long conferenceId);

    @Query("DELETE FROM AppointmentMatchesEntity")
    void deleteAppointmentMatches();

    @Query("DELETE FROM RestrictedAppointment")
    void deleteRestrictedAppointments();

    @Query("DELETE FROM ExhibitorMatchesEntity")
    void deleteExhibitorMatches();

    /**
     * REPLACE deletes any stored row whose primary or unique key clashes with an incoming one and
     * then inserts it, so re-syncing the same data overwrites instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExperienceTypes(List<MyProfileApiResponse.AccessRules.ExperienceType> experienceType);

    /**
     * The returned list holds one SQLite row id per input element, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertSupplementalProfiles(List<MyProfileApiResponse.SupplementalProfile> supplementalProfiles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBasicProfile(MyProfileApiResponse.BasicProfile basicProfileList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntitlementRules(List<MyProfileApiResponse.AccessRules.EntitlementRules> entitlementRules);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRestrictedAppointments(List<RestrictedAppointment> restrictedAppointments);

    /**
     * Emits null until a matching row exists and emits again whenever BasicProfile changes, for
     * example after insertBasicProfile replaces the row.
     */
    @Query("SELECT * FROM BasicProfile WHERE id = :profileId AND conferenceId = :conferenceId")
    LiveData<MyProfileApiResponse.BasicProfile> getBasicProfileLive(long conferenceId, String profileId);

    @Query("SELECT name FROM AppSyncAttendeeProfile WHERE attendeeId = :attendeeId AND conferenceId=:conferenceId")
    Object getAttendeeName(long conferenceId, String attendeeId, Continuation<? super String> continuation);

    @Query("SELECT * FROM AppSyncAttendeeProfile WHERE attendeeId = :attendeeId AND conferenceId=:conferenceId")
    LiveData<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getAttendeeProfileLive(long conferenceId, String attendeeId);

    @Query("SELECT * FROM BasicProfile WHERE id = :profileId AND conferenceId = :conferenceId")
    Object getBasicProfile(long conferenceId, String profileId, Continuation<? super MyProfileApiResponse.BasicProfile> continuation);

    @Query("SELECT * FROM SupplementalProfile WHERE userId=:attendeeId AND conferenceId=:conferenceId ORDER BY `order`")
    Object getSupplementalProfiles(long conferenceId, String attendeeId, Continuation<? super List<MyProfileApiResponse.SupplementalProfile>> continuation);

    /**
     * The Boolean is null when no Optin row matches, which callers must tell apart from a stored
     * false.
     */
    @Query("SELECT Optin.optin FROM Optin WHERE userId=:attendeeId AND conferenceId=:conferenceId AND functionId=:functionId")
    LiveData<Boolean> getOptinLive(long conferenceId, long functionId, String attendeeId);

    @Query("SELECT Optin.optin FROM Optin WHERE userId=:attendeeId AND conferenceId=:conferenceId AND functionId=:functionId")
    Object getOptin(long conferenceId, long functionId, String attendeeId, Continuation<? super Boolean> continuation);

    @Query("SELECT * FROM EntitlementRules WHERE EntitlementRules.conferenceId = :conferenceId AND EntitlementRules.functionId = :functionId AND userId = :attendeeId")
    Object getEntitlementRulesSuspend(long conferenceId, long functionId, String attendeeId, Continuation<? super MyProfileApiResponse.AccessRules.EntitlementRules> continuation);

    /**
     * Cross-joins two one-column subqueries and ANDs their values. If the feature is not
     * displayed, the Features subquery has no row, the join is empty and the LiveData holds null;
     * with allowed=0 and display=1 it yields false; only allowed=1 with a displayed feature yields
     * true.
     */
    @Query("SELECT attendeeNetworkingAllowed AND attendeeListAllowed FROM (SELECT EntitlementRules.allowed  as attendeeNetworkingAllowed FROM EntitlementRules WHERE EntitlementRules.conferenceId = :conferenceId AND EntitlementRules.functionId = :functionId AND userId = :attendeeId) " +
            "JOIN (SELECT display as attendeeListAllowed from Features WHERE conferenceId=:conferenceId AND display=1 AND id=:featureId)")
    LiveData<Boolean> isNetworkingAndListAllowed(long conferenceId, String attendeeId, long functionId, long featureId);

    /**
     * Reads just the allowed flag of the same row that getEntitlementRulesSuspend returns whole;
     * null when no rule matches.
     */
    @Query("SELECT EntitlementRules.allowed FROM EntitlementRules WHERE EntitlementRules.conferenceId = :conferenceId AND EntitlementRules.functionId = :functionId AND userId = :attendeeId")
    Object getEntitlementAllowed(long conferenceId, long functionId, String attendeeId, Continuation<? super Boolean> continuation);

    @Query("SELECT EntitlementRules.allowed FROM EntitlementRules WHERE EntitlementRules.conferenceId = :conferenceId AND EntitlementRules.functionId = :functionId AND userId = :attendeeId")
    LiveData<Boolean> getEntitlementAllowedLive(long conferenceId, long functionId, String attendeeId);

    /**
     * Blocking call; userId is bound as a long here while the other EntitlementRules queries bind
     * it as a String.
     */
    @Query("SELECT * FROM EntitlementRules where appointmentTypeId=:appointmentTypeId and conferenceId=:conferenceId and userId=:userId")
    MyProfileApiResponse.AccessRules.EntitlementRules getEntitlementRules(long appointmentTypeId, long conferenceId, long userId);

    @Query("SELECT * FROM RestrictedAppointment where appointmentId=:appointmentId and conferenceId=:conferenceId")
    RestrictedAppointment getRestrictedAppointment(long appointmentId, long conferenceId);

    /**
     * Sorts case-insensitively on trimmed names, last name first: " smith, Ann" and "Adams, Bob"
     * come out as ADAMS then SMITH.
     */
    @Query(" SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId =:conferenceId AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
    List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getActiveAttendeeProfiles(long conferenceId);

    /**
     * Room expands the list into one bind parameter per id; ids with no active profile in this
     * conference are dropped from the result.
     */
    @Query("SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId =:conferenceId AND attendeeId IN (:attendeeIds) AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
    List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> getAttendeeProfilesByIds(long conferenceId, List<String> attendeeIds);

    /**
     * Same filter as getAttendeeProfilesByIds but without ORDER BY, so the row order is whatever
     * SQLite returns.
     */
    @Query("SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId=:conferenceId AND attendeeId IN (:attendeeIds) AND isActive=1")
    Object getActiveAttendeeProfilesSuspend(long conferenceId, List<String> attendeeIds, Continuation<? super List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAttendeeProfiles(List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> attendeeProfiles);

    /**
     * No conference filter; the id list alone scopes the search. The caller must put the wildcards
     * in searchTerm: "%ann%" matches "Joanne" in any of the five columns, and LIKE ignores ASCII
     * case.
     */
    @Query("SELECT * FROM AppSyncAttendeeProfile WHERE attendeeId IN (:attendeeIds) AND (firstname LIKE :searchTerm OR lastname LIKE :searchTerm OR name LIKE :searchTerm OR jobTitle LIKE :searchTerm OR company LIKE :searchTerm) AND isActive=1")
    Object searchAttendeeProfiles(List<String> attendeeIds, String searchTerm, Continuation<? super List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> continuation);

    @Query(" SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId=:conferenceId AND (firstname LIKE :searchTerm OR lastname LIKE :searchTerm OR name LIKE :searchTerm OR jobTitle LIKE :searchTerm OR company LIKE :searchTerm) AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
    List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> searchAttendeeProfilesSorted(long conferenceId, String searchTerm);

    /**
     * Searches only the three name columns, and keeps inactive profiles whose id is in the
     * existing-chat list, so past chat partners stay findable.
     */
    @Query("SELECT * FROM AppSyncAttendeeProfile WHERE conferenceId=:conferenceId AND ((firstname LIKE :searchTerm OR lastname LIKE :searchTerm OR name LIKE :searchTerm) AND (isActive=1 OR attendeeId IN (:attendeeIdsWithExistingChat))) ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
    LiveData<List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile>> searchAttendeeProfilesLive(long conferenceId, String searchTerm, List<String> attendeeIdsWithExistingChat);

    @Query("SELECT * FROM AppSyncAttendeeProfile WHERE attendeeId = :attendeeId AND conferenceId=:conferenceId")
    Object getAttendeeProfile(long conferenceId, String attendeeId, Continuation<? super AttendeeApiResponseAppSync.AppSyncAttendeeProfile> continuation);

    /**
     * Returns the subset of the given ids that belong to active profiles of the conference, in no
     * set order.
     */
    @Query("SELECT attendeeId FROM AppSyncAttendeeProfile WHERE conferenceId=:conferenceId AND attendeeId IN (:attendeeIds) AND isActive=1")
    List<String> getActiveAttendeeIds(long conferenceId, List<String> attendeeIds);

    @Query("SELECT attendeeId FROM AppSyncAttendeeProfile WHERE conferenceId=:conferenceId AND (firstname LIKE :searchTerm OR lastname LIKE :searchTerm OR name LIKE :searchTerm OR jobTitle LIKE :searchTerm OR company LIKE :searchTerm) AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
    List<String> getAttendeeIdsSearch(long conferenceId, String searchTerm);

    /**
     * Lists only tags attached to at least one attendee in this conference and flagged for both
     * display and the filter, grouped by category then name.
     */
    @Query("SELECT * FROM TAG WHERE conferenceId=:conferenceId AND id IN (SELECT DISTINCT(tagId) FROM AttendeeTagEntity WHERE conferenceId=:conferenceId) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))")
    LiveData<List<TagsApiResponse.Tag>> getConferenceTags(long conferenceId);

    @Query("SELECT attendeeId FROM AppSyncAttendeeProfile WHERE attendeeId IN (:attendeeIds) AND (firstname LIKE :searchTerm OR lastname LIKE :searchTerm OR name LIKE :searchTerm OR jobTitle LIKE :searchTerm OR company LIKE :searchTerm) AND isActive=1 ORDER BY trim(UPPER(lastname)), trim(UPPER(firstname))")
    Object searchAttendeeIds(List<String> attendeeIds, String searchTerm, Continuation<? super List<String>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAttendeeTags(List<AttendeeTagEntity> attendeeTags);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertOptins(List<MyProfileApiResponse.Preferences.Optin> myOptins);

    /**
     * EXISTS always yields 0 or 1, so the result is never null; note that attendeeId comes before
     * conferenceId here, unlike most sibling methods.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM AppSyncAttendeeProfile WHERE conferenceId =:conferenceId AND attendeeId =:attendeeId AND isActive=1)")
    Object existsActiveAttendeeProfile(String attendeeId, long conferenceId, Continuation<? super Boolean> continuation);

    /**
     * Deletes the attendee's profile rows in every conference, not only one.
     */
    @Query("DELETE FROM AppSyncAttendeeProfile WHERE attendeeId=:attendeeId")
    Object deleteAttendeeProfile(String attendeeId, Continuation<? super Unit> continuation);

    /**
     * Updates zero rows when the profile is not stored; nothing is inserted.
     */
    @Query("UPDATE AppSyncAttendeeProfile SET blockedByMe=:blockedByMe where conferenceId=:conferenceId AND attendeeId=:attendeeId")
    Object updateBlockedByMe(long conferenceId, String attendeeId, boolean blockedByMe, Continuation<? super Unit> continuation);

    @Query("SELECT isActive FROM AppSyncAttendeeProfile WHERE attendeeId=:attendeeId AND conferenceId=:conferenceId")
    LiveData<Boolean> getIsActiveLive(long conferenceId, String attendeeId);

    /**
     * Blocking call that returns a primitive, matched on profile id only.
     */
    @Query("SELECT selritoUserId FROM BasicProfile WHERE id = :attendeeId")
    long getExternalUserId(String attendeeId);

    /**
     * The badge code of the signed-in attendee's profile in the conference with this code (what
     * the QR code shows).
     */
    @Query("SELECT badgeId FROM BasicProfile WHERE conferenceId = (SELECT id FROM Conference WHERE code = :conferenceCode) LIMIT 1")
    Object getQrCode(String conferenceCode, Continuation<? super String> continuation);

    /**
     * The signed-in attendee's profile in one conference (null until the profile is synced).
     */
    @Query("SELECT * FROM BasicProfile WHERE conferenceId = :conferenceId LIMIT 1")
    Object getMyBasicProfile(long conferenceId, Continuation<? super MyProfileApiResponse.BasicProfile> continuation);

    /**
     * Whether the entitlement rules of the signed-in attendee (the profile of that conference,
     * found by id or by code) allow the function; null when no rule is stored.
     */
    @Query("SELECT allowed FROM EntitlementRules WHERE conferenceId = :conferenceId AND functionId = :functionId AND userId = (SELECT CAST(BasicProfile.id AS TEXT) FROM BasicProfile WHERE BasicProfile.conferenceId = :conferenceId OR BasicProfile.conferenceId = (SELECT id FROM Conference WHERE code = :conferenceCode) LIMIT 1)")
    Object hasFunctionAccess(long conferenceId, long functionId, String conferenceCode, Continuation<? super Boolean> continuation);

    /**
     * Same query as hasFunctionAccess, observed: it emits again whenever EntitlementRules,
     * BasicProfile or Conference change, and holds null while no rule matches.
     */
    @Query("SELECT allowed FROM EntitlementRules WHERE conferenceId = :conferenceId AND functionId = :functionId AND userId = (SELECT CAST(BasicProfile.id AS TEXT) FROM BasicProfile WHERE BasicProfile.conferenceId = :conferenceId OR BasicProfile.conferenceId = (SELECT id FROM Conference WHERE code = :conferenceCode) LIMIT 1)")
    LiveData<Boolean> hasFunctionAccessLive(long conferenceId, long functionId, String conferenceCode);

    /**
     * How many entitlement rules of the user give the function in the conference (the
     * registration check asks for exactly one).
     */
    @Query("SELECT COUNT(*) FROM EntitlementRules WHERE conferenceId = :conferenceId AND functionId = :functionId AND userId = :userId")
    Object countRegistrations(long conferenceId, long functionId, String userId, Continuation<? super Integer> continuation);

    /**
     * The signed-in attendee's entitlement rule for one session type of the conference (null
     * when none is stored).
     */
    @Query("SELECT * FROM EntitlementRules WHERE appointmentTypeId = :appointmentTypeId AND conferenceId = :conferenceId AND userId = (SELECT CAST(BasicProfile.id AS TEXT) FROM BasicProfile WHERE BasicProfile.conferenceId = :conferenceId LIMIT 1)")
    Object getMyEntitlementRule(long conferenceId, long appointmentTypeId, Continuation<? super MyProfileApiResponse.AccessRules.EntitlementRules> continuation);
}
