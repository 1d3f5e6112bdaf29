/*
 * Reads and writes the local Room database tables for conference sessions, the user's agenda
 * entries, session matches, tags and queued add/remove events. Methods that take a Continuation
 * and return Object are Kotlin suspend functions, which Room runs off the calling thread. Methods
 * with a plain return type block, so Room expects them on a background thread. LiveData methods
 * re-run their query whenever a table they read changes. Most session reads LEFT JOIN Appointment
 * to MyAppointment on the session id and alias columns into AppointmentEntity, so sessions not on
 * the agenda come back with NULL agenda fields.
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

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity;
import com.selrito.conferencenavigator.datamodels.AppointmentTagEntity;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.CalendarSyncAppointmentEntity;
import com.selrito.conferencenavigator.datamodels.GaAddRemoveEvent;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Room generates the implementation at build time and checks each annotated query against the
 * registered entities, so a renamed or missing column fails the build instead of failing at run
 * time.
 */
@Dao
public interface AppointmentDao {


    /**
     * No conferenceId is matched, so private sessions are removed from every conference;
     * deleteAppointments is the per-conference form.
     */
    @Query("DELETE FROM Appointment WHERE isPrivateAppointment =1")
    Object deletePrivateAppointments(Continuation<? super Unit> continuation);


    /**
     * Matches on id alone, with no conference filter; for a single-column result Room takes the
     * first row SQLite returns.
     */
    @Query("SELECT isPrivateAppointment FROM  APPOINTMENT WHERE id=:sessionId")
    Object getPrivateAppointment(long sessionId, Continuation<? super Integer> continuation);

    /**
     * Uses the same id-only lookup as getPrivateAppointment but reads functionId instead.
     */
    @Query("SELECT functionId FROM  APPOINTMENT WHERE id=:sessionId")
    Object getFunctionId(long sessionId, Continuation<? super Integer> continuation);

    /**
     * Overwrites the whole assets column of one session. A List<Asset> can only be stored as one
     * column value through a type converter registered with Room.
     */
    @Query("UPDATE Appointment SET assets = :asset  WHERE id = :appointmentId ")
    void updateAssets(List<Asset> asset, long appointmentId);

    /**
     * With no ON clause, the WHERE conditions act as the join condition, pairing the session with
     * the FunctionRules row that has the same appointmentTypeId. If several rule rows share that
     * type, the value comes from the first row SQLite yields.
     */
    @Query("SELECT func.requireDeclineReason FROM  APPOINTMENT app JOIN FunctionRules func WHERE  app.appointmentTypeId=func.appointmentTypeId and app.id=:appointmentId")
    Object getRequireDeclineReason(long appointmentId, Continuation<? super Integer> continuation);

    /**
     * Returns null when no row matches both the session id and the conference, so callers must
     * check the result before using it.
     */
    @Query("SELECT * FROM Appointment where id=:appointmentId AND conferenceId=:conferenceId")
    AppointmentApiResponse.Appointment getAppointmentById(long appointmentId, long conferenceId);

    /**
     * REPLACE deletes any existing row with the same primary key and then inserts the new one, so
     * every column is overwritten, including ones the new object leaves at defaults. The returned
     * list holds one row id per input element, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAppointments(List<AppointmentApiResponse.Appointment> response);

    @Transaction
    default void replaceAppointmentMatches(long conferenceId, List<AppointmentMatchesEntity> replaceWith) {
        // The delete must run before the insert; in the other order it would wipe the rows just
        // inserted. @Transaction makes the two steps atomic, so if the insert throws, the delete
        // is rolled back, and observers of the match table are notified once after commit. An
        // empty replaceWith leaves the conference with no matches.
        deleteAppointmentMatches(conferenceId);
        insertAppointmentMatches(replaceWith);
    }

    /**
     * Clears the agenda entries of one conference only; deleteMyAppointments clears them for all
     * conferences.
     */
    @Query("DELETE FROM MyAppointment WHERE conferenceId =:conferenceId")
    Object deleteMyAppointmentsForConference(long conferenceId, Continuation<? super Unit> continuation);



    /**
     * Touches only the Notes table, and only the rows of the given conference.
     */
    @Query("DELETE FROM Notes WHERE conferenceId =:conferenceId")
    Object deleteNotes(long conferenceId, Continuation<? super Unit> continuation);





    /**
     * Removes the sessions of one conference but not its MyAppointment or match rows; those have
     * their own per-conference delete methods.
     */
    @Query("DELETE FROM Appointment WHERE conferenceId =:conferenceId")
    Object deleteAppointments(long conferenceId, Continuation<? super Unit> continuation);



