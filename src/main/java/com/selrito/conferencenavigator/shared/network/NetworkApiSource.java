package com.selrito.conferencenavigator.shared.network;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.AssetAnalytics;
import com.selrito.conferencenavigator.datamodels.AssetsApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceListApiResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.ForceSyncResponse;
import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;
import com.selrito.conferencenavigator.datamodels.LocalizationApiResponse;
import com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.datamodels.PackageApiResponse;
import com.selrito.conferencenavigator.datamodels.ProfileApiResponse;
import com.selrito.conferencenavigator.datamodels.ServiceNowRequest;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.selrito.conferencenavigator.datamodels.StreamMetricRequest;
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse;
import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsBulkRequest;
import com.selrito.conferencenavigator.datamodels.TransactionalAnalyticsRequest;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackPostBody;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionSchemaApiResponse;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackRequestBody;
import com.selrito.conferencenavigator.datamodels.login.LoginApiResponse;
import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaApiResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import network.shared.ApiResponse;

import app.util2.MethodMarker;

/**
 * A REST API for access the WebService
 */
public interface NetworkApiSource {

    /**
     * @return LiveData<ApiResponse < LoginApiResponse>>
     */
    @POST("/Mobile/v2/authorize")
    @FormUrlEncoded
    @Headers("language: false")
    @MethodMarker
    LiveData<ApiResponse<LoginApiResponse>> authorize(@FieldMap Map<String, String> params, @Tag String basic);

    /**
     * @return the call for the login response
     */
    @POST("/Mobile/v2/authorize")
    @FormUrlEncoded
    @Headers("language: false")
    @MethodMarker
    retrofit2.Call <LoginApiResponse> authorizeAsyncWOLiveData(@FieldMap Map<String, String> params);

    /**
     * Get the asset urls for the corresponding asset ids passed
     *
     * @param requestBody the request body to be passed over here for the retrofit to map.
     */
    @POST("/Mobile/v1/assets")
    @Headers({"language: false", "Auth: true"})
    retrofit2.Call <AssetsApiResponse> getAssetsUrl(@Body List<Long> requestBody);

    /**
     * Get the asset urls for the corresponding asset ids passed
     *
     * @return the livedata object containing the base body object or error
     */
    @POST("/Mobile/v1/assets")
    @Headers({"language: false", "Auth: true"})
    @MethodMarker
    LiveData<ApiResponse<AssetsApiResponse>> getAssetsUrlLiveData(@Body List<Long> body, @Tag String basic);

    /**
     * Get the conferences available for the user
     *
     * @return the livedata object containing the base body object or error
     */
    @GET("/Mobile/v1/myconferences")
    @Headers({"language: true", "Auth: true"})
    LiveData<ApiResponse<MyConferencesApiResponse>> getMyConferencesData(@Query("timestamp") Long timestamp);
    /**
     * Get the conferences available for the user
     * called in non-UI thread.
     */
    @GET("/Mobile/v1/myconferences")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <MyConferencesApiResponse> getMyConferencesDataWoLiveData(@Query("timestamp") Long timestamp);

    /**
     * Get the native profile of the user for the conference
     */
    @Headers("Auth: true")
    @POST("/Mobile/v1/mynativeProfile/{contextId}")
    LiveData<ApiResponse<GetMyNativeProfileResponse>> getMyNativeProfileLiveData(@Path("contextId") long conferenceId, @Body Object obj, @Query("packageName") String[] packageNameList, @Query("languageCode") String language, @Query("timestamp") long timestamp);

    @Headers({"Auth: true"})
    @POST("/Mobile/v1/mynativeProfile/{contextId}")
    retrofit2.Call <GetMyNativeProfileResponse> getMyNativeProfile(@Path("contextId") long conferenceId, @Body Object obj, @Query("packageName") String[] packageNameList, @Query("languageCode") String language, @Query("timestamp") long timestamp);

