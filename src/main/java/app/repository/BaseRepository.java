package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.AppointmentTagEntity;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceListApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.datamodels.DbDefaultsKt;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorSessionsRelation;
import com.selrito.conferencenavigator.datamodels.ExhibitorTagEntity;
import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;
import com.selrito.conferencenavigator.datamodels.KeyValuePair;
import com.selrito.conferencenavigator.datamodels.LocalizationApiResponse;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.MyAppointmentRequest;
import com.selrito.conferencenavigator.datamodels.NotesApiResponse;
import com.selrito.conferencenavigator.datamodels.NotesRequestBody;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.selrito.conferencenavigator.datamodels.SpecialistTagEntity;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackPostBody;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionSchemaApiResponse;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackRequestBody;
import com.selrito.conferencenavigator.datamodels.login.LoginApiResponse;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ApiEndpoints;
import app.util2.AppUtilsKt;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import app.util2.AnalyticsEvent;
import app.util2.DateFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Base of the repositories: the database, the preferences, the REST source and the remote
 * config, and what they share: saving the conference data (from the package zips or from the
 * REST calls) into Room, the per-conference syncs, the posts of what the user changed, and the
 * sign-in tokens. The syncs call the network with execute(), so they must not run on the main
 * thread.
 */
public class BaseRepository {
    public final AppDatabase database;
    public final PreferencesManager sharedPreferencesUtil;
    public final NetworkApiSource networkApiSource;
    public final RemoteConfigManager remoteConfigManager;
    /**
     * Hands the stored access token to the calls that are retried after a new sign-in.
     */
    public final TokenStore tokenStore;
    /** The same preferences and remote config under the names the view models use. */
    public final PreferencesManager preferencesManager;
    public final RemoteConfigManager remoteConfigHelper;

    public BaseRepository(AppDatabase appDatabase, PreferencesManager sharedPreferencesUtil,
                          NetworkApiSource networkApiSource, RemoteConfigManager remoteConfigManager) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(sharedPreferencesUtil, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        this.database = appDatabase;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.networkApiSource = networkApiSource;
        this.remoteConfigManager = remoteConfigManager;
        this.tokenStore = new TokenStore(sharedPreferencesUtil);
        this.preferencesManager = sharedPreferencesUtil;
        this.remoteConfigHelper = remoteConfigManager;
    }

    public final NetworkApiSource getNetworkApiSource() {
        return this.networkApiSource;
    }

    public final String getUserId() {
        return this.sharedPreferencesUtil.getUserId();
    }

    //region Sign-in