    /**
     * Blocking bulk form of insertMyAppointment. REPLACE overwrites an existing entry with the
     * same key completely instead of merging it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertMyAppointments(List<MyAppointmentApiResponse.MyAppointment> response);

    /**
     * Suspend single insert. On a key conflict, the old row is deleted, so fields left unset on
     * the new object are not carried over from it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMyAppointment(MyAppointmentApiResponse.MyAppointment response,Continuation<? super Unit> continuation);

    /**
     * Has no WHERE clause, so it removes agenda entries across all conferences.
     */
    @Query("DELETE FROM MyAppointment")
    Object deleteMyAppointments(Continuation<? super Unit> continuation);

    /**
     * Takes a boxed Long. A null argument binds NULL, and conferenceId = NULL is never true in
     * SQL, so nothing would be deleted. This is also the first step of replaceAppointmentMatches.
     */
    @Query("DELETE FROM  AppointmentMatchesEntity WHERE conferenceId =:conferenceId")
    void deleteAppointmentMatches(Long conferenceId);

    /**
     * Deletes only the rows of the given conference.
     */
    @Query("DELETE FROM RestrictedAppointment WHERE conferenceId =:conferenceId")
    Object deleteRestrictedAppointments(long conferenceId, Continuation<? super Unit> continuation);


    /**
     * Returns an empty list, not null, when the conference has no sessions; with no ORDER BY, the
     * row order is not guaranteed.
     */
    @Query("SELECT * FROM Appointment where conferenceId=:conferenceId")
    List<AppointmentApiResponse.Appointment> getAllAppointments(long conferenceId);

    /**
     * Second step of replaceAppointmentMatches. Called alone, REPLACE only adds or overwrites rows
     * and keeps old matches that the new list lacks.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAppointmentMatches(List<AppointmentMatchesEntity> response);

    /**
     * == is SQLite's equality operator, identical to =. The result is null when the session is not
     * on the user's agenda in that conference.
     */
    @Query("SELECT * FROM MyAppointment WHERE appointmentId==:appointmentId AND conferenceId==:conferenceId")
    MyAppointmentApiResponse.MyAppointment getMyAppointment(long appointmentId,long conferenceId);

    /**
     * Includes entries with display=0, unlike observeMyAppointmentIds and countMyAppointments,
     * which keep only display=1.
     */
    @Query("SELECT * FROM MyAppointment WHERE conferenceId==:conferenceId")
    List<MyAppointmentApiResponse.MyAppointment> getMyAppointmentsForConference(long conferenceId);

    /**
     * One-shot suspend read of the same query that observeAppointmentMatchIds observes; the id
     * order is unspecified.
     */
    @Query("SELECT appointmentId FROM  APPOINTMENTMATCHESENTITY WHERE conferenceId=:conferenceId")
    Object getAppointmentMatchIds(long conferenceId, Continuation<? super List<Long>> continuation);


    /**
     * Emits a fresh list whenever the match table changes, for example after
     * replaceAppointmentMatches commits.
     */
    @Query("SELECT appointmentId FROM  APPOINTMENTMATCHESENTITY WHERE conferenceId=:conferenceId")
    LiveData<List<Long>> observeAppointmentMatchIds(long conferenceId);



    /**
     * Emits null while no entry exists and the row once one is inserted, so an observer can follow
     * the session being added to or removed from the agenda.
     */
    @Query("SELECT * FROM MyAppointment WHERE appointmentId==:appointmentId AND conferenceId==:conferenceId")
    LiveData<MyAppointmentApiResponse.MyAppointment> observeMyAppointment(long appointmentId, long conferenceId);


    /**
     * Emits null if the session is missing or belongs to a different conference.
     */
    @Query("SELECT * FROM Appointment WHERE id =:sessionId AND conferenceId==:conferenceId")
    LiveData<AppointmentApiResponse.Appointment> observeAppointment(long sessionId, long conferenceId);