    /**
     * Get the conference data at the current instant
     */
    @GET("/Mobile/v1/conferences/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <ConferenceListApiResponse> getConferenceDetail(@Path("id") long conferenceId, @Query("timestamp") Long timestamp);

    /**
     * Get the specialist data with offline timestamp
     */
    @GET("/Mobile/v1/specialists/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <SpecialistApiResponse> getSpecialists(@Path("id") long conferenceId, @Query("timestamp") Long timestamp);

    /**
     * Fetch the streaming URLs for a session
     */
    @GET("/Mobile/v2/streamingUrls/{id}/{sessionId}")
    @Headers({"language: false", "Auth: true"})
    @MethodMarker
    retrofit2.Call <StreamingURlResponse> getStreamingURL(@Path("id") long conferenceId, @Path("sessionId") long expoId, @Tag HashMap<String,Boolean> host);

    /**
     * Get the localization data
     *
     */
    @GET("/Mobile/v1/localization")
    @Headers({"language: true", "Auth: false"})
    retrofit2.Call <LocalizationApiResponse> getLocalization(@Query("timestamp") Long timestamp);

    /**
     * Get the my profile data at the current instant
     *
     * @return the livedata object containing the base body object or error
     */
    @GET("/Mobile/v1/myprofile")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    LiveData<ApiResponse<MyProfileApiResponse>> getMyProfileDataLiveData();

    /**
     * Get the my profile data at the current instant
     */
    @GET("/Mobile/v1/myprofile")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    retrofit2.Call <MyProfileApiResponse> getMyProfileData();

    /**
     * Get the feedback schema data for the corresponding conference
     */
    @GET("/Mobile/v2/feedbackSchema/{id}")
    @Headers({"language: true", "Auth: false"})
    retrofit2.Call <FeedbackQuestionSchemaApiResponse> getFeedbackSchema(@Path("id") long conferenceId, @Query("timestamp") Long timestamp);

    /**
     * Get the feedback schema data for the corresponding conference
     */
    @GET("/Mobile/v3/feedbackSchema/{id}")
    @Headers({"language: true", "Auth: false"})
    retrofit2.Call <FeedbackSchemaApiResponse> getConferenceFeedbackSchema(@Path("id") long conferenceId, @Query("timestamp") Long timestamp, @Query("packageName") String packageName);

    /**
     * Get the My Profile data at the current instant
     */
    @GET("/Mobile/v1/myprofile/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    retrofit2.Call <MyProfileApiResponse> getMyProfileDataWithConference(@Path("id") long conferenceId);

    /**
     * Get the My Profile data at the current instant
     *
     * @return the livedata object containing the base body object or error
     */
    @GET("/Mobile/v1/myprofile/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    LiveData<ApiResponse<MyProfileApiResponse>> getMyProfileLiveData(@Path("id") long conferenceId);

    /**
     * GetAll Conferences ApiCall
     */
    @GET("/Mobile/v1/conferences")
    @Headers({"language: true", "Auth: false"})
    retrofit2.Call <ConferenceListApiResponse> getAllConferencesFromApiWoLiveData(@Query("timestamp") Long timestamp);

    /**
     * GetAll Conferences ApiCall
     *
     * @return the livedata object containing the base body object or error
     */
    @GET("/Mobile/v1/conferences")
    @Headers({"language: true", "Auth: false"})
    LiveData<ApiResponse<ConferenceListApiResponse>> getAllConferencesFromApi(@Query("timestamp") Long timestamp);


    /**
     * Get the session data with offline timestamp
     */
    @GET("/Mobile/v1/appointments/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <AppointmentApiResponse> getAppointments(@Path("id") long conferenceId, @Query("timestamp") Long timestamp);

    /**
     * Get the session data by id
     *
     * @return the livedata object containing the base body object or error
     */
    @GET("/Mobile/v1/appointments/{id}/{appointmentId}")
    @Headers({"language: true", "Auth: true"})
    LiveData<ApiResponse<AppointmentApiResponse>> getSessionById(@Path("id") long conferenceId, @Path("appointmentId") long appointmentId);

    /**
     * Fetches another attendee's details but reuses MyProfileApiResponse as the response model, so
     * changes to that model affect both own-profile and people lookups. The userId is a String
     * path segment that Retrofit URL-encodes, so a slash or space in it is escaped rather than
     * splitting the path. A null userId makes Retrofit throw when the request is built, so callers
     * must check for it first. Returns LiveData, so the request starts only once the LiveData is
     * observed, as with the other LiveData calls here.
     */
    @GET("/Mobile/v1/people/{id}/{userId}")
    @Headers({"language: true", "Auth: true"})
    LiveData<ApiResponse<MyProfileApiResponse>> getPeopleDetails(@Path("id") long conferenceId, @Path("userId") String userId);

    /**
     * Get the private session data by id
     *
     * @return the livedata object containing the base body object or error
     */
    @GET("/Mobile/v1/myappointments/{id}/{privateSessionId}")
    @Headers({"language: true", "Auth: true"})
    LiveData<ApiResponse<AppointmentApiResponse>> getPrivateSessionById(@Path("id") long conferenceId, @Path("privateSessionId") long privateSessionId);

    /**
     * Get the personalized experience API
     *
     * @return LiveData<ApiResponse < PackageApiResponse>>
     */
    @GET("/Mobile/v1/packagedata/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    LiveData<ApiResponse<PackageApiResponse>> getPackageData(@Path("id") long conferenceId);

    /**
     * Get the personalized experience API
     *
     * @return LiveData<ApiResponse < PackageApiResponse>>
     */
    @GET("/Mobile/v1/packagedata")
    @Headers({"language: true", "Auth: false"})
    @MethodMarker
    LiveData<ApiResponse<PackageApiResponse>> getConferencePackageData();


    /**
     * Upload the profile photo
     */
    @Headers({"language: true", "Auth: true"})
    @POST("/Mobile/v1/myprofile/uploadPhoto")
    LiveData<ApiResponse<ProfileApiResponse>> uploadMyProfileData(@Body RequestBody body);

    /**
     * The Void response means any body the server returns is discarded, and success can be judged
     * only from the HTTP status. The Call does nothing until execute or enqueue is called, and it
     * cannot be reused after it has run. The body must not be null.
     */
    @Headers({"language: true", "Auth: true"})
    @POST("/Mobile/v1/assetAnalytics")
    retrofit2.Call <Void> postAssetAnalytics(@Body AssetAnalytics body);

    /**
     * Post my appointment request
     */
    @POST("/Mobile/v1/myappointments/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse> postMyAppointmentApi(@Body com.selrito.conferencenavigator.datamodels.MyAppointmentRequest myAppointmentRequest, @Path("id") long conferenceId, @Query("timestamp") Long deleteAfter, @Tag String basic);

    /**
     * Allow the user to accept or decline adhoc meetings
     */
    @POST("/Mobile/v1/myappointments/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse> acceptDeclineAdhocMeetingApi(@Path("id") long conferenceId, @Body com.selrito.conferencenavigator.datamodels.MyAppointmentRequest myAppointmentRequest, @Query("timestamp") Long deleteAfter, @Tag String basic);

    /**
     * Post a personal appointment request
     */
    @POST("/Mobile/v1/appointments/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse> addPersonalAppointmentApi(@Body com.selrito.conferencenavigator.datamodels.PersonalAppointmentRequest requestBody, @Path("id") long conferenceId);

    /**
     * Get Tags Api Call
     *
     * @return tags list details
     */
    @GET("/Mobile/v1/tags/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.TagsApiResponse> getTagsForConference(@Path("id") long conferenceID, @Query("timestamp") Long timestamp);

    /**
     * Get the Function Rules data
     */
    @GET("/Mobile/v1/rules")
    @Headers({"language: true", "Auth: false"})
    retrofit2.Call <FunctionRulesResponse> getFunctionRules(@Query("timestamp") Long timestamp);

    /**
     * Get the Global Configuration data
     */
    @GET("/Mobile/v1/configurations")
    @Headers({"language: true", "Auth: false"})
    retrofit2.Call <GlobalConfigApiResponse> getGlobalConfiguration(@Query("timestamp") Long timestamp);

    /**
     * Post my notes
     *
     * @return notes api response
     */
    @POST("/Mobile/v1/mynotes/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.NotesApiResponse> postNotes(@Path("id") long conferenceID, @Body com.selrito.conferencenavigator.datamodels.NotesRequestBody requestBody, @Query("timestamp") Long timestamp);

    /**
     * Post feedback for event feedback with dynamic feedback
     */
    @POST("/Mobile/v3/myfeedback/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    retrofit2.Call <FeedbackPostBody> postSurveyFeedbackWOLiveData(@Path("id") long conferenceId, @Body FeedbackRequestBody requestBody, @Query("timestamp") Long timestamp, @Query("packageName") String packageName);

    /**
     * Post feedback for sessions and specialists
     */
    @POST("/Mobile/v2/myfeedback/{id}")
    @Headers({"language: true", "Auth: true"})
    @MethodMarker
    retrofit2.Call <FeedbackPostBody> postFeedbackWOLiveData(@Path("id") long conferenceId, @Body FeedbackRequestBody requestBody, @Query("timestamp") Long timestamp);


    /**
     * Bravano are fetched per conference, with the same timestamp pattern as the other
     * per-conference sync calls such as getSpecialists and getAppointments. Because timestamp is a
     * boxed Long, passing null drops the query parameter entirely instead of sending a value,
     * which lets a caller request data without a timestamp.
     */
    @GET("/Mobile/v1/bravano/{id}")
    @Headers({"language: true", "Auth: true"})
    retrofit2.Call <ExhibitorApiResponse> getBravano(@Path("id") long conferenceId, @Query("timestamp") Long timestamp);

    /**
     * Get the search results
     *
     * @return LiveData<ApiResponse < SearchResponse>>
     */
    @GET("/Mobile/v1/search")
    @Headers("Auth: true")
    LiveData<ApiResponse<SearchResponse>> getSearchResult(@Query("searchType") String source, @Query("confCode") String conferenceId, @Query("searchText") String coveoToken, @Query("languageCode") String languageCode);

    /**
     * Get the Event Pass URL
     *
     * @return the event pass response
     */
    @GET("/Mobile/v1/eventPass/{id}")
    @Headers({"language: false", "Auth: true"})
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.EventPassResponse> getEventPass(@Path("id") long conferenceId, @Query("deviceType") String deviceType);

    /**
     * Post the Streaming Metrics data
     */
    @POST
    @Headers({"language: false", "Auth: true"})
    retrofit2.Call <Void> callStreamingMetrics(@Url String fetchUrl, @Body StreamMetricRequest password);

    /**
     * Hit the ServiceNow end point to send error details
     */

    @Headers("CreateServiceNowIncident: true")
    @POST
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.CreateServiceNowResponse> createServiceNowTicket(@Url String fetchUrl, @Body ServiceNowRequest.CreateServiceNowRequest request);

    /**
     * Hit the ServiceNow end point to upload an attachment
     */
    @POST
    @Headers("CreateServiceNowIncident: true")
    @Multipart
    retrofit2.Call <com.selrito.conferencenavigator.datamodels.UploadAttachmentResponse> uploadServiceNowAttachment(@Url String url, @Part("table_name") RequestBody tableName, @Part("table_sys_id") RequestBody sysId, @Part MultipartBody.Part body);

    /**
     * Download a file from the given url
     */
    @Streaming
    @Headers({"language: false", "Auth: true"})
    @GET
    retrofit2.Call <ResponseBody> downloadFileAsync(@Url String url, @Tag String hostname, @Tag HashMap<String, Object> authHeader);


    /**
     * Hit the Lipp Channel at the given url
     */
    @Headers({"language: false", "Auth: true", "Lipp: true"})
    @GET
    retrofit2.Call <Void> hitLippChannel(@Url String fetchUrl);

    /**
     * Hit the Lipp Channel to force sync Lipp Reports
     *
     * @return forceSync Response
     */
    @Headers({"language: false", "Auth: true", "Lipp: true"})
    @GET
    retrofit2.Call <ForceSyncResponse> hitLippforceSync(@Url String fetchUrl);


    //-------------------------------------------------------<Transactional Analytics>----------------------------------------------------------------//

    /**
     * 	Single transactional analytics endpoint
     */
    @Headers({"Auth: true", "TransactionalAnalytics: true"})
    @POST("/TransactionalAnalytics/v1/publishEvent")
    retrofit2.Call <ResponseBody> postTransactionalAnalytics(@Body TransactionalAnalyticsRequest body);


    /**
     * 	Bulk transactional analytics endpoint
     */
    @Headers({"Auth: true", "TransactionalAnalytics: true"})
    @POST("/TransactionalAnalytics/v1/publishBulkEvents")
    retrofit2.Call <ResponseBody> postTransactionalAnalyticsBulk(@Body TransactionalAnalyticsBulkRequest body);

}