    /**
     * The form fields of /Mobile/v2/authorize.
     */
    public final Map<String, String> buildAuthParams(String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username != null ? username : "");
        params.put("password", password != null ? password : "");
        return params;
    }

    /**
     * Keeps the access token (preference "Auth", sent by the header interceptor) and the
     * credentials that a later re-authorization signs in with.
     */
    public final void saveLoginTokens(String username, String password, LoginApiResponse loginApiResponse) {
        Intrinsics.checkNotNullParameter(loginApiResponse, "loginApiResponse");
        LoginApiResponse.Response.PdoToken token = loginApiResponse.getResponse().getPdoToken();
        this.sharedPreferencesUtil.putString("Auth", token.getAccessToken());
        this.sharedPreferencesUtil.putString("REFRESH_TOKEN", token.getRefreshToken());
        this.sharedPreferencesUtil.putLong("ACCESS_TOKEN_EXPIRY", token.getAccessTokenExpiry());
        SharedPreferences encrypted = this.sharedPreferencesUtil.encryptedPrefs;
        if (encrypted != null && username != null && password != null) {
            encrypted.edit().putString("UserName", username).putString("password", password).apply();
        }
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_MY_AUTH_TOKEN", "LAST_SYNC_MY_AUTH_TOKEN", null, this.sharedPreferencesUtil);
    }

    /**
     * Tells the LIPP channel (ApiEndpoints.activeChannelUrl) about the sign-in; a failed hit is
     * only logged.
     */
    public final void sendLippChannelHit(boolean isLogin) {
        try {
            this.networkApiSource.hitLippChannel(ApiEndpoints.activeChannelUrl).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs in again with the stored credentials; true when a new token was saved.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        private SingletonHolder() {
        }

        public final boolean authenticate(long conferenceId, Context context, BaseRepository repository) {
            if (repository == null) {
                return false;
            }
            String username = repository.sharedPreferencesUtil.getUserName();
            String password = repository.sharedPreferencesUtil.getPassword();
            if (username.length() == 0 || password.length() == 0) {
                return false;
            }
            try {
                Response<LoginApiResponse> response = repository.networkApiSource
                        .authorizeAsyncWOLiveData(repository.buildAuthParams(username, password)).execute();
                LoginApiResponse body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return false;
                }
                repository.saveLoginTokens(username, password, body);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * The stored access token, as the Authorization header of a retried call.
     */
    public static final class TokenStore {
        public final PreferencesManager preferences;

        public TokenStore(PreferencesManager preferences) {
            this.preferences = preferences;
        }

        public final String getAuthorizationHeader() {
            return this.preferences.getAuth();
        }
    }
    //endregion

    //region Saving into Room

    /**
     * Saves each conference with its extended data, features, filters, metadata, config and
     * assets; returns the row ids of the conferences.
     */
    public final List<Long> saveConferences(List<ConferenceResponse> list, Long timestamp) {
        ArrayList<ConferenceApiResponse.Conference> conferences = new ArrayList<>();
        if (list == null) {
            return new ArrayList<>();
        }
        for (ConferenceResponse item : list) {
            ConferenceApiResponse.Conference conference = item.getBasic();
            if (conference == null) {
                continue;
            }
            long id = conference.getId();
            conferences.add(conference);
            ConferenceResponse.Extended extended = item.getExtended();
            extended.setConferenceId(id);
            this.database.conferenceDao().insertExtended(extended);
            for (ConferenceResponse.Features feature : item.getFeatures()) {
                feature.setConferenceId(id);
            }
            this.database.conferenceDao().insertFeatures(item.getFeatures());
            for (ConferenceResponse.ConferenceFilters filter : item.getFilters()) {
                filter.setConferenceId(id);
                filter.setConferenceStart(conference.getConferenceStart());
                filter.setConferenceEnd(conference.getConferenceEnd());
            }
            this.database.tagDao().insertConferenceFilters(item.getFilters());
            for (ConferenceResponse.ConferenceMetaData metaData : item.getMetaData()) {
                metaData.setConferenceId(id);
            }
            this.database.conferenceDao().insertConferenceMetaData(item.getMetaData());
            ArrayList<ConferenceResponse.ConferenceConfig> configs = new ArrayList<>();
            for (KeyValuePair pair : item.getConfig()) {
                configs.add(new ConferenceResponse.ConferenceConfig(id, pair.getKey(), pair.getValue()));
            }
            this.database.conferenceDao().insertConferenceConfigs(configs);
            ArrayList<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> assets = new ArrayList<>();
            for (ConferenceResponse.AssetType assetType : item.getAssetTypes()) {
                assets.addAll(assetType.getAssetType().getAssets());
            }
            this.database.conferenceDao().insertConferenceAssets(assets);
        }
        return this.database.conferenceDao().insertConferences(conferences);
    }

    /**
     * Saves the sessions of one conference and their tags; true when every session was stored.
     */
    public final boolean saveAppointments(AppointmentApiResponse response, long conferenceId, Long timestamp) {
        if (response == null) {
            return false;
        }
        List<AppointmentApiResponse.Appointment> appointments = response.getResponse();
        ArrayList<AppointmentTagEntity> tags = new ArrayList<>();
        for (AppointmentApiResponse.Appointment appointment : appointments) {
            for (Long tagId : appointment.getTags()) {
                tags.add(new AppointmentTagEntity(appointment.getId(), tagId, conferenceId, appointment.getDisplay(), appointment.getAppShowDisabled()));
            }
        }
        List<Long> ids = this.database.appointmentDao().insertAppointments(appointments);
        this.database.appointmentDao().insertAppointmentTags(tags);
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_AGENDA_" + conferenceId, "LAST_SYNC_AGENDA_" + conferenceId, timestamp, this.sharedPreferencesUtil);
        return ids.size() == appointments.size();
    }

    /**
     * Saves the exhibitors of one conference, their tags and their sessions.
     */
    public final void saveBravano(ExhibitorApiResponse response, long conferenceId, Long timestamp) {
        if (response == null) {
            return;
        }
        ArrayList<ExhibitorTagEntity> tags = new ArrayList<>();
        ArrayList<ExhibitorSessionsRelation> sessions = new ArrayList<>();
        for (ExhibitorApiResponse.Exhibitor exhibitor : response.getResponse()) {
            for (Long tagId : exhibitor.getTags()) {
                tags.add(new ExhibitorTagEntity(exhibitor.getId(), tagId, conferenceId));
            }
            for (Long sessionId : exhibitor.getRelatedAppointments()) {
                sessions.add(new ExhibitorSessionsRelation(exhibitor.getId(), sessionId, conferenceId));
            }
        }
        this.database.exhibitorDao().insertBravano(DbDefaultsKt.filterOutDefaultIdsBravano(response.getResponse()));
        this.database.exhibitorDao().insertTags(DbDefaultsKt.filterOutDefaultIdsExhibitorTagEntity(tags));
        this.database.exhibitorDao().insertSessionRelations(DbDefaultsKt.filterOutDefaultIdsExhibitorSessionRelation(sessions));
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_BRAVANO_" + conferenceId, "LAST_SYNC_BRAVANO_" + conferenceId, timestamp, this.sharedPreferencesUtil);
    }

    /**
     * Saves the speakers of one conference and their tags.
     */
    public final void saveSpecialists(SpecialistApiResponse response, long conferenceId, Long timestamp) {
        if (response == null) {
            return;
        }
        ArrayList<SpecialistTagEntity> tags = new ArrayList<>();
        for (SpecialistApiResponse.Specialist specialist : response.getResponse()) {
            for (Long tagId : specialist.getTags()) {
                tags.add(new SpecialistTagEntity(specialist.getId(), tagId, conferenceId));
            }
        }
        this.database.specialistDao().insertSpecialists(DbDefaultsKt.filterOutDefaultIdsSpecialist(response.getResponse()));
        this.database.specialistDao().insertSpecialistTags(DbDefaultsKt.filterOutDefaultIdsSpecialistTagEntity(tags));
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_SPEAKERS_" + conferenceId, "LAST_SYNC_SPEAKERS_" + conferenceId, timestamp, this.sharedPreferencesUtil);
    }

    public final void saveTags(TagsApiResponse response, long conferenceId) {
        if (response == null) {
            return;
        }
        this.database.tagDao().insertTags(response.getResponse());
    }

    public final void saveFeedbackQuestionSchema(FeedbackQuestionSchemaApiResponse response, long conferenceId, Long timestamp) {
        // Each schema's questions are stored once per appointment type they apply to (read by the session feedback form).
        if (response != null && response.getResponse() != null) {
            List<com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel> questions = new ArrayList<>();
            for (FeedbackQuestionSchemaApiResponse.FeedbackQuestionAppointmentSchema schema : response.getResponse()) {
                if (schema.getQuestions() == null || schema.getAppointmentTypeIds() == null) continue;
                for (Long typeId : schema.getAppointmentTypeIds()) {
                    for (com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel q : schema.getQuestions()) {
                        questions.add(q.copy(q.getQuestionId(), conferenceId, typeId, q.getQuestionText(), q.getQuestionType(), q.getSortOrder(),
                                q.getShowSpecialist(), q.getQuestionOptions(), q.getMaxLength(), q.getRequired(), q.getSpecialist()));
                    }
                }
            }
            this.database.feedbackDao().replaceFeedbackQuestions(questions, conferenceId);
        }
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_FEEDBACK_SCHEMA_" + conferenceId, "LAST_SYNC_FEEDBACK_SCHEMA_" + conferenceId, timestamp, this.sharedPreferencesUtil);
    }

    public final void saveFeedbackSchema(FeedbackSchemaApiResponse response, long conferenceId, Long timestamp) {
        // The survey's questions replace the conference's stored ones (read by FeedbackViewModel).
        if (response != null && response.getResponse() != null) {
            this.database.feedbackDao().replaceSchemaQuestions(response.getResponse(), conferenceId);
        }
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_SURVEY_FEEDBACK_SCHEMA_" + conferenceId, "LAST_SYNC_SURVEY_FEEDBACK_SCHEMA_" + conferenceId, timestamp, this.sharedPreferencesUtil);
    }

    public final void saveFunctionRules(FunctionRulesResponse response, Long timestamp) {
        this.database.globalConfigDao().insertFunctionRules(response.getResponse());
    }

    public final void saveGlobalConfig(GlobalConfigApiResponse response, Long timestamp) {
        this.database.globalConfigDao().insertGlobalConfigs(response.getResponse());
    }

    public final void saveLocalizations(LocalizationApiResponse response) {
        if (response == null) {
            return;
        }
        this.database.localizationDao().insertLocalizations(response.getResponse());
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_LOCALIZATION", "LAST_SYNC_LOCALIZATION", response.getMeta().getTimestamp(), this.sharedPreferencesUtil);
    }
    //endregion

    //region Per-conference syncs (REST)

    /**
     * The public conference list; true when it came and was saved.
     */
    public final boolean syncAllConferences(boolean isNetworkRequired, boolean refresh) {
        try {
            long since = this.sharedPreferencesUtil.getLong("TIME_STAMP_ALL_CONFERENCE", 0L);
            Response<ConferenceListApiResponse> response = this.networkApiSource.getAllConferencesFromApiWoLiveData(since).execute();
            ConferenceListApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveConferences(body.getResponse(), body.getMeta().getTimestamp());
            AppUtilsKt.saveSyncTimestamps("TIME_STAMP_ALL_CONFERENCE", "LAST_SYNC_ALL_CONFERENCE", body.getMeta().getTimestamp(), this.sharedPreferencesUtil);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean syncConferenceDetail(long conferenceId, boolean isNetworkRequired, boolean refresh, Context context) {
        try {
            Response<ConferenceListApiResponse> response = this.networkApiSource.getConferenceDetail(conferenceId, 0L).execute();
            ConferenceListApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveConferences(body.getResponse(), body.getMeta().getTimestamp());
            AppUtilsKt.saveSyncTimestamps("TIME_STAMP_CONFERENCE_DETAIL_" + conferenceId, "LAST_SYNC_CONFERENCE_DETAIL_" + conferenceId, body.getMeta().getTimestamp(), this.sharedPreferencesUtil);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean syncAgenda(long conferenceId, boolean isNetworkRequired, boolean refresh, Context context) {
        try {
            Response<AppointmentApiResponse> response = this.networkApiSource.getAppointments(conferenceId, this.sharedPreferencesUtil.getLong("TIME_STAMP_AGENDA_" + conferenceId, 0L)).execute();
            AppointmentApiResponse body = response.body();
            // Then the user's own agenda as the server keeps it (with what is still waiting on the device).
            return response.isSuccessful() && body != null && saveAppointments(body, conferenceId, body.getMeta().getTimestamp()) && sendAppointmentRequests(conferenceId, true);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean syncSpeakers(long conferenceId, boolean isNetworkRequired) {
        try {
            Response<SpecialistApiResponse> response = this.networkApiSource.getSpecialists(conferenceId, this.sharedPreferencesUtil.getLong("TIME_STAMP_SPEAKERS_" + conferenceId, 0L)).execute();
            SpecialistApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveSpecialists(body, conferenceId, body.getMeta().getTimestamp());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean syncBravano(long conferenceId, boolean isNetworkRequired) {
        try {
            Response<ExhibitorApiResponse> response = this.networkApiSource.getBravano(conferenceId, this.sharedPreferencesUtil.getLong("TIME_STAMP_BRAVANO_" + conferenceId, 0L)).execute();
            ExhibitorApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveBravano(body, conferenceId, body.getMeta().getTimestamp());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The conference (survey) feedback schema of one conference (/Mobile/v3/feedbackSchema).
     */
    public final boolean syncConferenceFeedbackSchema(long conferenceId, boolean isForceSync, boolean isForParticularConference) {
        try {
            long since = isForceSync ? 0L : this.sharedPreferencesUtil.getLong("TIME_STAMP_SURVEY_FEEDBACK_SCHEMA_" + conferenceId, 0L);
            Response<FeedbackSchemaApiResponse> response = this.networkApiSource.getConferenceFeedbackSchema(conferenceId, since, null).execute();
            FeedbackSchemaApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveFeedbackSchema(body, conferenceId, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean syncTags(long conferenceId, boolean isNetworkRequired) {
        try {
            Response<TagsApiResponse> response = this.networkApiSource.getTagsForConference(conferenceId, 0L).execute();
            TagsApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveTags(body, conferenceId);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    //endregion

    //region Posts of the user's changes

    /**
     * Posts the user's appointment entries of one conference that the server has not confirmed
     * yet, and stores what the server answers.
     */
    public final boolean sendAppointmentRequests(long conferenceId) {
        return sendAppointmentRequests(conferenceId, false);
    }

    /** [fetchAll]: posted even with nothing waiting, so the server's answer (the user's whole agenda) is stored. */
    public final boolean sendAppointmentRequests(long conferenceId, boolean fetchAll) {
        ArrayList<MyAppointmentRequest.AppointmentRequest> requests = new ArrayList<>();
        for (MyAppointmentApiResponse.MyAppointment myAppointment : this.database.appointmentDao().getMyAppointmentsForConference(conferenceId)) {
            if (!Boolean.TRUE.equals(myAppointment.isSuccess())) {
                requests.add(new MyAppointmentRequest.AppointmentRequest(myAppointment.getAppointmentId(), myAppointment.getDeclineReason(), !myAppointment.getDisplay(), false, myAppointment.getRequestDate()));
            }
        }
        if (requests.isEmpty() && !fetchAll) {
            return true;
        }
        try {
            MyAppointmentRequest request = new MyAppointmentRequest(requests);
            Response<MyAppointmentApiResponse> response = this.networkApiSource.postMyAppointmentApi(request, conferenceId, 0L, "").execute();
            MyAppointmentApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            this.database.appointmentDao().insertMyAppointments(body.getResponse());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts the notes of one conference that are not synced yet (status "PENDING") and stores
     * the server's copies.
     */
    public final boolean syncMyNotes(long conferenceId, boolean isNetworkRequired, boolean sendTransactionalAnalytics) {
        ArrayList<NotesRequestBody.NotesRequest> requests = new ArrayList<>();
        for (NotesApiResponse.Notes note : this.database.notesDao().getNotesByConferenceAndStatus(conferenceId, "PENDING")) {
            requests.add(new NotesRequestBody.NotesRequest(note.getBody(), note.getEntityId(), note.getEntityType(), note.getId(), note.getLastModifyDate()));
        }
        try {
            Response<NotesApiResponse> response = this.networkApiSource.postNotes(conferenceId, new NotesRequestBody(requests), this.sharedPreferencesUtil.getLong("TIME_STAMP_MY_NOTES_" + conferenceId, 0L)).execute();
            NotesApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            for (NotesApiResponse.Notes note : body.getResponse()) {
                note.setConferenceId(conferenceId);
            }
            this.database.notesDao().insertNotesBlocking(body.getResponse());
            AppUtilsKt.saveSyncTimestamps("TIME_STAMP_MY_NOTES_" + conferenceId, "LAST_SYNC_MY_NOTES_" + conferenceId, body.getMeta().getTimestamp(), this.sharedPreferencesUtil);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts the session feedback answers of one conference that were added on the device
     * (systemMessage "added"), one request per session, and stores them as confirmed.
     */
    public final boolean syncMyFeedback(long conferenceId, boolean isNetworkRequired) {
        List<FeedbackQuestion.FeedbackAnswer> answers = (List<FeedbackQuestion.FeedbackAnswer>) this.database.feedbackDao().getFeedbackAnswersWithSystemMessage(conferenceId);
        HashMap<Long, FeedbackRequestBody.Response> byAppointment = new HashMap<>();
        ArrayList<FeedbackQuestion.FeedbackAnswer> pending = new ArrayList<>();
        for (FeedbackQuestion.FeedbackAnswer answer : answers) {
            pending.add(answer);
            FeedbackRequestBody.Response item = byAppointment.get(answer.getAppointmentId());
            if (item == null) {
                item = new FeedbackRequestBody.Response();
                item.setAppointmentId(answer.getAppointmentId());
                item.setAttended(answer.getAttended());
                item.setRequestDate(answer.getRequestDate());
                item.setResponses(new ArrayList<>());
                byAppointment.put(answer.getAppointmentId(), item);
            }
            FeedbackRequestBody.Response.ChildFeedbackResponse child = new FeedbackRequestBody.Response.ChildFeedbackResponse();
            child.setQuestionId(answer.getQuestionId());
            child.setResponseId(answer.getResponseId());
            child.setResponseText(answer.getResponseText());
            child.setSpecialistId(answer.getSpecialistId());
            ((ArrayList<FeedbackRequestBody.Response.ChildFeedbackResponse>) item.getResponses()).add(child);
        }
        if (byAppointment.isEmpty()) {
            return true;
        }
        try {
            Response<FeedbackPostBody> response = this.networkApiSource.postFeedbackWOLiveData(conferenceId, new FeedbackRequestBody(new ArrayList<>(byAppointment.values())), 0L).execute();
            FeedbackPostBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            for (FeedbackQuestion.FeedbackAnswer answer : pending) {
                answer.setSuccess(true);
                answer.setSystemMessage(null);
            }
            this.database.feedbackDao().insertFeedbackStatus(new FeedbackQuestion.FeedbackStatus(conferenceId, body.getOverallFeedbackStatus()), pending);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    //endregion

    /**
     * Posts the user's appointment requests of one conference (add, remove, accept, decline),
     * stores the server's answer and returns its response (called by SelritoBaseFragment).
     */
    public final Response<MyAppointmentApiResponse> getAppointmentProcessHTTPRespons(MyAppointmentRequest request, long conferenceId, boolean isByAction) throws java.io.IOException {
        Response<MyAppointmentApiResponse> response = this.networkApiSource.postMyAppointmentApi(request, conferenceId, 0L, "").execute();
        // What the server answers is stored, as sendAppointmentRequests does, so the screens follow it.
        if (response.isSuccessful() && response.body() != null) this.database.appointmentDao().insertMyAppointments(response.body().getResponse());
        return response;
    }

    /** The filter tags (displayed, offered as filters) of the conference's sessions, exhibitors, speakers, conferences or attendees. */
    public final androidx.lifecycle.LiveData<List<com.selrito.conferencenavigator.datamodels.TagsApiResponse.Tag>> getFilters(app.util2.FilterType type, long conferenceId) {
        switch (type) {
            case FILTER_TYPE_EXHIBITOR: return this.database.exhibitorDao().getFilterTagsLive(conferenceId);
            case FILTER_TYPE_SPECIALIST: return this.database.specialistDao().observeFilterTags(conferenceId);
            case FILTER_TYPE_CONFERRNCE: return this.database.conferenceDao().getConferenceFilters();
            case FILTER_TYPE_ATTENDEE: return this.database.attendeeDao().getConferenceTags(conferenceId);
            default: return this.database.appointmentDao().observeFilterTags(conferenceId);
        }
    }

    /**
     * Posts the conference survey answers that were added on the device (systemMessage "added")
     * to /Mobile/v3/myfeedback, one response per session, and stores them as confirmed.
     */
    public final boolean syncMyConferenceFeedback(long conferenceId, boolean isNetworkRequired, boolean byAction) {
        List<com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer> answers =
                (List<com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer>) this.database.feedbackDao().getSurveyAnswersWithSystemMessage(conferenceId);
        if (answers.isEmpty()) {
            return true;
        }
        HashMap<Long, FeedbackRequestBody.Response> byAppointment = new HashMap<>();
        for (com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer answer : answers) {
            FeedbackRequestBody.Response item = byAppointment.get(answer.getAppointmentId());
            if (item == null) {
                item = new FeedbackRequestBody.Response();
                item.setAppointmentId(answer.getAppointmentId());
                item.setAttended(answer.getAttended());
                item.setRequestDate(answer.getRequestDate());
                item.setResponses(new ArrayList<>());
                byAppointment.put(answer.getAppointmentId(), item);
            }
            FeedbackRequestBody.Response.ChildFeedbackResponse child = new FeedbackRequestBody.Response.ChildFeedbackResponse();
            child.setQuestionId(answer.getQuestionId());
            child.setResponseId(answer.getResponseId());
            child.setResponseText(answer.getResponseText() != null ? answer.getResponseText() : "");
            child.setSpecialistId(answer.getSpecialistId());
            ((ArrayList<FeedbackRequestBody.Response.ChildFeedbackResponse>) item.getResponses()).add(child);
        }
        try {
            Response<FeedbackPostBody> response = this.networkApiSource.postSurveyFeedbackWOLiveData(conferenceId, new FeedbackRequestBody(new ArrayList<>(byAppointment.values())), 0L, null).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            for (com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer answer : answers) {
                answer.setSuccess(true);
                answer.setSystemMessage(null);
            }
            this.database.feedbackDao().insertSurveyAnswers(answers);
            // The answer says whether the overall feedback is given, as the session feedback's does (syncMyFeedback).
            this.database.feedbackDao().insertFeedbackStatus(new FeedbackQuestion.FeedbackStatus(conferenceId, response.body().getOverallFeedbackStatus()), new ArrayList<>());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts one sync step (SyncWorker's WORKER_TYPE) for the conference once the device is
     * online; immediate marks it as asked for by the user (IS_BY_ACTION).
     */
    public final void enqueueSyncWorker(long conferenceId, String workerType, Context context, boolean immediate) {
        androidx.work.Data data = new androidx.work.Data.Builder()
                .putLong("CONFERENCE_ID", conferenceId)
                .putString("WORKER_TYPE", workerType)
                .putBoolean("IS_BY_ACTION", immediate)
                .build();
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(com.selrito.conferencenavigator.core.SyncWorker.class)
                .setConstraints(new androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build())
                .setInputData(data)
                .addTag("SYNC_WORKER " + workerType)
                .build();
        androidx.work.WorkManager.getInstance(context).enqueue(request);
    }

    public final void enqueueSyncWorker(long conferenceId, String workerType, Context context) {
        enqueueSyncWorker(conferenceId, workerType, context, false);
    }

    /**
     * Keeps the conference survey answers as added on the device (systemMessage "added"), for
     * syncMyConferenceFeedback to post.
     */
    public final void saveSurveyFeedbackAnswers(long conferenceId, List<com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer> answers) {
        for (com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer answer : answers) {
            answer.setConferenceId(conferenceId);
            answer.setSuccess(false);
            answer.setSystemMessage("added");
        }
        this.database.feedbackDao().insertSurveyAnswers(answers);
    }

    /** Keeps the answers and has them posted (see SaveSurveyFeedbackAction); a suspend function to Kotlin. */
    public final Object saveSurveyFeedbackAnswers(long conferenceId, List<com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer> answers, boolean byAction, Context context, Continuation<? super Unit> continuation) {
        return new SaveSurveyFeedbackAction(this, conferenceId, answers, byAction, context).execute(continuation);
    }

    /**
     * The session feedback questions of one conference (/Mobile/v2/feedbackSchema).
     */
    public final boolean syncFeedbackSchema(long conferenceId, boolean forceFullSync, boolean isForParticularConference) {
        try {
            long since = forceFullSync ? 0L : this.sharedPreferencesUtil.getLong("TIME_STAMP_FEEDBACK_SCHEMA_" + conferenceId, 0L);
            Response<FeedbackQuestionSchemaApiResponse> response = this.networkApiSource.getFeedbackSchema(conferenceId, since).execute();
            FeedbackQuestionSchemaApiResponse body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            saveFeedbackQuestionSchema(body, conferenceId, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Signs in again with the stored credentials (see SingletonHolder.authenticate). */
    public static boolean authenticate(long conferenceId, Context context, BaseRepository repository) {
        return SingletonHolder.INSTANCE.authenticate(conferenceId, context, repository);
    }

    /**
     * Posts the analytics events kept in the Payload table in one bulk request and clears them
     * once the server took them; true when nothing is left to send.
     */
    public final boolean syncTransactionalAnalytics(boolean isForceSync) {
        List<TransactionalAnalyticsRequest.Payload> payloads = this.database.analyticsPayloadDao().getAllPayloads();
        if (payloads.isEmpty()) {
            return true;
        }
        ArrayList<TransactionalAnalyticsRequest> requests = new ArrayList<>();
        for (TransactionalAnalyticsRequest.Payload payload : payloads) {
            requests.add(new TransactionalAnalyticsRequest(payload));
        }
        try {
            if (!this.networkApiSource.postTransactionalAnalyticsBulk(new com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsBulkRequest(requests)).execute().isSuccessful()) {
                return false;
            }
            this.database.analyticsPayloadDao().deleteAllPayloads();
            AppUtilsKt.saveSyncTimestamps("", "LAST_SYNC_TRANSACTIONAL_BULK", null, this.sharedPreferencesUtil);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //region Access checks and lookups of the view models
    // The methods that take a Continuation are suspend functions to Kotlin callers: they hand the
    // continuation to Room's suspend queries, which run off the main thread.

    /** Whether the conference has the feature (AgendaSetting value) switched on; null when unknown. */
    public final Object checkConferenceAccess(long conferenceId, long featureId, Continuation<? super Boolean> continuation) {
        return this.database.conferenceDao().getFeatureEnabled(conferenceId, featureId, continuation);
    }

    public final LiveData<Boolean> checkConferenceAccessLive(long conferenceId, long featureId) {
        return this.database.conferenceDao().getFeatureDisplayLive(conferenceId, featureId);
    }

    /** Whether the attendee's entitlement rules allow the function (FunctionType id); null when no rule. */
    public final Object checkAttendeeAccess(long conferenceId, long functionId, String conferenceCode, Continuation<? super Boolean> continuation) {
        return this.database.attendeeDao().hasFunctionAccess(conferenceId, functionId, conferenceCode, continuation);
    }

    /** The attendee's entitlement rule for a session type (null when none); a suspend function to Kotlin. */
    public final Object getEntitlementRule(long conferenceId, long appointmentTypeId, Continuation<? super com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.AccessRules.EntitlementRules> continuation) {
        return this.database.attendeeDao().getMyEntitlementRule(conferenceId, appointmentTypeId, continuation);
    }

    /** Whether the conference has started. */
    public final Object checkConferenceStatus(long conferenceId, Continuation<? super Boolean> continuation) {
        return this.database.conferenceDao().checkConferenceStatus(conferenceId, continuation);
    }

    /** Whether the conference has not ended yet. */
    public final Object isEventActive(long conferenceId, Continuation<? super Boolean> continuation) {
        return this.database.conferenceDao().isEventActive(conferenceId, continuation);
    }

    /** Whether the conference's agenda has gone live (false until its extended data is stored). */
    public final Object isGoLive(long conferenceId, Continuation<? super Boolean> continuation) {
        return this.database.conferenceDao().isGoLive(conferenceId, continuation);
    }

    /** The signed-in attendee's profile in the conference. */
    public final Object getBasicProfile(long conferenceId, Continuation<? super com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.BasicProfile> continuation) {
        return this.database.attendeeDao().getMyBasicProfile(conferenceId, continuation);
    }

    /** A value of the global configuration (ConfigKey value). */
    public final Object getConfigValue(String key, Continuation<? super String> continuation) {
        return this.database.globalConfigDao().getGlobalConfigValue(key, continuation);
    }

    /** A value of the conference's own configuration. */
    public final Object getConferenceSetting(long conferenceId, String key, Continuation<? super String> continuation) {
        return this.database.conferenceDao().getConferenceConfigValue(conferenceId, key, continuation);
    }

    public final Object getConference(long conferenceId, Continuation<? super ConferenceApiResponse.Conference> continuation) {
        return this.database.conferenceDao().getConferenceById(conferenceId, continuation);
    }

    public final Object getConferenceCode(long conferenceId, Continuation<? super String> continuation) {
        return this.database.conferenceDao().fetchConferenceCode(conferenceId, continuation);
    }

    /**
     * The code of the conference the user has open (the persisted conference); "" when none. The
     * lookup runs on Room's query executor, so the main thread may ask.
     */
    public final String getCurrentConferenceCode() {
        long conferenceId = this.sharedPreferencesUtil.getPersistedConference();
        if (conferenceId == -1L) {
            return "";
        }
        FutureTask<String> task = new FutureTask<>(() -> this.database.conferenceDao().getConferenceCode(conferenceId));
        this.database.getQueryExecutor().execute(task);
        try {
            String code = task.get();
            return code != null ? code : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The wall-clock time of {@code currentTime} in the conference's time zone, read as a UTC
     * date, so that it compares with the conference's start times.
     */
    public final Date getIsoDate(Date currentTime, long conferenceId, String timeZone) {
        SimpleDateFormat zoned = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        zoned.setTimeZone(TimeZone.getTimeZone(timeZone));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.parse(zoned.format(currentTime));
        } catch (ParseException e) {
            return currentTime;
        }
    }

    /** Whether the conference's data has been synced to the device. */
    public final boolean isDownloadComplete(long conferenceId) {
        return this.sharedPreferencesUtil.getLong("LAST_SYNC_AGENDA_" + conferenceId, -1L) != -1L;
    }

    public static boolean isConferenceDownloaded(long conferenceId, Context context, BaseRepository repository) {
        return repository != null && repository.isDownloadComplete(conferenceId);
    }

    /** Whether a document of the conference is in the app's document folder. */
    public final LiveData<Boolean> isFileDownloaded(long conferenceId, String fileName) {
        Context context = org.koin.java.KoinJavaComponent.get(Context.class);
        return new MutableLiveData<>(new File(DateFormatter.buildDocumentUrl(context, fileName, conferenceId)).exists());
    }

    /**
     * Posts one transactional analytics event in the background; an event that can't be posted
     * is kept in the Payload table for the next bulk sync.
     */
    public final void postTransactionalAnalytics(AnalyticsEvent event, String transactionId, String transactionDescription,
                                                 long transactionEntityId, String entityTitle, boolean transactionEntityVisited,
                                                 List<String> additionalInfo) {
        TransactionalAnalyticsRequest.Payload payload = new TransactionalAnalyticsRequest.Payload();
        payload.setType(event.getType());
        payload.setCategory(event.getCategory());
        payload.setEntityType(event.getEntityType());
        payload.setEventAction(event.getEventAction());
        payload.setTransactionIdentifier(UUID.randomUUID().toString());
        payload.setConferenceIdentifier(transactionId);
        payload.setReferrerIdentifier(this.sharedPreferencesUtil.getString("TRANSACTIONAL_IDENTIFIER"));
        payload.setLocaleDatetime(AppUtilsKt.formatUtcDate("yyyy-MM-dd HH:mm:ss.SSS", new Date()));
        payload.setEntityIdentifier(additionalInfo != null ? additionalInfo : Collections.singletonList(String.valueOf(transactionEntityId)));
        payload.setEntityTitle(Collections.singletonList(entityTitle));
        payload.setEventTriggered(String.valueOf(transactionEntityVisited));
        payload.setEntityLink(transactionDescription);
        this.sharedPreferencesUtil.putString("TRANSACTIONAL_IDENTIFIER", payload.getTransactionIdentifier());
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                if (this.networkApiSource.postTransactionalAnalytics(new TransactionalAnalyticsRequest(payload)).execute().isSuccessful()) {
                    return Unit.INSTANCE;
                }
            } catch (Exception e) {
                Log.w("BaseRepository", "transactional analytics not posted", e);
            }
            return this.database.analyticsPayloadDao().insertPayload(payload, continuation);
        });
    }
    //endregion

    // The user's profile and native profile, as StartupActivity and the profile screens read them
    // (added at the end by the start part).

    /** The server time of the last native-profile sync of a conference, 0 before the first. */
    public final long getMyNativeProfileSyncTime(long conferenceId) {
        return this.sharedPreferencesUtil.getLong("TIME_STAMP_MY_NATIVE_PROFILE_" + conferenceId, 0L);
    }

    /** The stored native-profile questions of a conference. */
    public final List<com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions> getMyNativeProfileQuestions(long conferenceId) {
        return this.database.questionsDao().getQuestions(conferenceId);
    }

    /** Stores a native profile's questions as the server sent them, with its sync times. */
    public final void saveMyNativeProfile(com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse response, long conferenceId, Long timestamp) {
        ArrayList<com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions> questions = new ArrayList<>();
        for (com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.MyNativeProfileResponse section : response.getResponse()) {
            for (com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions question : section.getQuestions()) {
                question.setConferenceId(conferenceId);
                question.setPackageId(section.getPackageId());
                questions.add(question);
            }
        }
        this.database.questionsDao().deleteQuestions(conferenceId);
        this.database.questionsDao().insertQuestions(questions);
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_MY_NATIVE_PROFILE_" + conferenceId, "LAST_SYNC_MY_NATIVE_PROFILE_" + conferenceId, timestamp, this.sharedPreferencesUtil);
    }

    /** Fetches the user's native profile of a conference and stores it (merged, or as sent). */
    public final LiveData<app.util2.Resource<com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse>> observeMyNativeProfile(long conferenceId, com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest request, boolean skipMerge, boolean fullRefresh) {
        return new NativeProfileResource(skipMerge, this, conferenceId, fullRefresh, request).getResult();
    }

    /** Fetches the user's profile for a conference and stores its basic profile and access rules. */
    public final LiveData<app.util2.Resource<com.selrito.conferencenavigator.datamodels.MyProfileApiResponse>> getMyProfile(long conferenceId, Context context) {
        BaseRepository repository = this;
        return new network.shared.NetworkBoundResource<com.selrito.conferencenavigator.datamodels.MyProfileApiResponse, com.selrito.conferencenavigator.datamodels.MyProfileApiResponse>() {
            @Override
            public LiveData<com.selrito.conferencenavigator.datamodels.MyProfileApiResponse> loadFromDb() {
                return new network.shared.AbsentLiveData<>();
            }

            @Override
            public boolean shouldFetch(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse data) {
                return true;
            }

            @Override
            public LiveData<network.shared.ApiResponse<com.selrito.conferencenavigator.datamodels.MyProfileApiResponse>> createCall() {
                return repository.networkApiSource.getMyProfileLiveData(conferenceId);
            }

            @Override
            public boolean isNetworkRequired() {
                return true;
            }

            @Override
            public void saveCallResult(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse item) {
                repository.saveMyProfile(item, conferenceId);
            }
        }.getResult();
    }

    /** Stores the user's profile of a conference: basic profile (badge), access rules and opt-ins. */
    public final void saveMyProfile(com.selrito.conferencenavigator.datamodels.MyProfileApiResponse item, long conferenceId) {
        com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.BasicProfile basicProfile = item.getBasicProfile();
        if (basicProfile != null) {
            basicProfile.setConferenceId(conferenceId);
            this.database.attendeeDao().insertBasicProfile(basicProfile);
            // The signed-in user's id, which PreferencesManager.getUserId reads (nothing else stored it).
            this.sharedPreferencesUtil.putString("LOGGED_IN_USER_ID_KEY", String.valueOf(basicProfile.getId()));
            // The user's photo as the server keeps it, which the screens show (image_path, set by an
            // upload and removed at sign-out): a new sign-in shows it again.
            if (!basicProfile.getImageURL().isEmpty()) this.sharedPreferencesUtil.setImagePath(basicProfile.getImageURL());
        }
        this.database.attendeeDao().insertEntitlementRules(item.getAccessRules().getEntitlementRules());
        this.database.attendeeDao().insertExperienceTypes(item.getAccessRules().getExperienceTypes());
        if (item.getPreferences() != null) {
            this.database.attendeeDao().insertOptins(item.getPreferences().getOptins());
        }
        // The sessions and exhibitors recommended to the user ("Your matches").
        com.selrito.conferencenavigator.datamodels.MyProfileApiResponse.Recommendations recommendations = item.getRecommendations();
        if (recommendations != null) {
            ArrayList<com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity> sessions = new ArrayList<>();
            for (Long id : recommendations.getAppointments() != null ? recommendations.getAppointments() : Collections.<Long>emptyList()) {
                sessions.add(new com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity(id, conferenceId));
            }
            this.database.appointmentDao().replaceAppointmentMatches(conferenceId, sessions);
            ArrayList<com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity> exhibitors = new ArrayList<>();
            for (Long id : recommendations.getBravano() != null ? recommendations.getBravano() : Collections.<Long>emptyList()) {
                exhibitors.add(new com.selrito.conferencenavigator.datamodels.ExhibitorMatchesEntity(id, conferenceId));
            }
            this.database.exhibitorDao().replaceExhibitorMatches(conferenceId, exhibitors);
        }
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_MY_PROFILE_" + conferenceId, "LAST_SYNC_MY_PROFILE_" + conferenceId, item.getMeta() != null ? item.getMeta().getTimestamp() : null, this.sharedPreferencesUtil);
    }

    /**
     * Marks one kind of sync of a conference as not done, so it runs again in full. Called by the
     * networking opt-in sheet (app/home/fragment/AttendeeOptinBottomSheetFragment) with the attendee
     * sync's key: the attendee list fetches all attendees again when their delta timestamp
     * (TIME_STAMP_MY_ATTENDEES_{id}, read by AttendeeListFragment) is 0, as the settings' opt-in
     * (OptinCallContinuation) resets it.
     */
    public final void setSyncStatus(long conferenceId, boolean synced, String key) {
        if (!synced && "CONFERENCE_ATTENDEE_SYNC_TIME".equals(key)) {
            this.sharedPreferencesUtil.putLong("TIME_STAMP_MY_ATTENDEES_" + conferenceId, 0L);
        }
    }
}
