/*
 * Builds and checks the on-device SQLite schema for the app's conference data, and hands out one
 * shared data-access object per area. createOpenHelper wires a RoomOpenHelper whose delegate does
 * four jobs: it creates 46 tables in a new file, drops them on a destructive migration, and after
 * a migration compares each live table with the shape it expects. createInvalidationTracker lists
 * the same 46 tables so observers learn of writes, and clearAllTables empties them in one
 * transaction. The DAO accessors create each implementation lazily, once, under the database's own
 * lock, and cache it in a volatile field.
 */
package com.selrito.conferencenavigator.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.conference.db.AnalyticsPayloadDao;
import app.conference.db.AppointmentDao;
import app.conference.db.AppointmentDaoImpl;
import app.conference.db.AttendeeDao;
import app.conference.db.ChatDao;
import app.conference.db.ChatDaoImpl;
import app.conference.db.ConferenceDao;
import app.conference.db.ConferenceDaoImpl;
import app.conference.db.ExhibitorDao;
import app.conference.db.ExhibitorDaoImpl;
import app.conference.db.FeedbackDao;
import app.conference.db.FeedbackDaoImpl;
import app.conference.db.ForceSyncDao;
import app.conference.db.ForceSyncDaoImpl;
import app.conference.db.GlobalConfigDao;
import app.conference.db.GlobalConfigDaoImpl;
import app.conference.db.LocalizationDao;
import app.conference.db.LocalizationDao_Impl;
import app.conference.db.NotesDao;
import app.conference.db.NotesDaoImpl;
import app.conference.db.PayloadDaoImpl;
import app.conference.db.ProfileDao_Impl;
import app.conference.db.QuestionDaoImpl;
import app.conference.db.QuestionsDao;
import app.conference.db.SpecialistDao;
import app.conference.db.SpecialistDaoImpl;
import app.conference.db.TagDaoImpl;
import app.conference.db.TagsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the AppDatabase type. RoomDatabase calls createOpenHelper and
 * createInvalidationTracker during its own setup and passes in the builder's
 * DatabaseConfiguration, so each instance owns one helper, one tracker and its own set of DAO
 * caches. The suppression silences the unchecked and deprecation warnings that the raw generic
 * collections and library calls below would otherwise raise. Nothing in this class reopens or
 * replaces the helper, so every DAO handed out shares the connection that the helper manages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached appointment DAO. It stays null until appointmentDao() first runs, and after that this
  // class never replaces it. It is volatile so that a thread reading it outside the lock sees a
  // fully constructed AppointmentDaoImpl, which the unsynchronized first check in the accessor
  // depends on.
  public volatile AppointmentDaoImpl appointmentDaoImpl;

  // Cache behind conferenceDao(). It follows the same lazy, create-once rule as the other DAO
  // fields: it is filled only inside the synchronized block, so two first callers still end up
  // sharing one ConferenceDaoImpl.
  public volatile ConferenceDaoImpl conferenceDaoImpl;

  // Cache behind exhibitorDao(). It stays null until the first call and then holds the single
  // ExhibitorDaoImpl for this database instance.
  public volatile ExhibitorDaoImpl exhibitorDaoImpl;

  // Cache behind specialistDao(). Like its siblings, it is written only under the database monitor
  // and read without it.
  public volatile SpecialistDaoImpl specialistDaoImpl;

  // Holds a TagDaoImpl, but tagDao() hands it out as TagsDao. The interface name differs from the
  // implementation name by one letter, so searching the code for one name will not find the other.
  public volatile TagDaoImpl tagDaoImpl;

  // Backs attendeeDao(), even though its name and class speak of profiles. The interface callers
  // receive is AttendeeDao, and getRequiredTypeConverters registers that interface, not this
  // class.
  public volatile ProfileDao_Impl profileDaoImpl;

  // Cache behind feedbackDao(). It stays null until the first call, and the value created there is
  // kept for the life of this database object.
  public volatile FeedbackDaoImpl feedbackDaoImpl;

  // Cache behind notesDao(). It is written once under the lock and returned directly on later
  // calls.
  public volatile NotesDaoImpl notesDaoImpl;

  // Cache behind globalConfigDao(). It follows the same once-only rule as the other DAO fields.
  public volatile GlobalConfigDaoImpl globalConfigDaoImpl;

  // Backs conversationDao(), not a method named after chat. The field and class say chat, while
  // callers receive the ChatDao interface from a conversation-named accessor.
  public volatile ChatDaoImpl chatDaoImpl;

  // Backs analyticsPayloadDao(). The implementation is named for payloads, but the interface it is
  // returned as is AnalyticsPayloadDao.
  public volatile PayloadDaoImpl payloadDaoImpl;

  // Backs questionsDao(). The field and class use the singular name, while the interface is the
  // plural QuestionsDao.
  public volatile QuestionDaoImpl questionDaoImpl;

  // Cache behind forceSyncDao(). It is null until the first call, then reused for every later
  // call.
  public volatile ForceSyncDaoImpl forceSyncDaoImpl;

  // Cache behind localizationDao(). Unlike most siblings, its class uses an underscore suffix
  // (LocalizationDao_Impl).
  public volatile LocalizationDao_Impl localizationDaoImpl;

  // RoomDatabase calls this during initialisation to get the helper that will open the file.
  // Building the helper does not open the database. The anonymous delegate's methods run only when
  // a readable or writable database is first requested, and from then on, creation, upgrade,
  // validation and open all pass through the delegate.
  @NonNull
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Builds the delegate with schema version 825. RoomOpenHelper compares that number with the
    // file's stored user version to choose between creating the schema, migrating it or simply
    // opening it. The first of the two strings passed after the delegate is the identity hash, and
    // it must equal the value createAllTables writes into room_master_table. The second is a
    // legacy hash that RoomOpenHelper also accepts. If a file at the same version stores neither
    // hash, RoomOpenHelper refuses to open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(825) {
      // Runs when RoomOpenHelper finds a new file, and again right after dropAllTables in a
      // destructive migration. Every statement therefore uses IF NOT EXISTS, and the result must
      // match exactly what onValidateSchema expects. No statement declares a foreign key, so
      // SQLite does not care about their order. The master table row is written last.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase database) {
        // Appointment is keyed by id alone, so it cannot hold two rows with the same id even when
        // their conferenceId values differ. Of its 45 columns, only 10 are nullable:
        // startDateFormatted, capacity, documentAvailabilityOptions, feedbackOptions,
        // sessionAttribute, booths, unixTimeZone and the three type_ columns. A null in any other
        // column fails the insert under SQLite's NOT NULL rule.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Appointment` (`id` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `startDateFormatted` TEXT, `appointmentStart` INTEGER NOT NULL, `appointmentEnd` INTEGER NOT NULL, `startDateTimeLong` INTEGER NOT NULL, `endDateTimeLong` INTEGER NOT NULL, `accessRequiredToView` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `assets` TEXT NOT NULL, `endDate` TEXT NOT NULL, `location` TEXT NOT NULL, `participants` TEXT NOT NULL, `relatedAppointments` TEXT NOT NULL, `specialist` TEXT NOT NULL, `startDate` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `isPrivateAppointment` INTEGER NOT NULL, `display` INTEGER NOT NULL, `isARR` INTEGER NOT NULL, `isMyAgenda` INTEGER NOT NULL, `appointmentTypeId` INTEGER NOT NULL, `capacity` TEXT, `documentAvailabilityOptions` TEXT, `feedbackOptions` TEXT, `functionId` INTEGER NOT NULL, `sessionTypeId` INTEGER NOT NULL, `appShowDisabled` INTEGER NOT NULL, `sessionAttribute` TEXT, `pollingUrl` TEXT NOT NULL, `notFacilitatedBySelrito` INTEGER NOT NULL, `enableAcceptDeclineWorkflow` INTEGER NOT NULL, `isHighlighted` INTEGER NOT NULL, `booths` TEXT, `unixTimeZone` TEXT, `lockedForView` INTEGER NOT NULL, `type_id` INTEGER, `type_name` TEXT, `type_registrationRequired` INTEGER, `recordingVideoIntent` INTEGER NOT NULL, `liveStreamIntent` INTEGER NOT NULL, `recordingAvailable` INTEGER NOT NULL, `recordingAudioAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Link rows between appointments and tags, keyed on all three ids, so one appointment and
        // tag pair may appear once per conferenceId. This is the only tag link table that also
        // carries per-link display and appShowDisabled flags.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentTagEntity` (`appointmentId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `display` INTEGER NOT NULL, `appShowDisabled` INTEGER NOT NULL, PRIMARY KEY(`appointmentId`, `tagId`, `conferenceId`))");
        // Pure link rows: all three columns form the key. Inserting an identical exhibitor, tag
        // and conference triple a second time therefore hits the primary key constraint instead of
        // adding a duplicate.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorTagEntity` (`exhibitorId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`exhibitorId`, `tagId`, `conferenceId`))");
        // One row per appointmentId, whatever its conferenceId. isSuccess, requestDate,
        // declineReason and the three userAppStatus_ columns accept null. systemMessage is NOT
        // NULL, so a row with no message must store some non-null text there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MyAppointment` (`appointmentId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `display` INTEGER NOT NULL, `isSuccess` INTEGER, `requestDate` TEXT, `userAction` INTEGER NOT NULL, `systemMessage` TEXT NOT NULL, `attended` INTEGER NOT NULL, `declineReason` TEXT, `enableAcceptDeclineWorkflow` INTEGER NOT NULL, `lockedForView` INTEGER NOT NULL, `userAppStatus_status` TEXT, `userAppStatus_statusCode` INTEGER, `userAppStatus_statusLocalizedKey` TEXT, PRIMARY KEY(`appointmentId`))");
        // All 28 Conference columns are NOT NULL, so a conference record missing any text field
        // cannot be stored as it is. Start and end values are TEXT while createdAt and updatedAt
        // are INTEGER. SQL comparisons on the TEXT columns therefore order them as strings, not as
        // points in time.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Conference` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `description` TEXT NOT NULL, `display` INTEGER NOT NULL, `endUTC` TEXT NOT NULL, `endUTCDateTime` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `languageCodes` TEXT NOT NULL, `location` TEXT NOT NULL, `publishstate` TEXT NOT NULL, `region` TEXT NOT NULL, `startUTC` TEXT NOT NULL, `startUTCDateTime` TEXT NOT NULL, `actualStartDateUTC` TEXT NOT NULL, `conferenceStart` TEXT NOT NULL, `conferenceEnd` TEXT NOT NULL, `statehint` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `unicodeMapzoneType` TEXT NOT NULL, `unixtimezone` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `venue` TEXT NOT NULL, `actualEndDateUTC` TEXT NOT NULL, `conferenceListType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Exhibitor is keyed by id alone, with conferenceId as an ordinary column, and all 23 of
        // its columns are NOT NULL. booths, tags, products and relatedAppointments are each a
        // single TEXT column, whereas ExhibitorTagEntity stores exhibitor and tag pairs as
        // separate rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Exhibitor` (`id` INTEGER NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT NOT NULL, `booths` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `description` TEXT NOT NULL, `exhibitorType` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `peerInsights` TEXT NOT NULL, `products` TEXT NOT NULL, `relatedAppointments` TEXT NOT NULL, `stateOrProvince` TEXT NOT NULL, `tags` TEXT NOT NULL, `website` TEXT NOT NULL, `zipOrPostalCode` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `display` INTEGER NOT NULL, `isExhibitorMeetingEnabled` INTEGER NOT NULL, `assets` TEXT NOT NULL, `mapName` TEXT NOT NULL, `mapUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Specialist is keyed by id alone, and every column is NOT NULL. fullName is stored
        // alongside firstname and lastname rather than computed from them, so all three are
        // written independently.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Specialist` (`id` INTEGER NOT NULL, `bio` TEXT NOT NULL, `company` TEXT NOT NULL, `feedbackQuestionGroupId` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `lastname` TEXT NOT NULL, `fullName` TEXT NOT NULL, `tags` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `display` INTEGER NOT NULL, `keyInitiatives` TEXT NOT NULL, `clientIssues` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Tag uses a composite key (id, conferenceId), so one tag id can exist once in each
        // conference. For example, tag 7 in conference 100 and tag 7 in conference 200 are two
        // separate rows, while a second tag 7 for conference 100 collides.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `display` INTEGER NOT NULL, `showFilter` INTEGER NOT NULL, PRIMARY KEY(`id`, `conferenceId`))");
        // Two-column link table whose columns are both the key. The same conference and tag pair
        // can be stored only once.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConferenceFilterRelation` (`conferenceId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`, `tagId`))");
        // The key is declared as (conferenceId, id) even though id is the first column. Validation
        // therefore gives conferenceId key position 1 and id position 2, and rows in the key index
        // are ordered by conference first.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConferenceFilters` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `display` INTEGER NOT NULL, `showFilter` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `conferenceStart` TEXT NOT NULL, `conferenceEnd` TEXT NOT NULL, PRIMARY KEY(`conferenceId`, `id`))");
        // The key is only (exhibitorId, sessionId), and conferenceId stays outside it. Unlike the
        // tag link tables, the same exhibitor and session pair cannot be stored twice under
        // different conferences.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorSessionsRelation` (`exhibitorId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`exhibitorId`, `sessionId`))");
        // Same three-part key pattern as ExhibitorTagEntity, applied to specialists. Each
        // specialist, tag and conference triple appears at most once.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SpecialistTagEntity` (`specialistId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`specialistId`, `tagId`, `conferenceId`))");
        // The key is (id, conferenceId) although conferenceId is the first column, so one profile
        // id can exist once per conference. registrationStatus and isSpecialist accept null, which
        // gives isSpecialist three states: null, 0 and 1.
        database.execSQL("CREATE TABLE IF NOT EXISTS `BasicProfile` (`conferenceId` INTEGER NOT NULL, `company` TEXT NOT NULL, `firstname` TEXT NOT NULL, `integrationId` TEXT NOT NULL, `id` INTEGER NOT NULL, `imageURL` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `lastname` TEXT NOT NULL, `assetId` INTEGER NOT NULL, `selritoUserId` INTEGER NOT NULL, `badgeId` TEXT NOT NULL, `registrationStatus` TEXT, `display` INTEGER NOT NULL, `isSpecialist` INTEGER, PRIMARY KEY(`id`, `conferenceId`))");
        // Keyed by the TEXT attendeeId together with conferenceId. The blockedByMe, blockedByAdmin
        // and doNotDisturb flags are NOT NULL and must always be written, while tags is the only
        // nullable column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppSyncAttendeeProfile` (`conferenceId` INTEGER NOT NULL, `company` TEXT NOT NULL, `firstname` TEXT NOT NULL, `attendeeId` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `jobTitle` TEXT NOT NULL, `lastname` TEXT NOT NULL, `name` TEXT NOT NULL, `blockedByMe` INTEGER NOT NULL, `blockedByAdmin` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `tags` TEXT, PRIMARY KEY(`attendeeId`, `conferenceId`))");
        // The only table with a surrogate AUTOINCREMENT key. SQLite assigns id when an insert
        // supplies null and records the highest id used in sqlite_sequence, so ids are not reused
        // after rows are deleted. Because clearAllTables only deletes rows, ids keep counting up
        // from the old maximum after a clear.
        database.execSQL("CREATE TABLE IF NOT EXISTS `EntitlementRules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `allowed` INTEGER NOT NULL, `appointmentTypeId` INTEGER NOT NULL, `functionId` INTEGER NOT NULL, `accessBeginsDateUtc` TEXT, `accessEndsDateUtc` TEXT)");
        // The real duplicate rule for entitlement rows. Two rows with the same conferenceId,
        // appointmentTypeId, functionId and userId cannot coexist, even though their ids differ.
        // For example, inserting conference 5, type 2, function 3 and user u twice fails on the
        // second insert unless that insert uses a replace strategy. The name, unique flag and
        // column order must match the Index that validation expects.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EntitlementRules_conferenceId_appointmentTypeId_functionId_userId` ON `EntitlementRules` (`conferenceId`, `appointmentTypeId`, `functionId`, `userId`)");
        // The key order (userId, functionId, conferenceId) differs from the column order. One
        // opt-in row exists per user, function and conference.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Optin` (`userId` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `functionId` INTEGER NOT NULL, `optin` INTEGER NOT NULL, `systemMessage` TEXT NOT NULL, PRIMARY KEY(`userId`, `functionId`, `conferenceId`))");
        // One row per appointmentId. conferenceId is stored but is not part of the key, so the
        // same appointment id cannot be marked restricted twice.
        database.execSQL("CREATE TABLE IF NOT EXISTS `RestrictedAppointment` (`appointmentId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`appointmentId`))");
        // Keyed by the TEXT id together with appointmentId and conferenceId. responseText is NOT
        // NULL here but nullable in SurveyFeedbackAnswer, so code shared between the two tables
        // must supply text for this one.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackAnswer` (`id` TEXT NOT NULL, `appointmentId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `responseId` INTEGER NOT NULL, `requestDate` TEXT, `responseText` TEXT NOT NULL, `specialistId` INTEGER NOT NULL, `attended` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `systemMessage` TEXT, PRIMARY KEY(`id`, `appointmentId`, `conferenceId`))");
        // Holds a single overall status per conference, keyed by conferenceId alone.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackStatus` (`conferenceId` INTEGER NOT NULL, `overallFeedbackStatus` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`))");
        // Holds one row per conference with two NOT NULL flags. Writing a second row for the same
        // conference collides on the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackSubmitClickedStatus` (`conferenceId` INTEGER NOT NULL, `submitClicked` INTEGER NOT NULL, `localSubmitClickedStatus` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`))");
        // Has the same columns as FeedbackAnswer but a different key: (questionId, conferenceId,
        // responseId). id and appointmentId sit outside the key, so answers with the same question
        // and response in one conference cannot coexist across appointments.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SurveyFeedbackAnswer` (`id` TEXT NOT NULL, `appointmentId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `responseId` INTEGER NOT NULL, `requestDate` TEXT, `responseText` TEXT, `specialistId` INTEGER NOT NULL, `attended` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `systemMessage` TEXT, PRIMARY KEY(`questionId`, `conferenceId`, `responseId`))");
        // One row per conference. isRegistered is nullable, so it holds three states: null (not
        // known), 0 and 1. Code reading it must handle the null case apart from false.
        database.execSQL("CREATE TABLE IF NOT EXISTS `RegisteredConference` (`conferenceId` INTEGER NOT NULL, `isRegistered` INTEGER, `display` INTEGER NOT NULL, `registrationStatus` TEXT, PRIMARY KEY(`conferenceId`))");
        // Keyed by (conferenceId, section, onClickBehavior). The column named order is quoted with
        // backticks because ORDER is an SQL keyword and would otherwise break the statement.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConferenceMetaData` (`conferenceId` INTEGER NOT NULL, `dynamic` INTEGER NOT NULL, `order` INTEGER NOT NULL, `section` TEXT NOT NULL, `content` TEXT NOT NULL, `onClick` TEXT NOT NULL, `onClickBehavior` TEXT NOT NULL, `featureId` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`, `section`, `onClickBehavior`))");
        // Keyed by id alone, with conferenceId stored as a plain column. The quoted order column
        // again avoids clashing with the SQL keyword.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConferenceAsset` (`display` INTEGER NOT NULL, `filename` TEXT NOT NULL, `id` INTEGER NOT NULL, `metaData` TEXT NOT NULL, `segments` TEXT NOT NULL, `order` INTEGER NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `randomize` INTEGER NOT NULL, `aspectRatio` TEXT NOT NULL, `duration` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per conference and feature id. The feature name itself is not part of the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Features` (`conferenceId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `feature` TEXT NOT NULL, `display` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`, `id`))");
        // Holds a single row of extended settings per conference, keyed by conferenceId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Extended` (`conferenceId` INTEGER NOT NULL, `agendaGoLive` INTEGER NOT NULL, `agendaGoLiveDate` TEXT NOT NULL, PRIMARY KEY(`conferenceId`))");
        // Both order and values are SQL keywords, so they are quoted with backticks. The key is
        // (userId, conferenceId, section), which allows one row per profile section for each user
        // in each conference.
        database.execSQL("CREATE TABLE IF NOT EXISTS `SupplementalProfile` (`userId` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `section` TEXT NOT NULL, `order` INTEGER NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`userId`, `conferenceId`, `section`))");
        // Key-value settings scoped per conference. The pair (conferenceId, key) is the key, so
        // the same key can hold a different value in each conference.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConferenceConfig` (`conferenceId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`conferenceId`, `key`))");
        // The key is (conferenceId, entityId, entityType), which means one note per entity per
        // conference. _id is a nullable INTEGER outside the key, so SQLite does not treat it as a
        // rowid alias and never fills it automatically. id is a separate NOT NULL column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`_id` INTEGER, `body` TEXT NOT NULL, `entityId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `lastModifyDate` TEXT, `status` TEXT, PRIMARY KEY(`conferenceId`, `entityId`, `entityType`))");
        // The key includes the TEXT title together with id and conferenceId, so the same id can
        // appear under different titles. attendeeId is stored but not keyed.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ExperienceType` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `conferenceId` INTEGER NOT NULL, `attendeeId` TEXT NOT NULL, PRIMARY KEY(`id`, `title`, `conferenceId`))");
        // Keyed by (conferenceId, appointmentTypeId, questionId), so one question id can exist
        // once for each appointment type within a conference.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackQuestionModel` (`questionId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `appointmentTypeId` INTEGER NOT NULL, `questionText` TEXT, `questionType` TEXT, `sortOrder` INTEGER NOT NULL, `showSpecialist` INTEGER, `questionOptions` TEXT, `maxLength` INTEGER, `required` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`, `appointmentTypeId`, `questionId`))");
        // The key here is only (conferenceId, questionId). appointmentTypeId is a plain column,
        // unlike in FeedbackQuestionModel, so one question id maps to a single row per conference.
        // position is REAL, so ordering by it allows fractional values.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackSchemaQuestionModel` (`questionId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `appointmentTypeId` INTEGER NOT NULL, `packageName` TEXT, `errorMessage` TEXT, `questionText` TEXT, `questionTextHtml` TEXT, `questionType` TEXT, `position` REAL NOT NULL, `showSpecialist` INTEGER, `questionOptions` TEXT, `maxLength` INTEGER, `required` INTEGER NOT NULL, `hierarchy` TEXT, `display` INTEGER NOT NULL, `defaultValue` INTEGER NOT NULL, `denySegments` TEXT, `allowSegments` TEXT, `isParentQuestion` INTEGER, `isSubQuestion` INTEGER, PRIMARY KEY(`conferenceId`, `questionId`))");
        // Link rows between attendees and tags. attendeeId is TEXT here, and all three columns
        // form the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AttendeeTagEntity` (`attendeeId` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`attendeeId`, `tagId`, `conferenceId`))");
        // Keyed by key alone, with no conference or language column. Each localization key
        // therefore holds exactly one value, and writing a key again collides with the existing
        // row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `LocalizedString` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // One row per appointment and conference pair. The table holds nothing but the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentMatchesEntity` (`appointmentId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`appointmentId`, `conferenceId`))");
        // One row per exhibitor and conference pair, with both columns forming the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorMatchesEntity` (`exhibitorId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, PRIMARY KEY(`exhibitorId`, `conferenceId`))");
        // Five-part key made of functionId, conferenceId, location, startUtcDateTime and
        // endUtcDateTime. Two time ranges for the same function and location count as different
        // rows whenever either TEXT time string differs, even when the strings would parse to the
        // same instant.
        database.execSQL("CREATE TABLE IF NOT EXISTS `OperatingHourBasic` (`functionId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `display` INTEGER NOT NULL, `endUtcDateTime` TEXT NOT NULL, `location` TEXT NOT NULL, `startUtcDateTime` TEXT NOT NULL, `startUtcDate` TEXT NOT NULL, `startUtcDateTimeTimeZone` TEXT NOT NULL, `endUtcDateTimeTimeZone` TEXT NOT NULL, PRIMARY KEY(`functionId`, `conferenceId`, `location`, `startUtcDateTime`, `endUtcDateTime`))");
        // Global key-value settings keyed only by key, with no conference column, unlike
        // ConferenceConfig.
        database.execSQL("CREATE TABLE IF NOT EXISTS `GlobalConfig` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // One rule row per (functionId, appointmentTypeId). Every check flag is NOT NULL, so each
        // rule states every flag explicitly.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FunctionRules` (`allowCalendarConflict` INTEGER NOT NULL, `appointmentTypeId` INTEGER NOT NULL, `bufferCheck` INTEGER NOT NULL, `capacityCheck` INTEGER NOT NULL, `entitlementCheck` INTEGER NOT NULL, `functionId` INTEGER NOT NULL, `optinCheck` INTEGER NOT NULL, `requireDeclineReason` INTEGER NOT NULL, PRIMARY KEY(`functionId`, `appointmentTypeId`))");
        // Keyed by (sessionId, conferenceId), so at most one pending add or remove record exists
        // per session in a conference.
        database.execSQL("CREATE TABLE IF NOT EXISTS `GaAddRemoveEvent` (`sessionId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `conferenceCode` TEXT NOT NULL, `status` INTEGER NOT NULL, `sessionName` TEXT NOT NULL, `location` TEXT NOT NULL, `added` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `conferenceId`))");
        // Keyed by the TEXT conversationId alone. conferenceId is stored but does not scope the
        // key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`conferenceId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `owner` TEXT NOT NULL, `lastMessageId` TEXT NOT NULL, `lastMessageSentDateTime` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
        // Keyed by (conversationId, attendeeId), so one attendee appears at most once in each
        // conversation.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Participant` (`conferenceId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `attendeeId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`conversationId`, `attendeeId`))");
        // Keyed by the TEXT messageId alone, with conversationId as a plain column. Message ids
        // must therefore be unique across all conversations.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`conferenceId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `content` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `sender` TEXT NOT NULL, `sentDateTime` TEXT NOT NULL, `messageType` TEXT NOT NULL, `isReadForSender` INTEGER NOT NULL, `isReadForReceiver` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // transactionIdentifier is the only NOT NULL column and the whole key. Every other Payload
        // column accepts null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Payload` (`type` TEXT, `category` TEXT, `transactionIdentifier` TEXT NOT NULL, `conferenceIdentifier` TEXT, `entityType` TEXT, `eventAction` TEXT, `localeDatetime` TEXT, `referrerIdentifier` TEXT, `entityIdentifier` TEXT, `entityTitle` TEXT, `eventTriggered` TEXT, `entityLink` TEXT, PRIMARY KEY(`transactionIdentifier`))");
        // The key is (conferenceId, packageId, id), even though packageId is the first column.
        // position is REAL, maxLength and minLength are the only nullable columns, and the
        // remaining 19 columns must always be written.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Questions` (`packageId` INTEGER NOT NULL, `conferenceId` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, `selectedResponseId` TEXT NOT NULL, `id` INTEGER NOT NULL, `parentQuestionId` INTEGER NOT NULL, `label` TEXT NOT NULL, `localizations` TEXT NOT NULL, `responseValues` TEXT NOT NULL, `maxLength` INTEGER, `minLength` INTEGER, `uiType` TEXT NOT NULL, `position` REAL NOT NULL, `required` INTEGER NOT NULL, `display` INTEGER NOT NULL, `requestDate` TEXT NOT NULL, `userQuestionResponse` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `isEditModeEnabled` INTEGER NOT NULL, `isViewModeEnabled` INTEGER NOT NULL, `hierarchy` TEXT NOT NULL, `questionIdentifier` INTEGER NOT NULL, PRIMARY KEY(`conferenceId`, `packageId`, `id`))");
        // attendeeId is INTEGER here, while the other tables store attendeeId as TEXT. The key is
        // (attendeeId, syncType), and syncTime is nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ForceSyncResponseItem` (`attendeeId` INTEGER NOT NULL, `syncType` TEXT NOT NULL, `syncTime` INTEGER, PRIMARY KEY(`attendeeId`, `syncType`))");
        // The master table is created here but is absent from the drop, clear and tracker lists.
        // Its row therefore survives clearAllTables and dropAllTables, and writes to it never
        // notify observers.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE means that rerunning this after a destructive migration overwrites the
        // single row instead of failing on its key. The hash written here must match the identity
        // hash given to RoomOpenHelper, or the next open is rejected.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6678dddcdbb7ead11d1d109d1f1eefb')");
      }

      // RoomOpenHelper calls this when no migration path leads to the new version and destructive
      // fallback is allowed; createAllTables runs immediately afterwards. Every table created
      // above is dropped, and SQLite drops the EntitlementRules index along with its table.
      // room_master_table is left in place, and createAllTables overwrites its row.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `Appointment`");
        database.execSQL("DROP TABLE IF EXISTS `AppointmentTagEntity`");
        database.execSQL("DROP TABLE IF EXISTS `ExhibitorTagEntity`");
        database.execSQL("DROP TABLE IF EXISTS `MyAppointment`");
        database.execSQL("DROP TABLE IF EXISTS `Conference`");
        database.execSQL("DROP TABLE IF EXISTS `Exhibitor`");
        database.execSQL("DROP TABLE IF EXISTS `Specialist`");
        database.execSQL("DROP TABLE IF EXISTS `Tag`");
        database.execSQL("DROP TABLE IF EXISTS `ConferenceFilterRelation`");
        database.execSQL("DROP TABLE IF EXISTS `ConferenceFilters`");
        database.execSQL("DROP TABLE IF EXISTS `ExhibitorSessionsRelation`");
        database.execSQL("DROP TABLE IF EXISTS `SpecialistTagEntity`");
        database.execSQL("DROP TABLE IF EXISTS `BasicProfile`");
        database.execSQL("DROP TABLE IF EXISTS `AppSyncAttendeeProfile`");
        database.execSQL("DROP TABLE IF EXISTS `EntitlementRules`");
        database.execSQL("DROP TABLE IF EXISTS `Optin`");
        database.execSQL("DROP TABLE IF EXISTS `RestrictedAppointment`");
        database.execSQL("DROP TABLE IF EXISTS `FeedbackAnswer`");
        database.execSQL("DROP TABLE IF EXISTS `FeedbackStatus`");
        database.execSQL("DROP TABLE IF EXISTS `FeedbackSubmitClickedStatus`");
        database.execSQL("DROP TABLE IF EXISTS `SurveyFeedbackAnswer`");
        database.execSQL("DROP TABLE IF EXISTS `RegisteredConference`");
        database.execSQL("DROP TABLE IF EXISTS `ConferenceMetaData`");
        database.execSQL("DROP TABLE IF EXISTS `ConferenceAsset`");
        database.execSQL("DROP TABLE IF EXISTS `Features`");
        database.execSQL("DROP TABLE IF EXISTS `Extended`");
        database.execSQL("DROP TABLE IF EXISTS `SupplementalProfile`");
        database.execSQL("DROP TABLE IF EXISTS `ConferenceConfig`");
        database.execSQL("DROP TABLE IF EXISTS `Notes`");
        database.execSQL("DROP TABLE IF EXISTS `ExperienceType`");
        database.execSQL("DROP TABLE IF EXISTS `FeedbackQuestionModel`");
        database.execSQL("DROP TABLE IF EXISTS `FeedbackSchemaQuestionModel`");
        database.execSQL("DROP TABLE IF EXISTS `AttendeeTagEntity`");
        database.execSQL("DROP TABLE IF EXISTS `LocalizedString`");
        database.execSQL("DROP TABLE IF EXISTS `AppointmentMatchesEntity`");
        database.execSQL("DROP TABLE IF EXISTS `ExhibitorMatchesEntity`");
        database.execSQL("DROP TABLE IF EXISTS `OperatingHourBasic`");
        database.execSQL("DROP TABLE IF EXISTS `GlobalConfig`");
        database.execSQL("DROP TABLE IF EXISTS `FunctionRules`");
        database.execSQL("DROP TABLE IF EXISTS `GaAddRemoveEvent`");
        database.execSQL("DROP TABLE IF EXISTS `Conversation`");
        database.execSQL("DROP TABLE IF EXISTS `Participant`");
        database.execSQL("DROP TABLE IF EXISTS `Message`");
        database.execSQL("DROP TABLE IF EXISTS `Payload`");
        database.execSQL("DROP TABLE IF EXISTS `Questions`");
        database.execSQL("DROP TABLE IF EXISTS `ForceSyncResponseItem`");
        // Builder callbacks are told about the destructive migration only after all drops have
        // run. mCallbacks can be null when no callback list was registered, which is why it is
        // checked first.
        if (mCallbacks != null) {
          // The list size is read once before the loop. A callback added to the list during
          // iteration would not be visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(database);
          }
        }
      }

      // Runs for a new database after createAllTables has built every table. Builder callbacks can
      // therefore write into tables that already exist.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase database) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(database);
          }
        }
      }

      // Runs each time the file is opened, after RoomOpenHelper's own identity check. The order of
      // the three steps below lets callbacks use a fully set-up database object.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase database) {
        // Stores the connection on the RoomDatabase before anything else. Tracker setup and
        // callbacks that reach the database through this object then find the open handle rather
        // than none.
        mDatabase = database;
        // Prepares the invalidation tracker's bookkeeping on this connection before any builder
        // callback runs. A callback that starts observing tables during onOpen then works.
        internalInitInvalidationTracker(database);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(database);
          }
        }
      }

      // Runs before any Migration step. It removes the FTS content-sync triggers that
      // RoomOpenHelper knows about, so those triggers cannot fire or fail while a migration
      // rewrites tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
      }

      // Nothing is done after migrations. RoomOpenHelper checks the migrated schema through
      // onValidateSchema, so correctness does not depend on this hook.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase database) {
      }

      // Walks the 46 tables in creation order. For each one it builds the expected TableInfo,
      // reads the live one and compares them, returning a failing result that names the entity
      // class at the first mismatch. Tables after a failing one are not checked. RoomOpenHelper
      // turns a false result into an exception carrying this message, so a migration that leaves
      // any table wrong is not accepted.
      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase database) {
        // The capacity of 45 equals the number of Appointment columns put below. Keys are column
        // names, so a column added to the CREATE statement but not here makes the live table look
        // different, and validation fails.
        final HashMap<String, TableInfo.Column> _columnsAppointment = new HashMap<String, TableInfo.Column>(45);
        // The Column arguments are the name, the declared type, whether the column is NOT NULL,
        // its position in the primary key (0 when it is not in the key) and a default value. id
        // gets 1 because it is the only key column. No entry declares a default, which matches the
        // CREATE statement having no DEFAULT clauses.
        _columnsAppointment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Passes false for NOT NULL, mirroring the CREATE statement, which omits NOT NULL on this
        // column. Changing only one of the two sides causes a mismatch.
        _columnsAppointment.put("startDateFormatted", new TableInfo.Column("startDateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("appointmentStart", new TableInfo.Column("appointmentStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("appointmentEnd", new TableInfo.Column("appointmentEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("startDateTimeLong", new TableInfo.Column("startDateTimeLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("endDateTimeLong", new TableInfo.Column("endDateTimeLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("accessRequiredToView", new TableInfo.Column("accessRequiredToView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("assets", new TableInfo.Column("assets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("relatedAppointments", new TableInfo.Column("relatedAppointments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("specialist", new TableInfo.Column("specialist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("isPrivateAppointment", new TableInfo.Column("isPrivateAppointment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("isARR", new TableInfo.Column("isARR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("isMyAgenda", new TableInfo.Column("isMyAgenda", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("appointmentTypeId", new TableInfo.Column("appointmentTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("documentAvailabilityOptions", new TableInfo.Column("documentAvailabilityOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("feedbackOptions", new TableInfo.Column("feedbackOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("functionId", new TableInfo.Column("functionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("sessionTypeId", new TableInfo.Column("sessionTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("appShowDisabled", new TableInfo.Column("appShowDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("sessionAttribute", new TableInfo.Column("sessionAttribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("pollingUrl", new TableInfo.Column("pollingUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("notFacilitatedBySelrito", new TableInfo.Column("notFacilitatedBySelrito", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("enableAcceptDeclineWorkflow", new TableInfo.Column("enableAcceptDeclineWorkflow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("isHighlighted", new TableInfo.Column("isHighlighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("booths", new TableInfo.Column("booths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("unixTimeZone", new TableInfo.Column("unixTimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("lockedForView", new TableInfo.Column("lockedForView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three type_ columns are nullable here and in the table definition. A row whose type
        // is unset stores null in all three.
        _columnsAppointment.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("type_registrationRequired", new TableInfo.Column("type_registrationRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("recordingVideoIntent", new TableInfo.Column("recordingVideoIntent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("liveStreamIntent", new TableInfo.Column("liveStreamIntent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("recordingAvailable", new TableInfo.Column("recordingAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointment.put("recordingAudioAvailable", new TableInfo.Column("recordingAudioAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares foreign keys, so every expected foreign-key set is
        // empty. A live table carrying one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointment = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set is empty. Only EntitlementRules expects an index, so any extra
        // index on this table makes the comparison fail.
        final HashSet<TableInfo.Index> _indicesAppointment = new HashSet<TableInfo.Index>(0);
        // Bundles the table name with the expected columns, foreign keys and indices. This is the
        // description the live table must equal.
        final TableInfo _infoAppointment = new TableInfo("Appointment", _columnsAppointment, _foreignKeysAppointment, _indicesAppointment);
        // Reads the live column, foreign-key and index details of the named table from SQLite. A
        // missing table yields an info with no columns, which fails the comparison below.
        final TableInfo _existingAppointment = TableInfo.read(database, "Appointment");
        // The comparison covers each column's type, nullability and key position, plus the foreign
        // keys and indices. A difference in any one of them counts as a mismatch.
        if (! _infoAppointment.equals(_existingAppointment)) {
          // The message gives the entity class followed by the expected and found descriptions, so
          // the log shows which column or key differs.
          return new RoomOpenHelper.ValidationResult(false, "Appointment(com.selrito.conferencenavigator.datamodels.AppointmentApiResponse.Appointment).\n"
                  + " Expected:\n" + _infoAppointment + "\n"
                  + " Found:\n" + _existingAppointment);
        }
        // Key positions 1, 2 and 3 follow PRIMARY KEY(appointmentId, tagId, conferenceId). The two
        // flag columns take 0.
        final HashMap<String, TableInfo.Column> _columnsAppointmentTagEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAppointmentTagEntity.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentTagEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentTagEntity.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentTagEntity.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentTagEntity.put("appShowDisabled", new TableInfo.Column("appShowDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentTagEntity = new TableInfo("AppointmentTagEntity", _columnsAppointmentTagEntity, _foreignKeysAppointmentTagEntity, _indicesAppointmentTagEntity);
        final TableInfo _existingAppointmentTagEntity = TableInfo.read(database, "AppointmentTagEntity");
        if (! _infoAppointmentTagEntity.equals(_existingAppointmentTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentTagEntity(com.selrito.conferencenavigator.datamodels.AppointmentTagEntity).\n"
                  + " Expected:\n" + _infoAppointmentTagEntity + "\n"
                  + " Found:\n" + _existingAppointmentTagEntity);
        }
        // Three columns, and all of them are key columns numbered 1 to 3 in declaration order.
        final HashMap<String, TableInfo.Column> _columnsExhibitorTagEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsExhibitorTagEntity.put("exhibitorId", new TableInfo.Column("exhibitorId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorTagEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorTagEntity.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorTagEntity = new TableInfo("ExhibitorTagEntity", _columnsExhibitorTagEntity, _foreignKeysExhibitorTagEntity, _indicesExhibitorTagEntity);
        final TableInfo _existingExhibitorTagEntity = TableInfo.read(database, "ExhibitorTagEntity");
        if (! _infoExhibitorTagEntity.equals(_existingExhibitorTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ExhibitorTagEntity(com.selrito.conferencenavigator.datamodels.ExhibitorTagEntity).\n"
                  + " Expected:\n" + _infoExhibitorTagEntity + "\n"
                  + " Found:\n" + _existingExhibitorTagEntity);
        }
        // Fourteen columns, with only appointmentId in the key. conferenceId takes position 0 even
        // though it is NOT NULL, because being in the key and being non-null are checked
        // separately.
        final HashMap<String, TableInfo.Column> _columnsMyAppointment = new HashMap<String, TableInfo.Column>(14);
        _columnsMyAppointment.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("userAction", new TableInfo.Column("userAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("systemMessage", new TableInfo.Column("systemMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("attended", new TableInfo.Column("attended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("declineReason", new TableInfo.Column("declineReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("enableAcceptDeclineWorkflow", new TableInfo.Column("enableAcceptDeclineWorkflow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("lockedForView", new TableInfo.Column("lockedForView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("userAppStatus_status", new TableInfo.Column("userAppStatus_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("userAppStatus_statusCode", new TableInfo.Column("userAppStatus_statusCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAppointment.put("userAppStatus_statusLocalizedKey", new TableInfo.Column("userAppStatus_statusLocalizedKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAppointment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAppointment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAppointment = new TableInfo("MyAppointment", _columnsMyAppointment, _foreignKeysMyAppointment, _indicesMyAppointment);
        final TableInfo _existingMyAppointment = TableInfo.read(database, "MyAppointment");
        if (! _infoMyAppointment.equals(_existingMyAppointment)) {
          return new RoomOpenHelper.ValidationResult(false, "MyAppointment(com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse.MyAppointment).\n"
                  + " Expected:\n" + _infoMyAppointment + "\n"
                  + " Found:\n" + _existingMyAppointment);
        }
        // All 28 entries pass true for NOT NULL, matching a table with no nullable column, and
        // only id carries a key position.
        final HashMap<String, TableInfo.Column> _columnsConference = new HashMap<String, TableInfo.Column>(28);
        _columnsConference.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("endUTC", new TableInfo.Column("endUTC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("endUTCDateTime", new TableInfo.Column("endUTCDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("languageCodes", new TableInfo.Column("languageCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("publishstate", new TableInfo.Column("publishstate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("startUTC", new TableInfo.Column("startUTC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("startUTCDateTime", new TableInfo.Column("startUTCDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("actualStartDateUTC", new TableInfo.Column("actualStartDateUTC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("conferenceStart", new TableInfo.Column("conferenceStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("conferenceEnd", new TableInfo.Column("conferenceEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("statehint", new TableInfo.Column("statehint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("unicodeMapzoneType", new TableInfo.Column("unicodeMapzoneType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("unixtimezone", new TableInfo.Column("unixtimezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("venue", new TableInfo.Column("venue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("actualEndDateUTC", new TableInfo.Column("actualEndDateUTC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConference.put("conferenceListType", new TableInfo.Column("conferenceListType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConference = new TableInfo("Conference", _columnsConference, _foreignKeysConference, _indicesConference);
        final TableInfo _existingConference = TableInfo.read(database, "Conference");
        if (! _infoConference.equals(_existingConference)) {
          return new RoomOpenHelper.ValidationResult(false, "Conference(com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference).\n"
                  + " Expected:\n" + _infoConference + "\n"
                  + " Found:\n" + _existingConference);
        }
        // Capacity 23 matches the Exhibitor columns. Every entry is NOT NULL, and only id is in
        // the key.
        final HashMap<String, TableInfo.Column> _columnsExhibitor = new HashMap<String, TableInfo.Column>(23);
        _columnsExhibitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("address1", new TableInfo.Column("address1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("address2", new TableInfo.Column("address2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("booths", new TableInfo.Column("booths", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("exhibitorType", new TableInfo.Column("exhibitorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("peerInsights", new TableInfo.Column("peerInsights", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("relatedAppointments", new TableInfo.Column("relatedAppointments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("stateOrProvince", new TableInfo.Column("stateOrProvince", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("zipOrPostalCode", new TableInfo.Column("zipOrPostalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("isExhibitorMeetingEnabled", new TableInfo.Column("isExhibitorMeetingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("assets", new TableInfo.Column("assets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("mapName", new TableInfo.Column("mapName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitor.put("mapUrl", new TableInfo.Column("mapUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitor = new TableInfo("Exhibitor", _columnsExhibitor, _foreignKeysExhibitor, _indicesExhibitor);
        final TableInfo _existingExhibitor = TableInfo.read(database, "Exhibitor");
        if (! _infoExhibitor.equals(_existingExhibitor)) {
          return new RoomOpenHelper.ValidationResult(false, "Exhibitor(com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse.Exhibitor).\n"
                  + " Expected:\n" + _infoExhibitor + "\n"
                  + " Found:\n" + _existingExhibitor);
        }
        // Fourteen columns, all NOT NULL, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsSpecialist = new HashMap<String, TableInfo.Column>(14);
        _columnsSpecialist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("feedbackQuestionGroupId", new TableInfo.Column("feedbackQuestionGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("keyInitiatives", new TableInfo.Column("keyInitiatives", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialist.put("clientIssues", new TableInfo.Column("clientIssues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialist = new TableInfo("Specialist", _columnsSpecialist, _foreignKeysSpecialist, _indicesSpecialist);
        final TableInfo _existingSpecialist = TableInfo.read(database, "Specialist");
        if (! _infoSpecialist.equals(_existingSpecialist)) {
          return new RoomOpenHelper.ValidationResult(false, "Specialist(com.selrito.conferencenavigator.datamodels.SpecialistApiResponse.Specialist).\n"
                  + " Expected:\n" + _infoSpecialist + "\n"
                  + " Found:\n" + _existingSpecialist);
        }
        // Composite key: id is position 1 and conferenceId is position 2, following PRIMARY
        // KEY(id, conferenceId). Swapping the two numbers would fail even though the same two
        // columns form the key.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(7);
        _columnsTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("showFilter", new TableInfo.Column("showFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(database, "Tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(com.selrito.conferencenavigator.datamodels.TagsApiResponse.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // Both link columns are key columns: conferenceId is position 1 and tagId is position 2.
        final HashMap<String, TableInfo.Column> _columnsConferenceFilterRelation = new HashMap<String, TableInfo.Column>(2);
        _columnsConferenceFilterRelation.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilterRelation.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferenceFilterRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferenceFilterRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConferenceFilterRelation = new TableInfo("ConferenceFilterRelation", _columnsConferenceFilterRelation, _foreignKeysConferenceFilterRelation, _indicesConferenceFilterRelation);
        final TableInfo _existingConferenceFilterRelation = TableInfo.read(database, "ConferenceFilterRelation");
        if (! _infoConferenceFilterRelation.equals(_existingConferenceFilterRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "ConferenceFilterRelation(com.selrito.conferencenavigator.datamodels.ConferenceFilterRelation).\n"
                  + " Expected:\n" + _infoConferenceFilterRelation + "\n"
                  + " Found:\n" + _existingConferenceFilterRelation);
        }
        final HashMap<String, TableInfo.Column> _columnsConferenceFilters = new HashMap<String, TableInfo.Column>(9);
        // id is put first but carries key position 2, while conferenceId further down carries 1.
        // Positions follow the PRIMARY KEY clause, not the order in which columns appear.
        _columnsConferenceFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("showFilter", new TableInfo.Column("showFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("conferenceStart", new TableInfo.Column("conferenceStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceFilters.put("conferenceEnd", new TableInfo.Column("conferenceEnd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferenceFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferenceFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConferenceFilters = new TableInfo("ConferenceFilters", _columnsConferenceFilters, _foreignKeysConferenceFilters, _indicesConferenceFilters);
        final TableInfo _existingConferenceFilters = TableInfo.read(database, "ConferenceFilters");
        if (! _infoConferenceFilters.equals(_existingConferenceFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "ConferenceFilters(com.selrito.conferencenavigator.datamodels.ConferenceResponse.ConferenceFilters).\n"
                  + " Expected:\n" + _infoConferenceFilters + "\n"
                  + " Found:\n" + _existingConferenceFilters);
        }
        // conferenceId takes position 0 because only exhibitorId and sessionId form this table's
        // key.
        final HashMap<String, TableInfo.Column> _columnsExhibitorSessionsRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsExhibitorSessionsRelation.put("exhibitorId", new TableInfo.Column("exhibitorId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorSessionsRelation.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorSessionsRelation.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorSessionsRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorSessionsRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorSessionsRelation = new TableInfo("ExhibitorSessionsRelation", _columnsExhibitorSessionsRelation, _foreignKeysExhibitorSessionsRelation, _indicesExhibitorSessionsRelation);
        final TableInfo _existingExhibitorSessionsRelation = TableInfo.read(database, "ExhibitorSessionsRelation");
        if (! _infoExhibitorSessionsRelation.equals(_existingExhibitorSessionsRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "ExhibitorSessionsRelation(com.selrito.conferencenavigator.datamodels.ExhibitorSessionsRelation).\n"
                  + " Expected:\n" + _infoExhibitorSessionsRelation + "\n"
                  + " Found:\n" + _existingExhibitorSessionsRelation);
        }
        // Same three-position pattern as the other tag link tables, with specialistId as position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsSpecialistTagEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSpecialistTagEntity.put("specialistId", new TableInfo.Column("specialistId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialistTagEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialistTagEntity.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialistTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialistTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialistTagEntity = new TableInfo("SpecialistTagEntity", _columnsSpecialistTagEntity, _foreignKeysSpecialistTagEntity, _indicesSpecialistTagEntity);
        final TableInfo _existingSpecialistTagEntity = TableInfo.read(database, "SpecialistTagEntity");
        if (! _infoSpecialistTagEntity.equals(_existingSpecialistTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecialistTagEntity(com.selrito.conferencenavigator.datamodels.SpecialistTagEntity).\n"
                  + " Expected:\n" + _infoSpecialistTagEntity + "\n"
                  + " Found:\n" + _existingSpecialistTagEntity);
        }
        // conferenceId is listed first but is key position 2. id, which comes later, is position
        // 1, matching PRIMARY KEY(id, conferenceId).
        final HashMap<String, TableInfo.Column> _columnsBasicProfile = new HashMap<String, TableInfo.Column>(14);
        _columnsBasicProfile.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("integrationId", new TableInfo.Column("integrationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("assetId", new TableInfo.Column("assetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("selritoUserId", new TableInfo.Column("selritoUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("badgeId", new TableInfo.Column("badgeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProfile.put("isSpecialist", new TableInfo.Column("isSpecialist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasicProfile = new TableInfo("BasicProfile", _columnsBasicProfile, _foreignKeysBasicProfile, _indicesBasicProfile);
        final TableInfo _existingBasicProfile = TableInfo.read(database, "BasicProfile");
        if (! _infoBasicProfile.equals(_existingBasicProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "BasicProfile(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.BasicProfile).\n"
                  + " Expected:\n" + _infoBasicProfile + "\n"
                  + " Found:\n" + _existingBasicProfile);
        }
        // The TEXT attendeeId is key position 1 and conferenceId is position 2. tags is the one
        // entry with NOT NULL false.
        final HashMap<String, TableInfo.Column> _columnsAppSyncAttendeeProfile = new HashMap<String, TableInfo.Column>(13);
        _columnsAppSyncAttendeeProfile.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("attendeeId", new TableInfo.Column("attendeeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("blockedByMe", new TableInfo.Column("blockedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("blockedByAdmin", new TableInfo.Column("blockedByAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("doNotDisturb", new TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSyncAttendeeProfile.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSyncAttendeeProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSyncAttendeeProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSyncAttendeeProfile = new TableInfo("AppSyncAttendeeProfile", _columnsAppSyncAttendeeProfile, _foreignKeysAppSyncAttendeeProfile, _indicesAppSyncAttendeeProfile);
        final TableInfo _existingAppSyncAttendeeProfile = TableInfo.read(database, "AppSyncAttendeeProfile");
        if (! _infoAppSyncAttendeeProfile.equals(_existingAppSyncAttendeeProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "AppSyncAttendeeProfile(com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile).\n"
                  + " Expected:\n" + _infoAppSyncAttendeeProfile + "\n"
                  + " Found:\n" + _existingAppSyncAttendeeProfile);
        }
        // id is key position 1 even though it is declared inline with AUTOINCREMENT. SQLite
        // reports that column as the key just as it would for a PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsEntitlementRules = new HashMap<String, TableInfo.Column>(8);
        _columnsEntitlementRules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("allowed", new TableInfo.Column("allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("appointmentTypeId", new TableInfo.Column("appointmentTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("functionId", new TableInfo.Column("functionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("accessBeginsDateUtc", new TableInfo.Column("accessBeginsDateUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitlementRules.put("accessEndsDateUtc", new TableInfo.Column("accessEndsDateUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitlementRules = new HashSet<TableInfo.ForeignKey>(0);
        // The capacity of 1 reflects the single unique index this table is expected to carry.
        final HashSet<TableInfo.Index> _indicesEntitlementRules = new HashSet<TableInfo.Index>(1);
        // Expects a unique index with four columns in the CREATE INDEX order, each ascending. The
        // name must equal the one used in createAllTables, because index comparison includes the
        // name as well as the columns and orders.
        _indicesEntitlementRules.add(new TableInfo.Index("index_EntitlementRules_conferenceId_appointmentTypeId_functionId_userId", true, Arrays.asList("conferenceId", "appointmentTypeId", "functionId", "userId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoEntitlementRules = new TableInfo("EntitlementRules", _columnsEntitlementRules, _foreignKeysEntitlementRules, _indicesEntitlementRules);
        final TableInfo _existingEntitlementRules = TableInfo.read(database, "EntitlementRules");
        if (! _infoEntitlementRules.equals(_existingEntitlementRules)) {
          return new RoomOpenHelper.ValidationResult(false, "EntitlementRules(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.AccessRules.EntitlementRules).\n"
                  + " Expected:\n" + _infoEntitlementRules + "\n"
                  + " Found:\n" + _existingEntitlementRules);
        }
        // Key positions are userId 1, functionId 2 and conferenceId 3, following PRIMARY
        // KEY(userId, functionId, conferenceId). conferenceId is put before functionId here, yet
        // its position is still 3.
        final HashMap<String, TableInfo.Column> _columnsOptin = new HashMap<String, TableInfo.Column>(5);
        _columnsOptin.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptin.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptin.put("functionId", new TableInfo.Column("functionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptin.put("optin", new TableInfo.Column("optin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptin.put("systemMessage", new TableInfo.Column("systemMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptin = new TableInfo("Optin", _columnsOptin, _foreignKeysOptin, _indicesOptin);
        final TableInfo _existingOptin = TableInfo.read(database, "Optin");
        if (! _infoOptin.equals(_existingOptin)) {
          return new RoomOpenHelper.ValidationResult(false, "Optin(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.Preferences.Optin).\n"
                  + " Expected:\n" + _infoOptin + "\n"
                  + " Found:\n" + _existingOptin);
        }
        // Two columns, with only appointmentId in the key.
        final HashMap<String, TableInfo.Column> _columnsRestrictedAppointment = new HashMap<String, TableInfo.Column>(2);
        _columnsRestrictedAppointment.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestrictedAppointment.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestrictedAppointment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestrictedAppointment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestrictedAppointment = new TableInfo("RestrictedAppointment", _columnsRestrictedAppointment, _foreignKeysRestrictedAppointment, _indicesRestrictedAppointment);
        final TableInfo _existingRestrictedAppointment = TableInfo.read(database, "RestrictedAppointment");
        if (! _infoRestrictedAppointment.equals(_existingRestrictedAppointment)) {
          return new RoomOpenHelper.ValidationResult(false, "RestrictedAppointment(com.selrito.conferencenavigator.datamodels.RestrictedAppointment).\n"
                  + " Expected:\n" + _infoRestrictedAppointment + "\n"
                  + " Found:\n" + _existingRestrictedAppointment);
        }
        // The TEXT id is key position 1, followed by appointmentId at 2 and conferenceId at 3.
        // responseText is marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFeedbackAnswer = new HashMap<String, TableInfo.Column>(11);
        _columnsFeedbackAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("responseId", new TableInfo.Column("responseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("responseText", new TableInfo.Column("responseText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("specialistId", new TableInfo.Column("specialistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("attended", new TableInfo.Column("attended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackAnswer.put("systemMessage", new TableInfo.Column("systemMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackAnswer = new TableInfo("FeedbackAnswer", _columnsFeedbackAnswer, _foreignKeysFeedbackAnswer, _indicesFeedbackAnswer);
        final TableInfo _existingFeedbackAnswer = TableInfo.read(database, "FeedbackAnswer");
        if (! _infoFeedbackAnswer.equals(_existingFeedbackAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackAnswer(com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackAnswer).\n"
                  + " Expected:\n" + _infoFeedbackAnswer + "\n"
                  + " Found:\n" + _existingFeedbackAnswer);
        }
        // A single-key table: conferenceId is position 1 and the status column is 0.
        final HashMap<String, TableInfo.Column> _columnsFeedbackStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsFeedbackStatus.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackStatus.put("overallFeedbackStatus", new TableInfo.Column("overallFeedbackStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackStatus = new TableInfo("FeedbackStatus", _columnsFeedbackStatus, _foreignKeysFeedbackStatus, _indicesFeedbackStatus);
        final TableInfo _existingFeedbackStatus = TableInfo.read(database, "FeedbackStatus");
        if (! _infoFeedbackStatus.equals(_existingFeedbackStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackStatus(com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackStatus).\n"
                  + " Expected:\n" + _infoFeedbackStatus + "\n"
                  + " Found:\n" + _existingFeedbackStatus);
        }
        // conferenceId alone is the key. Both flag columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFeedbackSubmitClickedStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackSubmitClickedStatus.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSubmitClickedStatus.put("submitClicked", new TableInfo.Column("submitClicked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSubmitClickedStatus.put("localSubmitClickedStatus", new TableInfo.Column("localSubmitClickedStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackSubmitClickedStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackSubmitClickedStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackSubmitClickedStatus = new TableInfo("FeedbackSubmitClickedStatus", _columnsFeedbackSubmitClickedStatus, _foreignKeysFeedbackSubmitClickedStatus, _indicesFeedbackSubmitClickedStatus);
        final TableInfo _existingFeedbackSubmitClickedStatus = TableInfo.read(database, "FeedbackSubmitClickedStatus");
        if (! _infoFeedbackSubmitClickedStatus.equals(_existingFeedbackSubmitClickedStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackSubmitClickedStatus(com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackSubmitClickedStatus).\n"
                  + " Expected:\n" + _infoFeedbackSubmitClickedStatus + "\n"
                  + " Found:\n" + _existingFeedbackSubmitClickedStatus);
        }
        // Here id and appointmentId take 0, while questionId, conferenceId and responseId take 1,
        // 2 and 3, a different key from FeedbackAnswer despite identical column names.
        // responseText passes false for NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsSurveyFeedbackAnswer = new HashMap<String, TableInfo.Column>(11);
        _columnsSurveyFeedbackAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("responseId", new TableInfo.Column("responseId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("responseText", new TableInfo.Column("responseText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("specialistId", new TableInfo.Column("specialistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("attended", new TableInfo.Column("attended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyFeedbackAnswer.put("systemMessage", new TableInfo.Column("systemMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyFeedbackAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyFeedbackAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyFeedbackAnswer = new TableInfo("SurveyFeedbackAnswer", _columnsSurveyFeedbackAnswer, _foreignKeysSurveyFeedbackAnswer, _indicesSurveyFeedbackAnswer);
        final TableInfo _existingSurveyFeedbackAnswer = TableInfo.read(database, "SurveyFeedbackAnswer");
        if (! _infoSurveyFeedbackAnswer.equals(_existingSurveyFeedbackAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyFeedbackAnswer(com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer).\n"
                  + " Expected:\n" + _infoSurveyFeedbackAnswer + "\n"
                  + " Found:\n" + _existingSurveyFeedbackAnswer);
        }
        // isRegistered and registrationStatus pass false for NOT NULL. display must be present.
        final HashMap<String, TableInfo.Column> _columnsRegisteredConference = new HashMap<String, TableInfo.Column>(4);
        _columnsRegisteredConference.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredConference.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredConference.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredConference.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegisteredConference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegisteredConference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisteredConference = new TableInfo("RegisteredConference", _columnsRegisteredConference, _foreignKeysRegisteredConference, _indicesRegisteredConference);
        final TableInfo _existingRegisteredConference = TableInfo.read(database, "RegisteredConference");
        if (! _infoRegisteredConference.equals(_existingRegisteredConference)) {
          return new RoomOpenHelper.ValidationResult(false, "RegisteredConference(com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse.RegisteredConference).\n"
                  + " Expected:\n" + _infoRegisteredConference + "\n"
                  + " Found:\n" + _existingRegisteredConference);
        }
        // The key positions are conferenceId 1, section 2 and onClickBehavior 3. The order column
        // name is given without backticks, because only the SQL text needs quoting.
        final HashMap<String, TableInfo.Column> _columnsConferenceMetaData = new HashMap<String, TableInfo.Column>(8);
        _columnsConferenceMetaData.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("dynamic", new TableInfo.Column("dynamic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("section", new TableInfo.Column("section", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("onClick", new TableInfo.Column("onClick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("onClickBehavior", new TableInfo.Column("onClickBehavior", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceMetaData.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferenceMetaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferenceMetaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConferenceMetaData = new TableInfo("ConferenceMetaData", _columnsConferenceMetaData, _foreignKeysConferenceMetaData, _indicesConferenceMetaData);
        final TableInfo _existingConferenceMetaData = TableInfo.read(database, "ConferenceMetaData");
        if (! _infoConferenceMetaData.equals(_existingConferenceMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "ConferenceMetaData(com.selrito.conferencenavigator.datamodels.ConferenceResponse.ConferenceMetaData).\n"
                  + " Expected:\n" + _infoConferenceMetaData + "\n"
                  + " Found:\n" + _existingConferenceMetaData);
        }
        // id is key position 1 although it is the third entry put. conferenceId is a plain NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsConferenceAsset = new HashMap<String, TableInfo.Column>(13);
        _columnsConferenceAsset.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("metaData", new TableInfo.Column("metaData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("segments", new TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("randomize", new TableInfo.Column("randomize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("aspectRatio", new TableInfo.Column("aspectRatio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceAsset.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferenceAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferenceAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConferenceAsset = new TableInfo("ConferenceAsset", _columnsConferenceAsset, _foreignKeysConferenceAsset, _indicesConferenceAsset);
        final TableInfo _existingConferenceAsset = TableInfo.read(database, "ConferenceAsset");
        if (! _infoConferenceAsset.equals(_existingConferenceAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "ConferenceAsset(com.selrito.conferencenavigator.datamodels.ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset).\n"
                  + " Expected:\n" + _infoConferenceAsset + "\n"
                  + " Found:\n" + _existingConferenceAsset);
        }
        // conferenceId is key position 1 and id is 2.
        final HashMap<String, TableInfo.Column> _columnsFeatures = new HashMap<String, TableInfo.Column>(4);
        _columnsFeatures.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("feature", new TableInfo.Column("feature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatures = new TableInfo("Features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures);
        final TableInfo _existingFeatures = TableInfo.read(database, "Features");
        if (! _infoFeatures.equals(_existingFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "Features(com.selrito.conferencenavigator.datamodels.ConferenceResponse.Features).\n"
                  + " Expected:\n" + _infoFeatures + "\n"
                  + " Found:\n" + _existingFeatures);
        }
        // A one-row-per-conference table, with conferenceId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsExtended = new HashMap<String, TableInfo.Column>(3);
        _columnsExtended.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtended.put("agendaGoLive", new TableInfo.Column("agendaGoLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtended.put("agendaGoLiveDate", new TableInfo.Column("agendaGoLiveDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtended = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtended = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtended = new TableInfo("Extended", _columnsExtended, _foreignKeysExtended, _indicesExtended);
        final TableInfo _existingExtended = TableInfo.read(database, "Extended");
        if (! _infoExtended.equals(_existingExtended)) {
          return new RoomOpenHelper.ValidationResult(false, "Extended(com.selrito.conferencenavigator.datamodels.ConferenceResponse.Extended).\n"
                  + " Expected:\n" + _infoExtended + "\n"
                  + " Found:\n" + _existingExtended);
        }
        // userId, conferenceId and section take positions 1 to 3. order and values are plain
        // columns at 0.
        final HashMap<String, TableInfo.Column> _columnsSupplementalProfile = new HashMap<String, TableInfo.Column>(5);
        _columnsSupplementalProfile.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplementalProfile.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplementalProfile.put("section", new TableInfo.Column("section", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplementalProfile.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupplementalProfile.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupplementalProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupplementalProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupplementalProfile = new TableInfo("SupplementalProfile", _columnsSupplementalProfile, _foreignKeysSupplementalProfile, _indicesSupplementalProfile);
        final TableInfo _existingSupplementalProfile = TableInfo.read(database, "SupplementalProfile");
        if (! _infoSupplementalProfile.equals(_existingSupplementalProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "SupplementalProfile(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.SupplementalProfile).\n"
                  + " Expected:\n" + _infoSupplementalProfile + "\n"
                  + " Found:\n" + _existingSupplementalProfile);
        }
        // conferenceId is position 1 and key is position 2, forming the per-conference key.
        final HashMap<String, TableInfo.Column> _columnsConferenceConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsConferenceConfig.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceConfig.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferenceConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferenceConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferenceConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConferenceConfig = new TableInfo("ConferenceConfig", _columnsConferenceConfig, _foreignKeysConferenceConfig, _indicesConferenceConfig);
        final TableInfo _existingConferenceConfig = TableInfo.read(database, "ConferenceConfig");
        if (! _infoConferenceConfig.equals(_existingConferenceConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ConferenceConfig(com.selrito.conferencenavigator.datamodels.ConferenceResponse.ConferenceConfig).\n"
                  + " Expected:\n" + _infoConferenceConfig + "\n"
                  + " Found:\n" + _existingConferenceConfig);
        }
        // _id is nullable at position 0, and id is NOT NULL at position 0. The actual key is
        // conferenceId 1, entityId 2 and entityType 3.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(8);
        _columnsNotes.put("_id", new TableInfo.Column("_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("lastModifyDate", new TableInfo.Column("lastModifyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(database, "Notes");
        if (! _infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "Notes(com.selrito.conferencenavigator.datamodels.NotesApiResponse.Notes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // id, title and conferenceId form the key in that order. attendeeId is NOT NULL but
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsExperienceType = new HashMap<String, TableInfo.Column>(4);
        _columnsExperienceType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExperienceType.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExperienceType.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExperienceType.put("attendeeId", new TableInfo.Column("attendeeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperienceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExperienceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperienceType = new TableInfo("ExperienceType", _columnsExperienceType, _foreignKeysExperienceType, _indicesExperienceType);
        final TableInfo _existingExperienceType = TableInfo.read(database, "ExperienceType");
        if (! _infoExperienceType.equals(_existingExperienceType)) {
          return new RoomOpenHelper.ValidationResult(false, "ExperienceType(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.AccessRules.ExperienceType).\n"
                  + " Expected:\n" + _infoExperienceType + "\n"
                  + " Found:\n" + _existingExperienceType);
        }
        // questionId is entered first but is key position 3, after conferenceId at 1 and
        // appointmentTypeId at 2.
        final HashMap<String, TableInfo.Column> _columnsFeedbackQuestionModel = new HashMap<String, TableInfo.Column>(10);
        _columnsFeedbackQuestionModel.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("appointmentTypeId", new TableInfo.Column("appointmentTypeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("showSpecialist", new TableInfo.Column("showSpecialist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("questionOptions", new TableInfo.Column("questionOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackQuestionModel.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackQuestionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackQuestionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackQuestionModel = new TableInfo("FeedbackQuestionModel", _columnsFeedbackQuestionModel, _foreignKeysFeedbackQuestionModel, _indicesFeedbackQuestionModel);
        final TableInfo _existingFeedbackQuestionModel = TableInfo.read(database, "FeedbackQuestionModel");
        if (! _infoFeedbackQuestionModel.equals(_existingFeedbackQuestionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackQuestionModel(com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel).\n"
                  + " Expected:\n" + _infoFeedbackQuestionModel + "\n"
                  + " Found:\n" + _existingFeedbackQuestionModel);
        }
        // conferenceId is position 1 and questionId is 2. appointmentTypeId is 0 here, unlike in
        // FeedbackQuestionModel. position is expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsFeedbackSchemaQuestionModel = new HashMap<String, TableInfo.Column>(20);
        _columnsFeedbackSchemaQuestionModel.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("appointmentTypeId", new TableInfo.Column("appointmentTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("questionTextHtml", new TableInfo.Column("questionTextHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("showSpecialist", new TableInfo.Column("showSpecialist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("questionOptions", new TableInfo.Column("questionOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("hierarchy", new TableInfo.Column("hierarchy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("defaultValue", new TableInfo.Column("defaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("denySegments", new TableInfo.Column("denySegments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("allowSegments", new TableInfo.Column("allowSegments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("isParentQuestion", new TableInfo.Column("isParentQuestion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackSchemaQuestionModel.put("isSubQuestion", new TableInfo.Column("isSubQuestion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackSchemaQuestionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackSchemaQuestionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackSchemaQuestionModel = new TableInfo("FeedbackSchemaQuestionModel", _columnsFeedbackSchemaQuestionModel, _foreignKeysFeedbackSchemaQuestionModel, _indicesFeedbackSchemaQuestionModel);
        final TableInfo _existingFeedbackSchemaQuestionModel = TableInfo.read(database, "FeedbackSchemaQuestionModel");
        if (! _infoFeedbackSchemaQuestionModel.equals(_existingFeedbackSchemaQuestionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FeedbackSchemaQuestionModel(com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel).\n"
                  + " Expected:\n" + _infoFeedbackSchemaQuestionModel + "\n"
                  + " Found:\n" + _existingFeedbackSchemaQuestionModel);
        }
        // The TEXT attendeeId is key position 1, then tagId and conferenceId.
        final HashMap<String, TableInfo.Column> _columnsAttendeeTagEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAttendeeTagEntity.put("attendeeId", new TableInfo.Column("attendeeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeTagEntity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeTagEntity.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendeeTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendeeTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendeeTagEntity = new TableInfo("AttendeeTagEntity", _columnsAttendeeTagEntity, _foreignKeysAttendeeTagEntity, _indicesAttendeeTagEntity);
        final TableInfo _existingAttendeeTagEntity = TableInfo.read(database, "AttendeeTagEntity");
        if (! _infoAttendeeTagEntity.equals(_existingAttendeeTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AttendeeTagEntity(com.selrito.conferencenavigator.datamodels.AttendeeTagEntity).\n"
                  + " Expected:\n" + _infoAttendeeTagEntity + "\n"
                  + " Found:\n" + _existingAttendeeTagEntity);
        }
        // key is the only key column. A second value for the same key cannot be stored as a new
        // row.
        final HashMap<String, TableInfo.Column> _columnsLocalizedString = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalizedString.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedString.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalizedString = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalizedString = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalizedString = new TableInfo("LocalizedString", _columnsLocalizedString, _foreignKeysLocalizedString, _indicesLocalizedString);
        final TableInfo _existingLocalizedString = TableInfo.read(database, "LocalizedString");
        if (! _infoLocalizedString.equals(_existingLocalizedString)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalizedString(com.selrito.conferencenavigator.datamodels.LocalizationApiResponse.LocalizedString).\n"
                  + " Expected:\n" + _infoLocalizedString + "\n"
                  + " Found:\n" + _existingLocalizedString);
        }
        // Both columns are key columns, numbered 1 and 2 in declaration order.
        final HashMap<String, TableInfo.Column> _columnsAppointmentMatchesEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAppointmentMatchesEntity.put("appointmentId", new TableInfo.Column("appointmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentMatchesEntity.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentMatchesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentMatchesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentMatchesEntity = new TableInfo("AppointmentMatchesEntity", _columnsAppointmentMatchesEntity, _foreignKeysAppointmentMatchesEntity, _indicesAppointmentMatchesEntity);
        final TableInfo _existingAppointmentMatchesEntity = TableInfo.read(database, "AppointmentMatchesEntity");
        if (! _infoAppointmentMatchesEntity.equals(_existingAppointmentMatchesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentMatchesEntity(com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity).\n"
                  + " Expected:\n" + _infoAppointmentMatchesEntity + "\n"
                  + " Found:\n" + _existingAppointmentMatchesEntity);
        }
        // Same two-column key as AppointmentMatchesEntity, keyed on exhibitorId.
        final HashMap<String, TableInfo.Column> _columnsExhibitorMatchesEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorMatchesEntity.put("exhibitorId", new TableInfo.Column("exhibitorId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExhibitorMatchesEntity.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorMatchesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorMatchesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorMatchesEntity = new TableInfo("ExhibitorMatchesEntity", _columnsExhibitorMatchesEntity, _foreignKeysExhibitorMatchesEntity, _indicesExhibitorMatchesEntity);
        final TableInfo _existingExhibitorMatchesEntity = TableInfo.read(database, "ExhibitorMatchesEntity");
        if (! _infoExhibitorMatchesEntity.equals(_existingExhibitorMatchesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ExhibitorMatchesEntity(com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity).\n"
                  + " Expected:\n" + _infoExhibitorMatchesEntity + "\n"
                  + " Found:\n" + _existingExhibitorMatchesEntity);
        }
        // Five key positions. endUtcDateTime is put before location and startUtcDateTime but is
        // position 5, because positions follow the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsOperatingHourBasic = new HashMap<String, TableInfo.Column>(9);
        _columnsOperatingHourBasic.put("functionId", new TableInfo.Column("functionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("endUtcDateTime", new TableInfo.Column("endUtcDateTime", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("location", new TableInfo.Column("location", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("startUtcDateTime", new TableInfo.Column("startUtcDateTime", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("startUtcDate", new TableInfo.Column("startUtcDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("startUtcDateTimeTimeZone", new TableInfo.Column("startUtcDateTimeTimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatingHourBasic.put("endUtcDateTimeTimeZone", new TableInfo.Column("endUtcDateTimeTimeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperatingHourBasic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperatingHourBasic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperatingHourBasic = new TableInfo("OperatingHourBasic", _columnsOperatingHourBasic, _foreignKeysOperatingHourBasic, _indicesOperatingHourBasic);
        final TableInfo _existingOperatingHourBasic = TableInfo.read(database, "OperatingHourBasic");
        if (! _infoOperatingHourBasic.equals(_existingOperatingHourBasic)) {
          return new RoomOpenHelper.ValidationResult(false, "OperatingHourBasic(com.selrito.conferencenavigator.datamodels.ConferenceResponse.OperatingHour.Basic).\n"
                  + " Expected:\n" + _infoOperatingHourBasic + "\n"
                  + " Found:\n" + _existingOperatingHourBasic);
        }
        // Global settings keyed by key alone, at position 1.
        final HashMap<String, TableInfo.Column> _columnsGlobalConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsGlobalConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalConfig = new TableInfo("GlobalConfig", _columnsGlobalConfig, _foreignKeysGlobalConfig, _indicesGlobalConfig);
        final TableInfo _existingGlobalConfig = TableInfo.read(database, "GlobalConfig");
        if (! _infoGlobalConfig.equals(_existingGlobalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "GlobalConfig(com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse.GlobalConfig).\n"
                  + " Expected:\n" + _infoGlobalConfig + "\n"
                  + " Found:\n" + _existingGlobalConfig);
        }
        // functionId is position 1 and appointmentTypeId is 2, even though appointmentTypeId is
        // put earlier. Every flag is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFunctionRules = new HashMap<String, TableInfo.Column>(8);
        _columnsFunctionRules.put("allowCalendarConflict", new TableInfo.Column("allowCalendarConflict", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("appointmentTypeId", new TableInfo.Column("appointmentTypeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("bufferCheck", new TableInfo.Column("bufferCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("capacityCheck", new TableInfo.Column("capacityCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("entitlementCheck", new TableInfo.Column("entitlementCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("functionId", new TableInfo.Column("functionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("optinCheck", new TableInfo.Column("optinCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionRules.put("requireDeclineReason", new TableInfo.Column("requireDeclineReason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunctionRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFunctionRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFunctionRules = new TableInfo("FunctionRules", _columnsFunctionRules, _foreignKeysFunctionRules, _indicesFunctionRules);
        final TableInfo _existingFunctionRules = TableInfo.read(database, "FunctionRules");
        if (! _infoFunctionRules.equals(_existingFunctionRules)) {
          return new RoomOpenHelper.ValidationResult(false, "FunctionRules(com.selrito.conferencenavigator.datamodels.FunctionRulesResponse.FunctionRules).\n"
                  + " Expected:\n" + _infoFunctionRules + "\n"
                  + " Found:\n" + _existingFunctionRules);
        }
        // sessionId is position 1 and conferenceId is 2. The remaining columns are plain NOT NULL
        // values.
        final HashMap<String, TableInfo.Column> _columnsGaAddRemoveEvent = new HashMap<String, TableInfo.Column>(7);
        _columnsGaAddRemoveEvent.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAddRemoveEvent.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAddRemoveEvent.put("conferenceCode", new TableInfo.Column("conferenceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAddRemoveEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAddRemoveEvent.put("sessionName", new TableInfo.Column("sessionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAddRemoveEvent.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAddRemoveEvent.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGaAddRemoveEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGaAddRemoveEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGaAddRemoveEvent = new TableInfo("GaAddRemoveEvent", _columnsGaAddRemoveEvent, _foreignKeysGaAddRemoveEvent, _indicesGaAddRemoveEvent);
        final TableInfo _existingGaAddRemoveEvent = TableInfo.read(database, "GaAddRemoveEvent");
        if (! _infoGaAddRemoveEvent.equals(_existingGaAddRemoveEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "GaAddRemoveEvent(com.selrito.conferencenavigator.datamodels.GaAddRemoveEvent).\n"
                  + " Expected:\n" + _infoGaAddRemoveEvent + "\n"
                  + " Found:\n" + _existingGaAddRemoveEvent);
        }
        // conversationId is the sole key column. conferenceId is at position 0.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(6);
        _columnsConversation.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("lastMessageSentDateTime", new TableInfo.Column("lastMessageSentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(database, "Conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "Conversation(com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // conversationId is position 1 and attendeeId is 2. conferenceId sits outside the key.
        final HashMap<String, TableInfo.Column> _columnsParticipant = new HashMap<String, TableInfo.Column>(4);
        _columnsParticipant.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("attendeeId", new TableInfo.Column("attendeeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipant.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipant = new TableInfo("Participant", _columnsParticipant, _foreignKeysParticipant, _indicesParticipant);
        final TableInfo _existingParticipant = TableInfo.read(database, "Participant");
        if (! _infoParticipant.equals(_existingParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "Participant(com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant).\n"
                  + " Expected:\n" + _infoParticipant + "\n"
                  + " Found:\n" + _existingParticipant);
        }
        // messageId is the only key column. conversationId is a plain NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsMessage.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sentDateTime", new TableInfo.Column("sentDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isReadForSender", new TableInfo.Column("isReadForSender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isReadForReceiver", new TableInfo.Column("isReadForReceiver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(database, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Only transactionIdentifier passes true for NOT NULL and carries key position 1. The
        // other 11 entries are nullable plain columns.
        final HashMap<String, TableInfo.Column> _columnsPayload = new HashMap<String, TableInfo.Column>(12);
        _columnsPayload.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("transactionIdentifier", new TableInfo.Column("transactionIdentifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("conferenceIdentifier", new TableInfo.Column("conferenceIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("eventAction", new TableInfo.Column("eventAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("localeDatetime", new TableInfo.Column("localeDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("referrerIdentifier", new TableInfo.Column("referrerIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("entityIdentifier", new TableInfo.Column("entityIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("entityTitle", new TableInfo.Column("entityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("eventTriggered", new TableInfo.Column("eventTriggered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayload.put("entityLink", new TableInfo.Column("entityLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayload = new TableInfo("Payload", _columnsPayload, _foreignKeysPayload, _indicesPayload);
        final TableInfo _existingPayload = TableInfo.read(database, "Payload");
        if (! _infoPayload.equals(_existingPayload)) {
          return new RoomOpenHelper.ValidationResult(false, "Payload(com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest.Payload).\n"
                  + " Expected:\n" + _infoPayload + "\n"
                  + " Found:\n" + _existingPayload);
        }
        // conferenceId is position 1, packageId 2 and id 3. maxLength and minLength are the only
        // entries with NOT NULL false.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(22);
        _columnsQuestions.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("conferenceId", new TableInfo.Column("conferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("selectedResponseId", new TableInfo.Column("selectedResponseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("parentQuestionId", new TableInfo.Column("parentQuestionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("localizations", new TableInfo.Column("localizations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("responseValues", new TableInfo.Column("responseValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("minLength", new TableInfo.Column("minLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("uiType", new TableInfo.Column("uiType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("requestDate", new TableInfo.Column("requestDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("userQuestionResponse", new TableInfo.Column("userQuestionResponse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("isEditModeEnabled", new TableInfo.Column("isEditModeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("isViewModeEnabled", new TableInfo.Column("isViewModeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("hierarchy", new TableInfo.Column("hierarchy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestions.put("questionIdentifier", new TableInfo.Column("questionIdentifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestions = new TableInfo("Questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(database, "Questions");
        if (! _infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "Questions(com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        // attendeeId is expected as INTEGER, unlike the TEXT attendee ids elsewhere. syncTime is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsForceSyncResponseItem = new HashMap<String, TableInfo.Column>(3);
        _columnsForceSyncResponseItem.put("attendeeId", new TableInfo.Column("attendeeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceSyncResponseItem.put("syncType", new TableInfo.Column("syncType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForceSyncResponseItem.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForceSyncResponseItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForceSyncResponseItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForceSyncResponseItem = new TableInfo("ForceSyncResponseItem", _columnsForceSyncResponseItem, _foreignKeysForceSyncResponseItem, _indicesForceSyncResponseItem);
        final TableInfo _existingForceSyncResponseItem = TableInfo.read(database, "ForceSyncResponseItem");
        if (! _infoForceSyncResponseItem.equals(_existingForceSyncResponseItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ForceSyncResponseItem(com.selrito.conferencenavigator.datamodels.ForceSyncResponse.ForceSyncResponseItem).\n"
                  + " Expected:\n" + _infoForceSyncResponseItem + "\n"
                  + " Found:\n" + _existingForceSyncResponseItem);
        }
        // Reached only when all 46 tables match. The null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6678dddcdbb7ead11d1d109d1f1eefb", "7a8f33f2ad11a6c7fb74bc5e8513f954");
    // The helper configuration carries the app context, the file name from the builder and the
    // RoomOpenHelper callback. A null name gives an in-memory database, as with any SQLite open
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration and decides the concrete helper (the
    // framework one by default). Changing the factory in the builder swaps the SQLite
    // implementation without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // RoomDatabase calls this once while initialising. The tracker watches exactly the names passed,
  // so a table added to createAllTables but not to this list would never notify observers of its
  // changes.
  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text table backed by a separate content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no database views that would map onto underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 46 table names in creation order. The spelling must match the CREATE
    // statements, because the tracker looks tables up by these names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Appointment","AppointmentTagEntity","ExhibitorTagEntity","MyAppointment","Conference","Exhibitor","Specialist","Tag","ConferenceFilterRelation","ConferenceFilters","ExhibitorSessionsRelation","SpecialistTagEntity","BasicProfile","AppSyncAttendeeProfile","EntitlementRules","Optin","RestrictedAppointment","FeedbackAnswer","FeedbackStatus","FeedbackSubmitClickedStatus","SurveyFeedbackAnswer","RegisteredConference","ConferenceMetaData","ConferenceAsset","Features","Extended","SupplementalProfile","ConferenceConfig","Notes","ExperienceType","FeedbackQuestionModel","FeedbackSchemaQuestionModel","AttendeeTagEntity","LocalizedString","AppointmentMatchesEntity","ExhibitorMatchesEntity","OperatingHourBasic","GlobalConfig","FunctionRules","GaAddRemoveEvent","Conversation","Participant","Message","Payload","Questions","ForceSyncResponseItem");
  }

  // Deletes every row from all 46 tables inside one transaction and then compacts the file. The
  // schema, the master table row and the EntitlementRules autoincrement counter all remain.
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // If the file has not been opened yet, asking for the writable database can itself trigger
    // creation or migration through the delegate above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction methods rather than those of _db, so the invalidation
      // tracker syncs before the deletes and refreshes once the transaction ends. Observers of
      // these tables therefore learn of the clear.
      super.beginTransaction();
      // No table declares foreign keys, so the deletes have no order constraint. The list matches
      // the creation list one for one, and a table left out here would keep its rows.
      _db.execSQL("DELETE FROM `Appointment`");
      _db.execSQL("DELETE FROM `AppointmentTagEntity`");
      _db.execSQL("DELETE FROM `ExhibitorTagEntity`");
      _db.execSQL("DELETE FROM `MyAppointment`");
      _db.execSQL("DELETE FROM `Conference`");
      _db.execSQL("DELETE FROM `Exhibitor`");
      _db.execSQL("DELETE FROM `Specialist`");
      _db.execSQL("DELETE FROM `Tag`");
      _db.execSQL("DELETE FROM `ConferenceFilterRelation`");
      _db.execSQL("DELETE FROM `ConferenceFilters`");
      _db.execSQL("DELETE FROM `ExhibitorSessionsRelation`");
      _db.execSQL("DELETE FROM `SpecialistTagEntity`");
      _db.execSQL("DELETE FROM `BasicProfile`");
      _db.execSQL("DELETE FROM `AppSyncAttendeeProfile`");
      _db.execSQL("DELETE FROM `EntitlementRules`");
      _db.execSQL("DELETE FROM `Optin`");
      _db.execSQL("DELETE FROM `RestrictedAppointment`");
      _db.execSQL("DELETE FROM `FeedbackAnswer`");
      _db.execSQL("DELETE FROM `FeedbackStatus`");
      _db.execSQL("DELETE FROM `FeedbackSubmitClickedStatus`");
      _db.execSQL("DELETE FROM `SurveyFeedbackAnswer`");
      _db.execSQL("DELETE FROM `RegisteredConference`");
      _db.execSQL("DELETE FROM `ConferenceMetaData`");
      _db.execSQL("DELETE FROM `ConferenceAsset`");
      _db.execSQL("DELETE FROM `Features`");
      _db.execSQL("DELETE FROM `Extended`");
      _db.execSQL("DELETE FROM `SupplementalProfile`");
      _db.execSQL("DELETE FROM `ConferenceConfig`");
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `ExperienceType`");
      _db.execSQL("DELETE FROM `FeedbackQuestionModel`");
      _db.execSQL("DELETE FROM `FeedbackSchemaQuestionModel`");
      _db.execSQL("DELETE FROM `AttendeeTagEntity`");
      _db.execSQL("DELETE FROM `LocalizedString`");
      _db.execSQL("DELETE FROM `AppointmentMatchesEntity`");
      _db.execSQL("DELETE FROM `ExhibitorMatchesEntity`");
      _db.execSQL("DELETE FROM `OperatingHourBasic`");
      _db.execSQL("DELETE FROM `GlobalConfig`");
      _db.execSQL("DELETE FROM `FunctionRules`");
      _db.execSQL("DELETE FROM `GaAddRemoveEvent`");
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `Participant`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Payload`");
      _db.execSQL("DELETE FROM `Questions`");
      _db.execSQL("DELETE FROM `ForceSyncResponseItem`");
      // Success is marked only after every DELETE has run. If any one throws, endTransaction rolls
      // back and no table is cleared, so the operation is all or nothing.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. When this call sits inside an outer transaction, the outer
      // transaction decides whether the deletes commit.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. In that case the file keeps its size until a later compaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells RoomDatabase which type converter classes each DAO interface needs. All 14 interfaces
  // map to an empty list, so none needs a converter supplied through the builder. The keys are the
  // interfaces, not the implementation classes cached in the fields.
  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppointmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConferenceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpecialistDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttendeeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedbackDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GlobalConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnalyticsPayloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuestionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ForceSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LocalizationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the builder does not need any. A fresh empty set is
  // returned on each call.
  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no version change is handled automatically. Upgrades must come from
  // Migration objects given to the builder. Without a path, opening fails unless destructive
  // fallback is enabled, in which case dropAllTables and createAllTables rebuild an empty schema.
  @NonNull
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: once the field is set, the first unsynchronized read returns
  // quickly, and the second check inside the lock stops two racing first callers from each
  // building an instance. The method is named for conversations, but it returns the ChatDao kept
  // in chatDaoImpl.
  @Override
  public final ChatDao conversationDao() {
    if (chatDaoImpl != null) {
      return chatDaoImpl;
    } else {
      // Locks on the database object itself, the same monitor every accessor here uses. First-time
      // creation of different DAOs is therefore serialized as well, not only repeated creation of
      // one.
      synchronized(this) {
        if(chatDaoImpl == null) {
          // The implementation receives this database instance as its only constructor argument.
          // It is written to the volatile field before the lock is released, so later lock-free
          // readers see it.
          chatDaoImpl = new ChatDaoImpl(this);
        }
        return chatDaoImpl;
      }
    }
  }

  // Same lazy pattern, returning the TagDaoImpl as TagsDao. After the first call, every caller on
  // every thread gets the same object until this database instance is discarded.
  @Override
  public final TagsDao tagDao() {
    if (tagDaoImpl != null) {
      return tagDaoImpl;
    } else {
      synchronized(this) {
        if(tagDaoImpl == null) {
          tagDaoImpl = new TagDaoImpl(this);
        }
        return tagDaoImpl;
      }
    }
  }

  // A race traced through: threads A and B both read null; A takes the lock, sees null, creates
  // the DAO and leaves; B then enters, sees the field already set, and returns A's instance
  // instead of building a second one.
  @Override
  public final AppointmentDao appointmentDao() {
    if (appointmentDaoImpl != null) {
      return appointmentDaoImpl;
    } else {
      synchronized(this) {
        if(appointmentDaoImpl == null) {
          appointmentDaoImpl = new AppointmentDaoImpl(this);
        }
        return appointmentDaoImpl;
      }
    }
  }

  // Returns the cached ConferenceDaoImpl through the ConferenceDao interface. The volatile read on
  // the fast path is the only cost once the field has been filled.
  @Override
  public final ConferenceDao conferenceDao() {
    if (conferenceDaoImpl != null) {
      return conferenceDaoImpl;
    } else {
      synchronized(this) {
        if(conferenceDaoImpl == null) {
          conferenceDaoImpl = new ConferenceDaoImpl(this);
        }
        return conferenceDaoImpl;
      }
    }
  }

  // Lazily builds and caches the ExhibitorDaoImpl. The inner null check matters, because without
  // it a second thread waiting on the lock would overwrite the first thread's instance.
  @Override
  public final ExhibitorDao exhibitorDao() {
    if (exhibitorDaoImpl != null) {
      return exhibitorDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorDaoImpl == null) {
          exhibitorDaoImpl = new ExhibitorDaoImpl(this);
        }
        return exhibitorDaoImpl;
      }
    }
  }

  // Creates the feedback DAO at most once per database instance. The fast path needs no lock
  // because the field is volatile and is set only after construction has finished.
  @Override
  public final FeedbackDao feedbackDao() {
    if (feedbackDaoImpl != null) {
      return feedbackDaoImpl;
    } else {
      synchronized(this) {
        if(feedbackDaoImpl == null) {
          // The field type and the created class are FeedbackDaoImpl, while the method returns it as
          // FeedbackDao.
          feedbackDaoImpl = new FeedbackDaoImpl(this);
        }
        return feedbackDaoImpl;
      }
    }
  }

  // Returns the cached ForceSyncDaoImpl. The implementation is built on first use, so code that
  // never calls this never constructs it.
  @Override
  public final ForceSyncDao forceSyncDao() {
    if (forceSyncDaoImpl != null) {
      return forceSyncDaoImpl;
    } else {
      synchronized(this) {
        if(forceSyncDaoImpl == null) {
          forceSyncDaoImpl = new ForceSyncDaoImpl(this);
        }
        return forceSyncDaoImpl;
      }
    }
  }

  // Lazily creates the global configuration DAO. It is shared by all callers, like every other
  // accessor here.
  @Override
  public final GlobalConfigDao globalConfigDao() {
    if (globalConfigDaoImpl != null) {
      return globalConfigDaoImpl;
    } else {
      synchronized(this) {
        if(globalConfigDaoImpl == null) {
          globalConfigDaoImpl = new GlobalConfigDaoImpl(this);
        }
        return globalConfigDaoImpl;
      }
    }
  }

  // The plural QuestionsDao interface is served by the singular-named QuestionDaoImpl stored in
  // questionDaoImpl.
  @Override
  public final QuestionsDao questionsDao() {
    if (questionDaoImpl != null) {
      return questionDaoImpl;
    } else {
      synchronized(this) {
        if(questionDaoImpl == null) {
          questionDaoImpl = new QuestionDaoImpl(this);
        }
        return questionDaoImpl;
      }
    }
  }

  // Lazily creates and caches the NotesDaoImpl, using the same lock and double check as the other
  // accessors.
  @Override
  public final NotesDao notesDao() {
    if (notesDaoImpl != null) {
      return notesDaoImpl;
    } else {
      synchronized(this) {
        if(notesDaoImpl == null) {
          notesDaoImpl = new NotesDaoImpl(this);
        }
        return notesDaoImpl;
      }
    }
  }

  // Hands out the ProfileDao_Impl kept in profileDaoImpl as an AttendeeDao. Code searching for an
  // attendee implementation class will find the profile one instead.
  @Override
  public final AttendeeDao attendeeDao() {
    if (profileDaoImpl != null) {
      return profileDaoImpl;
    } else {
      synchronized(this) {
        if(profileDaoImpl == null) {
          profileDaoImpl = new ProfileDao_Impl(this);
        }
        return profileDaoImpl;
      }
    }
  }

  // Returns the cached SpecialistDaoImpl, building it under the database lock on the first call.
  @Override
  public final SpecialistDao specialistDao() {
    if (specialistDaoImpl != null) {
      return specialistDaoImpl;
    } else {
      synchronized(this) {
        if(specialistDaoImpl == null) {
          specialistDaoImpl = new SpecialistDaoImpl(this);
        }
        return specialistDaoImpl;
      }
    }
  }

  // Serves AnalyticsPayloadDao through the PayloadDaoImpl kept in payloadDaoImpl. The payload
  // table it presumably works with is the one whose only required column is transactionIdentifier.
  @Override
  public final AnalyticsPayloadDao analyticsPayloadDao() {
    if (payloadDaoImpl != null) {
      return payloadDaoImpl;
    } else {
      synchronized(this) {
        if(payloadDaoImpl == null) {
          payloadDaoImpl = new PayloadDaoImpl(this);
        }
        return payloadDaoImpl;
      }
    }
  }

  // Returns the LocalizationDao_Impl, created on first use. The localization table has a single
  // value per key, whichever DAO methods write it.
  @Override
  public final LocalizationDao localizationDao() {
    if (localizationDaoImpl != null) {
      return localizationDaoImpl;
    } else {
      synchronized(this) {
        if(localizationDaoImpl == null) {
          localizationDaoImpl = new LocalizationDao_Impl(this);
        }
        return localizationDaoImpl;
      }
    }
  }
}