    /**
     * Although written as a LEFT JOIN, the MyAppointment.display=1 test in WHERE drops sessions
     * with no agenda entry, because their display is NULL and NULL=1 is not true. The result is
     * therefore only the user's agenda sessions that start on the listed dates, with private
     * sessions kept and appShowDisabled not tested. Sorting is by start time, then the larger
     * isHighlighted first, then title trimmed and upper-cased: at equal start, an isHighlighted 1
     * row precedes a 0 row, and " beta" sorts after "Alpha".
     */
    @Query("SELECT id,title,description,sessionAttribute,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,isPrivateAppointment ,appShowDisabled,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted,booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  MyAppointment.display=1 AND Appointment.display=1 AND Appointment.startDateFormatted  IN (:dateStrings) AND Appointment.conferenceId=:conferenceId ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC, trim(UPPER(title)) ASC")
    LiveData<List<AppointmentEntity>> getAppointmentsForDates(List<String> dateStrings, long conferenceId);


    /**
     * Room fills AppointmentEntity fields by matching column names, which is why agenda columns
     * carry aliases such as myAppointmentDisplay; a field with no matching column keeps its
     * default. This query keeps private sessions and returns rows unordered, unlike the sorted
     * LiveData queries.
     */
    @Query("SELECT id,title,description,sessionAttribute,appointmentStart,startDateTimeLong,startDateFormatted,endDateTimeLong,appShowDisabled,isPrivateAppointment,feedbackOptions ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended,capacity, location, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.conferenceId=:conferenceId AND  Appointment.appShowDisabled!=1")
    Object getVisibleAppointments(long conferenceId, Continuation<? super List<AppointmentEntity>> continuation);

    /**
     * The single string goes straight into LIKE, so the caller must supply any % or _ wildcards.
     * Without them, only a specialist value equal to the string passes, compared ignoring ASCII
     * case. Private and hidden sessions are excluded.
     */
    @Query("SELECT id,title,startDateTimeLong,sessionAttribute, appointmentStart, appointmentEnd,startDateFormatted,endDateTimeLong,appShowDisabled, location,isPrivateAppointment,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.appShowDisabled!=1 AND specialist LIKE (:specialistIds)  AND Appointment.conferenceId=:conferenceId ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC")
    LiveData<List<AppointmentEntity>> getAppointmentsBySpecialist(final String specialistIds, long conferenceId);

    /**
     * Only entries with display=1 count as being on the agenda; hidden entries are left out.
     */
    @Query("SELECT appointmentId FROM MyAppointment WHERE conferenceId==:conferenceId AND display=1")
    LiveData<List<Long>> observeMyAppointmentIds(long conferenceId);

    /**
     * Observable twin of getPublicAppointmentsByIds. With no conference filter, the ids alone
     * decide the scope, and an empty id list expands to IN () and yields no rows.
     */
    @Query("SELECT id,title,startDateTimeLong,sessionAttribute,appointmentStart,appointmentEnd,startDateFormatted,endDateTimeLong,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity ,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id  IN (:appointmentIds) AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC, trim(UPPER(title)) ASC")
    LiveData<List<AppointmentEntity>> observeVisibleAppointments(List<Long> appointmentIds);

    /**
     * Blocking read that drops private, undisplayed and hidden sessions from the given ids. It
     * returns the rest in the shared start, highlight and title order, with location selected.
     */
    @Query("SELECT id,title,startDateTimeLong,sessionAttribute,appointmentStart,appointmentEnd,startDateFormatted,endDateTimeLong,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity ,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id  IN (:appointmentIds) AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC, trim(UPPER(title)) ASC")
    List<AppointmentEntity> getPublicAppointmentsByIds(List<Long> appointmentIds);

    /**
     * Unlike the public variants, private sessions are kept; only undisplayed and hidden sessions
     * are removed.
     */
    @Query("SELECT id,title,startDateTimeLong,startDateFormatted,sessionAttribute,appointmentStart,appointmentEnd,endDateTimeLong,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity ,location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.id  IN (:appointmentIds) AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC")
    LiveData<List<AppointmentEntity>> observeAppointmentsByIds(List<Long> appointmentIds);

    /**
     * Requiring MyAppointment.display=1 keeps only ids on the user's visible agenda. Private
     * sessions are kept, and location is not selected, so that field stays at its default.
     */
    @Query("SELECT id,title,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,sessionAttribute,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND MyAppointment.display=1 AND Appointment.id  IN (:appointmentIds) AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC")
    List<AppointmentEntity> getDisplayedAppointments(List<Long> appointmentIds);

    /**
     * Same filter and order as getPublicAppointmentsByIds, but location is not selected, so the
     * returned entities carry no location.
     */
    @Query("SELECT id,title,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,sessionAttribute,isPrivateAppointment, appShowDisabled ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate ,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id  IN (:appointmentIds) AND Appointment.appShowDisabled!=1 ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC")
    List<AppointmentEntity> getAppointmentsByIds(List<Long> appointmentIds);


