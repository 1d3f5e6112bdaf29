/*
 * Declares the app's single Room database. The entity classes listed become its tables. The type
 * converters let Room store field types that have no direct column form. Each abstract accessor
 * hands out the DAO through which callers read and write those tables. Callers obtain one instance
 * and then call the accessor for the area they need, such as appointments, conferences, chat or
 * analytics payloads, so every DAO works against the same schema and version. Many entities are
 * nested classes of API response types, so objects that arrive from the network are stored as rows
 * in the same shape.
 */
package com.selrito.conferencenavigator.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity;
import com.selrito.conferencenavigator.datamodels.AppointmentTagEntity;
import com.selrito.conferencenavigator.datamodels.AttendeeTagEntity;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceFilterRelation;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity;
import com.selrito.conferencenavigator.datamodels.ExhibitorSessionsRelation;
import com.selrito.conferencenavigator.datamodels.ExhibitorTagEntity;
import com.selrito.conferencenavigator.datamodels.ForceSyncResponse;
import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GaAddRemoveEvent;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;
import com.selrito.conferencenavigator.datamodels.LocalizationApiResponse;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.datamodels.NotesApiResponse;
import com.selrito.conferencenavigator.datamodels.RestrictedAppointment;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.selrito.conferencenavigator.datamodels.SpecialistTagEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.datamodels.typeconverters.AppointmentConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.ConferenceConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.ExhibitorConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.FeedbackConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.FeedbackSchemaConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.ForceSyncConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.MyNativeProfileConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.PrimitiveConverters;
import com.selrito.conferencenavigator.datamodels.typeconverters.ProfileConverters;

import app.conference.db.AnalyticsPayloadDao;
import app.conference.db.AppointmentDao;
import app.conference.db.AttendeeDao;
import app.conference.db.ChatDao;
import app.conference.db.ConferenceDao;
import app.conference.db.ExhibitorDao;
import app.conference.db.FeedbackDao;
import app.conference.db.ForceSyncDao;
import app.conference.db.GlobalConfigDao;
import app.conference.db.LocalizationDao;
import app.conference.db.NotesDao;
import app.conference.db.QuestionsDao;
import app.conference.db.SpecialistDao;
import app.conference.db.TagsDao;

/**
 * The entities array fixes the schema, and version 825 identifies it. Room compares this number
 * with the version stored on the device, so adding, removing or changing any listed entity or its
 * columns needs a higher version and a migration path to it, or opening an existing database
 * fails. Converters declared at database level apply to every entity and DAO, so a converter for a
 * type is used wherever that type appears as a column.
 */
@Database(entities = {
        AppointmentApiResponse.Appointment.class,
        AppointmentTagEntity.class,
        ExhibitorTagEntity.class,
        MyAppointmentApiResponse.MyAppointment.class,
        ConferenceApiResponse.Conference.class,
        ExhibitorApiResponse.Exhibitor.class,
        SpecialistApiResponse.Specialist.class,
        TagsApiResponse.Tag.class,
        ConferenceFilterRelation.class,
        ConferenceResponse.ConferenceFilters.class,
        ExhibitorSessionsRelation.class,
        SpecialistTagEntity.class,
        MyProfileApiResponse.BasicProfile.class,
        AttendeeApiResponseAppSync.AppSyncAttendeeProfile.class,
        MyProfileApiResponse.AccessRules.EntitlementRules.class,
        MyProfileApiResponse.Preferences.Optin.class,
        RestrictedAppointment.class,
        FeedbackQuestion.FeedbackAnswer.class,
        FeedbackQuestion.FeedbackStatus.class,
        FeedbackQuestion.FeedbackSubmitClickedStatus.class,
        SurveyFeedbackQuestion.SurveyFeedbackAnswer.class,
        MyConferencesApiResponse.RegisteredConference.class,
        ConferenceResponse.ConferenceMetaData.class,
        ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset.class,
        ConferenceResponse.Features.class,
        ConferenceResponse.Extended.class,
        MyProfileApiResponse.SupplementalProfile.class,
        ConferenceResponse.ConferenceConfig.class,
        NotesApiResponse.Notes.class,
        MyProfileApiResponse.AccessRules.ExperienceType.class,
        FeedbackQuestionModel.class,
        FeedbackSchemaQuestionModel.class,
        AttendeeTagEntity.class,
        LocalizationApiResponse.LocalizedString.class,
        AppointmentMatchesEntity.class,
        ExhibitorMatchesEntity.class,
        ConferenceResponse.OperatingHour.Basic.class,
        GlobalConfigApiResponse.GlobalConfig.class,
        FunctionRulesResponse.FunctionRules.class,
        GaAddRemoveEvent.class,
        Conversation.class,
        Participant.class,
        Message.class,
        TransactionalAnalyticsRequest.Payload.class,
        GetMyNativeProfileResponse.Questions.class,
        ForceSyncResponse.ForceSyncResponseItem.class
}, version = 825)
@TypeConverters({AppointmentConverters.class, ExhibitorConverters.class, PrimitiveConverters.class, ConferenceConverters.class, ProfileConverters.class, FeedbackConverters.class, FeedbackSchemaConverters.class, MyNativeProfileConverters.class, ForceSyncConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    // Each abstract accessor is implemented by the Room-generated subclass, one for each DAO.
    public abstract AppointmentDao appointmentDao();

    // Room checks DAO queries at build time, so a DAO can only query tables whose entities appear
    // in the list above, or the build fails.
    public abstract ExhibitorDao exhibitorDao();

    public abstract SpecialistDao specialistDao();

    // The method is named tagDao but returns the TagsDao type, and callers reach tag queries only
    // through this name.
    public abstract TagsDao tagDao();

    public abstract ConferenceDao conferenceDao();

    public abstract AttendeeDao attendeeDao();

    public abstract NotesDao notesDao();

    public abstract ForceSyncDao forceSyncDao();

    public abstract GlobalConfigDao globalConfigDao();

    public abstract FeedbackDao feedbackDao();

    // The method is named conversationDao but returns the ChatDao type, and there is no accessor
    // named chatDao.
    public abstract ChatDao conversationDao();

    public abstract AnalyticsPayloadDao analyticsPayloadDao();

    public abstract QuestionsDao questionsDao();

    public abstract LocalizationDao localizationDao();
}