    /**
     * A new event whose primary key matches a stored row replaces that row rather than adding a
     * second one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertGaAddRemoveEvent(GaAddRemoveEvent gaAddRemoveEvent,Continuation<? super Unit> continuation);

    /**
     * Forms a read-then-delete pair with deleteGaAddRemoveEvents. Passing the same id list and
     * conference to both removes exactly the rows read, as long as no matching event is inserted
     * between the two calls.
     */
    @Query("SELECT * FROM gaaddremoveevent WHERE conferenceId=:conferenceId AND sessionId IN  (:appts) ")
    List<GaAddRemoveEvent> getGaAddRemoveEvents(List<Long> appts,long conferenceId);

    /**
     * An empty id list expands to IN (), so nothing is deleted.
     */
    @Query("DELETE FROM gaaddremoveevent WHERE conferenceId =:conferenceId AND sessionId IN  (:appts)")
    void deleteGaAddRemoveEvents(List<Long> appts,long conferenceId);

    /**
     * These link rows feed the subqueries of observeFilterTags and getTagNames. One row id is
     * returned per element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAppointmentTags(List<AppointmentTagEntity> response);


    /**
     * Matches on appointmentId alone, so every agenda row with that id is updated, whatever its
     * conference.
     */
    @Query("UPDATE  MyAppointment SET declineReason=:reason  WHERE appointmentId=:appointmentId")
    void updateDeclineReason(long appointmentId,String reason);

    /**
     * The read queries treat 1 as hidden through appShowDisabled!=1, while isAppointmentVisible
     * requires exactly 0. A value of 2 would pass the first test and fail the second, so writing
     * only 0 or 1 keeps the two in agreement.
     */
    @Query("UPDATE  APPOINTMENT SET appShowDisabled=:flagValue  WHERE id=:appointmentId")
    void updateAppShowDisabled(int flagValue,long appointmentId);

    /**
     * Returns null when no row exists or declineReason is NULL. If several conferences hold the
     * id, the first row returned is used.
     */
    @Query("SELECT declineReason FROM MyAppointment WHERE appointmentId=:appointmentId")
    String getDeclineReason(long appointmentId);

    /**
     * Counts only displayed entries, in line with observeMyAppointmentIds.
     */
    @Query("SELECT count(*) FROM MyAppointment WHERE conferenceId =:conferenceId AND display=1")
    Object countMyAppointments(long conferenceId,Continuation<? super Long> continuation);

    /**
     * Room maps the result to List<Long>, so the supplied query must select a single integer
     * column. Its SQL is built by the caller and is not checked at build time.
     */
    @RawQuery
    Object runRawQuery(SupportSQLiteQuery query, Continuation<? super List<Long>> continuation);

    /**
     * Counts every session row of the conference, including private and hidden ones.
     */
    @Query("SELECT count(*) FROM Appointment where conferenceId=:conferenceId")
    Object countAppointments(long conferenceId, Continuation<? super Long> continuation);



    /**
     * Yields null when the session does not exist in that conference.
     */
    @Query("SELECT title FROM Appointment WHERE conferenceId =:conferenceId AND id =:sessionId")
    Object getAppointmentTitle(long conferenceId,long sessionId,Continuation<? super String> continuation);

    /**
     * Removes only the opt-in rows of the given conference.
     */
    @Query("DELETE FROM Optin WHERE conferenceId =:conferenceId")
    Object deleteOptins(long conferenceId, Continuation<? super Unit> continuation);

    /**
     * For every row, calendarEventId is the constant -1, and locationText and customURI are empty
     * strings rather than stored values. Because the join is INNER and all its conditions sit in
     * the ON clause, only sessions of the conference with a displayed, successfully confirmed
     * agenda entry are returned.
     */
    @Query("SELECT -1 as calendarEventId,id as sessionId,title,description,startDate,endDate,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId, location, '' as locationText, '' as customURI FROM Appointment INNER JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId AND MyAppointment.display=1 AND MyAppointment.isSuccess=1 AND Appointment.conferenceId=:conferenceId")
    List<CalendarSyncAppointmentEntity> getCalendarSyncAppointments(long conferenceId);

    /**
     * A tag is offered as a filter only if it is displayed with showFilter=1 and at least one
     * displayed, not-hidden session link in the same conference uses it. Results sort by category
     * and then name, both trimmed and upper-cased, so "  art" and "Art" compare equal and sit
     * together.
     */
    @Query("SELECT * FROM TAG WHERE conferenceId=:conferenceId AND id IN (SELECT DISTINCT(tagId) FROM AppointmentTagEntity WHERE conferenceId=:conferenceId AND display=1 AND appShowDisabled !=1) AND (display=1 AND showFilter=1) ORDER BY trim(UPPER(category)),trim(UPPER(name))")
    LiveData<List<TagsApiResponse.Tag>> observeFilterTags(long conferenceId);

    /**
     * Complements observeFilterTags by returning the showFilter=0 tags, those not offered as
     * filters, for one session within one category. The list is empty when none apply.
     */
    @Query("SELECT name FROM TAG WHERE conferenceId=:conferenceId AND category=:category AND id IN (SELECT DISTINCT(tagId) FROM AppointmentTagEntity WHERE conferenceId=:conferenceId AND appointmentId=:appointmentId) AND (display=1 AND showFilter=0)")
    Object getTagNames(long conferenceId, long appointmentId, String category, Continuation<? super List<String>> continuation);


    /**
     * EXISTS yields 0 or 1, which Room maps to false or true; a missing session and a hidden one
     * both give false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Appointment WHERE conferenceId =:conferenceId AND id =:sessionId AND Appointment.appShowDisabled==0)")
    Object isAppointmentVisible(long conferenceId,long sessionId,Continuation<? super Boolean> continuation);

    /**
     * Unlike getAppointmentsForDates, this needs no agenda entry: it returns public, displayed,
     * not-hidden sessions of the conference that start on one of the given dates. The strings must
     * equal startDateFormatted exactly, since IN compares whole values.
     */
    @Query("SELECT id,title,description,sessionAttribute,appointmentStart,appointmentEnd,startDateTimeLong,startDateFormatted,endDateTimeLong,appShowDisabled,isPrivateAppointment,startDateTimeLong,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity, location, recordingVideoIntent,liveStreamIntent,recordingAvailable,recordingAudioAvailable,isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.startDateFormatted  IN (:dateStrings) AND Appointment.appShowDisabled!=1  AND Appointment.conferenceId=:conferenceId ORDER BY Appointment.startDateTimeLong ASC  ,isHighlighted DESC,trim(UPPER(title)) ASC")
    LiveData<List<AppointmentEntity>> observeAppointmentsByDates(List<String> dateStrings, long conferenceId);


    /**
     * Because the appShowDisabled!=1 test sits in the ON clause, it only stops the agenda columns
     * from joining for a hidden session; it does not by itself remove that session from the
     * result. Rows come back unordered.
     */
    @Query("SELECT id,title,description,sessionAttribute,startDateTimeLong,startDateFormatted,endDateTimeLong, appShowDisabled,isPrivateAppointment,MyAppointment.declineReason,MyAppointment.display as myAppointmentDisplay,isARR,MyAppointment.requestDate,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended, capacity,userAction, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId AND Appointment.appShowDisabled!=1 WHERE userAction!=0 AND Appointment.conferenceId=:conferenceId")
    List<AppointmentEntity> getUserActionAppointments(long conferenceId);


    //Search

    @Query("SELECT id FROM Appointment WHERE (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE :searchTerm OR Appointment.location LIKE :searchTerm OR Appointment.description glob :exactMatchTerm OR Appointment.description glob :modAllExactTerm OR Appointment.description glob :modStartExactTerm OR Appointment.description glob :modEndExactTerm) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    Object searchVisibleAppointmentIds(String searchTerm, String exactMatchTerm, String modAllExactTerm, String modStartExactTerm, String modEndExactTerm,long conferenceId, Continuation<? super List<Long>> continuation);

    /**
     * A session matches when its title or location is LIKE searchTerm or its description GLOBs any
     * of the four patterns. LIKE ignores ASCII case, while GLOB is case-sensitive and uses * and ?
     * as wildcards, so the two kinds of pattern are written differently. Only sessions whose
     * appointmentEnd is after currentTimeMillis are returned.
     */
    @Query("SELECT id FROM Appointment WHERE appointmentEnd>:currentTimeMillis AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1  AND (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE :searchTerm OR Appointment.location LIKE :searchTerm OR Appointment.description glob :exactMatchTerm OR Appointment.description glob :modAllExactTerm OR Appointment.description glob :modStartExactTerm OR Appointment.description glob :modEndExactTerm) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    List<Long> searchAppointmentIds(String searchTerm, String exactMatchTerm, String modAllExactTerm, String modStartExactTerm, String modEndExactTerm,long conferenceId,long currentTimeMillis);

    /**
     * Restricts the search to the given ids; unlike the time-split searches, it does not test
     * appShowDisabled. An empty id list yields no rows.
     */
    @Query("SELECT id FROM Appointment WHERE (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE :searchTerm OR Appointment.location LIKE :searchTerm OR Appointment.description glob :exactMatchTerm OR Appointment.description glob :modAllExactTerm OR Appointment.description glob :modStartExactTerm OR Appointment.description glob :modEndExactTerm) AND Appointment.id IN (:appointmentIds) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    Object searchAppointmentIdsByIds(List<Long> appointmentIds, String searchTerm, String exactMatchTerm, String modAllExactTerm, String modStartExactTerm, String modEndExactTerm,long conferenceId, Continuation<? super List<Long>> continuation);

    /**
     * Uses appointmentEnd <= currentTimeMillis, the complement of searchAppointmentIds, so a
     * session ending exactly now counts as past. With end 1000, now 1000 gives past and now 999
     * gives upcoming, so each matching session with a non-null end lands in exactly one of the two
     * searches.
     */
    @Query("SELECT id FROM Appointment WHERE  (appointmentEnd<=:currentTimeMillis) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1  AND (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND (Appointment.title LIKE :searchTerm OR Appointment.location LIKE :searchTerm OR Appointment.description glob :exactMatchTerm OR Appointment.description glob :modAllExactTerm OR Appointment.description glob :modStartExactTerm OR Appointment.description glob :modEndExactTerm) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    List<Long> searchPastAppointmentIds(String searchTerm, String exactMatchTerm, String modAllExactTerm, String modStartExactTerm, String modEndExactTerm, long conferenceId, long currentTimeMillis);



    /**
     * Splits the given ids on the same boundary as the searches: ended means appointmentEnd <=
     * now, among public, displayed, not-hidden sessions of the conference.
     */
    @Query("SELECT id FROM Appointment WHERE appointmentEnd<=:currentTimeMillis AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1 AND (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id IN (:appointmentIds) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    List<Long> getEndedAppointmentIds(long currentTimeMillis, List<Long> appointmentIds,long conferenceId);

    /**
     * Complement of getEndedAppointmentIds, keeping ids whose appointmentEnd is after now.
     */
    @Query("SELECT id FROM Appointment WHERE appointmentEnd>:currentTimeMillis AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id AND Appointment.appShowDisabled!=1 AND (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id IN (:appointmentIds) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    List<Long> getUpcomingAppointmentIds(long currentTimeMillis,List<Long> appointmentIds,long conferenceId);

    /**
     * Keeps the ids that are displayed, public and in the conference, in the shared order.
     * appShowDisabled is not tested, so hidden sessions stay in the result.
     */
    @Query("SELECT id FROM Appointment WHERE (Appointment.conferenceId = :conferenceId) AND Appointment.display=1 AND Appointment.isPrivateAppointment!=1 AND Appointment.id IN (:appointmentIds) ORDER BY Appointment.startDateTimeLong ASC ,isHighlighted DESC,trim(UPPER(title)) ASC")
    Object filterPublicAppointmentIds(long conferenceId,List<Long> appointmentIds, Continuation<? super List<Long>> continuation);

    /**
     * The user's appointment entries that the server has not confirmed yet, in every conference.
     */
    @Query("SELECT count(*) FROM MyAppointment WHERE isSuccess IS NULL OR isSuccess = 0")
    long countPending();

    /**
     * The visible sessions of one conference, with the user's agenda state, observed.
     */
    @Query("SELECT id,title,description,sessionAttribute,appointmentStart,startDateTimeLong,startDateFormatted,endDateTimeLong,appShowDisabled,isPrivateAppointment,feedbackOptions ,MyAppointment.display as myAppointmentDisplay,MyAppointment.enableAcceptDeclineWorkflow,appointmentTypeId,isARR,MyAppointment.requestDate,MyAppointment.userAppStatus_status as userAppStatus,MyAppointment.userAppStatus_statusLocalizedKey as statusLocalizedKey, MyAppointment.attended as hasAttended,capacity, location, isHighlighted, booths, MyAppointment.lockedForView as lockedForView, pollingUrl, unixTimeZone FROM Appointment LEFT JOIN MyAppointment ON Appointment.id=MyAppointment.appointmentId WHERE  Appointment.display=1 AND Appointment.conferenceId=:conferenceId AND  Appointment.appShowDisabled!=1")
    LiveData<List<AppointmentEntity>> getAppointments(long conferenceId);
}
