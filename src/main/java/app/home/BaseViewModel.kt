/*
 * Serves as a shared base view model that screens extend to gate features, publish results, build
 * email and QR views, and send analytics for a conference app. Most feature checks ask
 * `baseRepository` for a conference setting or attendee function access, and some combine that
 * with conference start and end dates. Asynchronous results come back through handler and consumer
 * objects that are given this view model (`AssetDownloadHandler`, `PendingAppointmentsHandler`,
 * `OptInResponseConsumer`, `OptInAnalyticsConsumer`). These objects publish through
 * `sendDownloadResponse`, `setOptinLiveData` or the LiveData fields. Those fields are assigned on
 * the main dispatcher, while DAO and network work runs in standalone coroutine scopes, on the IO
 * dispatcher or on the caller's thread. `basicProfile` is the only cached value: `isSpecialist`
 * fills it on first use.
 */
package app.home

import app.util2.documentName
import app.util2.errorResponse

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import agenda.FilterParentChildObject
import app.qrcode.generateQrBitmap
import app.repository.BaseRepository
import app.repository.ConferenceDownloadTracker
import app.common.FileManager
import app.chat.AppDataStore
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.core.Amplify
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.EventPassResponse
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.NotesApiResponse
import com.selrito.conferencenavigator.datamodels.StreamMetricRequest
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse
import com.selrito.conferencenavigator.datamodels.TagsApiResponse
import com.selrito.conferencenavigator.datamodels.attendee.OptinApiResponseAppSync
import com.selrito.conferencenavigator.shared.network.NetworkApiSource
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import app.util2.AgendaSetting
import app.util2.AnalyticsAction
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent
import app.util2.ApiEndpoints
import app.util2.SessionAvailability
import app.util2.ConferenceScope
import app.util2.ConfigKey
import app.util2.ContactInfo
import app.util2.openCachedDocument
import app.util2.FunctionType
import app.util2.LoadState
import app.util2.MapViewSource
import app.util2.NetworkHeader
import app.util2.RemoteConfigKey
import app.util2.Resource
import app.util2.StreamMediaType
import app.util2.formatCurrentDate
import app.util2.getCurrentDate
import app.util2.getCurrentDateTime
import app.util2.getString
import app.util2.observeOnce
import app.util2.parseTimestampMillis
import com.xomodigital.selrito.R

/**
 * Open so feature view models can extend it. The repository is passed in, while `context` and
 * `networkApiSource` come from Koin through `by inject()`, which resolves each one lazily on first
 * access.
 */
open class BaseViewModel(val baseRepository: BaseRepository) : ViewModel(),
    KoinComponent {
    /**
     * Cached profile. `isSpecialist` loads it only while it is null and then reuses it on every
     * later call without reloading.
     */
    var basicProfile: MyProfileApiResponse.BasicProfile? = null

    /**
     * Tells observers of `downloadDocumentLiveData` where a document comes from. `FileSource` and
     * `CacheSource` are singletons and can be compared by identity. `UrlSource` is a class, so
     * each post creates a new instance and observers must test it with `is`, not `==`.
     */
    sealed class DownloadSource {
        object FileSource : DownloadSource()

        class UrlSource : DownloadSource()

        object CacheSource : DownloadSource()
    }

    /**
     * One download state as seen by observers. `error` defaults to "-1", which is what the first
     * post in `downloadDocument` carries; `reportDocumentFailure` replaces it with a code or
     * message. `optinLiveData` fills these same fields with other values, so what a field holds
     * depends on `source`.
     */
    class DownloadDocument(
        val documentName: String,
        val conferenceId: Long,
        var source: DownloadSource,
        var error: String? = "-1",
        var title: String? = "",
        val documentExtn: String,
        val fileName: String = "",
        val documentUrl: String = ""
    )

    /**
     * Written only through `sendDownloadResponse`, so every value is set on the main dispatcher.
     */
    var downloadDocumentLiveData = MutableLiveData<DownloadDocument>()

    /**
     * The instance that `getPendingAppointments` returns on every call. Each call starts a new
     * computation that later writes to this same object.
     */
    var appointmentsLiveData = MutableLiveData<List<AppointmentEntity>>()

    val context: Context by inject()
    val networkApiSource: NetworkApiSource by inject()

    /**
     * Assigned through `setOptinLiveData`. `saveOptinPreference` first publishes LOADING here,
     * then the request's outcome.
     */
    val optinPreferenceLiveData = MutableLiveData<Resource<OptinApiResponseAppSync>>()
    /**
     * Swallows any exception from coroutines launched with it (`postAssetClickEvent`,
     * `saveAssetData`). Failures there end the coroutine quietly instead of reaching the default
     * uncaught-exception handler.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Returns true only when four gates pass in order, and stops at the first one that fails.
     * Every nullable answer is compared with true or false, so null never passes. If
     * `isEventActive` returns null, both clauses of the first gate are false and the method
     * returns false. When the event is active, `isEventActive` is queried a second time before the
     * status check runs.
     */
    suspend fun canShowFeedback(conferenceId: Long): Boolean {
        // Eligible when the event is not active, or when it is active and passes the status check
        val isEligible = isEventActive(conferenceId) == false ||
                (isEventActive(conferenceId) == true && baseRepository.checkConferenceStatus(conferenceId) == true)
        if (!isEligible) return false
        // Attendee access is checked against the repository's current conference code, not a code
        // derived from `conferenceId`.
        val accessForFeedback = baseRepository.checkAttendeeAccess(
            conferenceId,
            FunctionType.OVERALL_FEEDBACK.functionId,
            getCurrentConferenceCode()
        )
        if (accessForFeedback != true) return false
        val conferenceSurvey = baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.CONFERENCE_SURVEY.value
        )
        if (conferenceSurvey != true) return false
        val feedback = baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.FEEDBACK.value
        )
        return feedback == true
    }

    /**
     * A null preference is ignored. Otherwise a one-element list is written for the
     * attendee-to-attendee networking function, with the remaining constructor values fixed as
     * shown. The write runs synchronously on the caller's thread.
     */
    fun storeOptinPreference(preference: OptinApiResponseAppSync.AttendeeOptinPreference?) {
        if (preference != null) {
            val optin = MyProfileApiResponse.Preferences.Optin(
                preference.attendeeId,
                preference.conferenceId,
                FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId,
                preference.isOptedIn,
                "",
                true
            )
            baseRepository.database.attendeeDao().insertOptins(listOf(optin))
        }
    }

    /**
     * Needs the main thread, because `LiveData.observeForever` throws an IllegalStateException on
     * any other thread. It first posts a `UrlSource` state with the default error "-1", so
     * observers see the download before any progress. It then feeds the conference's download
     * tracker into an `AssetDownloadHandler` that holds every argument plus this view model. The
     * observer is not tied to a lifecycle, and this class never removes it.
     */
    fun downloadDocument(
        mContext: Context,
        conferenceId: Long,
        attendeeId: Long,
        sessionId: Long = 0,
        conferenceCode: String = "",
        title: String? = "",
        documentExtn: String = "",
        fileName: String = "",
        isSession: Boolean = false
    ) {
        // The file name is built from session id, conference id and extension. With the default
        // `sessionId` of 0, the name depends only on the conference and the extension.
        val documentFileName = documentName(sessionId, conferenceId, documentExtn)
        sendDownloadResponse(
            DownloadDocument(
                documentName = documentFileName,
                conferenceId = conferenceId,
                source = DownloadSource.UrlSource(),
                title = title,
                documentExtn = documentExtn,
                fileName = fileName
            )
        )
        ConferenceDownloadTracker(baseRepository, conferenceId).asLiveData().observeForever(
            AssetDownloadHandler(
                this@BaseViewModel,
                sessionId,
                conferenceCode,
                title,
                attendeeId,
                documentFileName,
                conferenceId,
                documentExtn,
                fileName,
                mContext,
                isSession
            )::invoke
        )
    }


    /**
     * Reads the conference's assets of one type from the local database and keeps only those the
     * attendee's segments allow.
     */
    suspend fun getConferenceAds(
        conferenceId: Long,
        assetType: String,
    ): List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> {
        val assets = baseRepository.database.conferenceDao().getConferenceAssets(conferenceId, assetType)
        val filteredAsset = filterAdsBySegments(conferenceId, assets)
        return filteredAsset
    }

    /**
     * Keeps an asset when it has no segments, or when it shares at least one segment with the
     * attendee. For example, asset segments [A, B] against attendee segments [B] are kept, [A]
     * against [C] are dropped, and a null or empty list is kept. The output order follows
     * `assets`.
     */
    suspend fun filterAdsBySegments(
        conferenceId: Long,
        assets: List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>,
    ): List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> {
        val assetList = ArrayList<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>()
        val profile = baseRepository.getBasicProfile(conferenceId)
        val attendeeId = profile?.id.toString()
        val list = baseRepository.database.attendeeDao().getAttendeeSegments(conferenceId, attendeeId)
        assets.forEach {
            val assetSegments = it.segments
            // `Collections.disjoint` returns true when the two collections have no common element,
            // so the negation means at least one common segment.
            if (assetSegments.isNullOrEmpty() || !Collections.disjoint(it.segments, list))
                assetList.add(it)
        }
        return assetList
    }

    /**
     * Returns the rules object's string form, computed on the IO dispatcher.
     */
    suspend fun resolveEntitlement(entitlementRules: MyProfileApiResponse.AccessRules.EntitlementRules): String {
        return withContext(Dispatchers.IO) {
            entitlementRules.toString()
        }
    }

    /**
     * Returns false when no profile can be loaded or when its flag is null. The profile is cached
     * in `basicProfile`, so `attendeeId` is used only on the first call that finds the cache
     * empty.
     */
    suspend fun isSpecialist(attendeeId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            if (basicProfile == null) {
                basicProfile = loadBasicProfile(attendeeId)
            }
            basicProfile?.isSpecialist ?: false
        }
    }

    /**
     * Never returns null. When the repository has no profile, the caller gets a freshly built
     * empty `BasicProfile`.
     */
    suspend fun getMyProfile(attendeeId: Long): MyProfileApiResponse.BasicProfile {
        return baseRepository.getBasicProfile(attendeeId) ?: MyProfileApiResponse.BasicProfile()
    }


    /**
     * The Long id is sent as a GraphQL Int through `toInt()`, which keeps only the low 32 bits
     * (4294967297L becomes 1). A response goes to `OptInResponseConsumer`. The failure callback is
     * empty, and any exception thrown while queueing the request is caught, so neither failure
     * reaches the caller.
     */
    fun fetchOptinStatus(conferenceId: Long) {
        try {
            Amplify.API.query(
                SimpleGraphQLRequest(
                    "query hasAttendeeOptedIn(\$ConferenceId: Int) { hasAttendeeOptedIn(ConferenceId: \$ConferenceId) { ConferenceId AttendeeId IsOptedIn HasAttendeeOptedIn Meta {LanguageCode TimeStamp }} }",
                    mapOf("ConferenceId" to conferenceId.toInt()),
                    String::class.java,
                    GsonVariablesSerializer()
                ),
                @Suppress("UNCHECKED_CAST") (OptInResponseConsumer(this, conferenceId) as com.amplifyframework.core.Consumer<com.amplifyframework.api.graphql.GraphQLResponse<String>>),
                { }
            )
        } catch (error: Exception) {}
    }

    /**
     * Returns `appointmentsLiveData` at once; the value arrives later from a standalone
     * main-dispatcher scope that is not cancelled with the view model. An id of -1, or a
     * conference that has not started (null counts as not started), posts an empty list.
     * Appointments are read only when the conference is not in the future and the FEEDBACK setting
     * is enabled: a true setting makes `needFeedback` false. Every other case posts the empty
     * list.
     */
    fun getPendingAppointments(
        conferenceId: Long,
        mContext: Context,
    ): LiveData<List<AppointmentEntity>> {
        CoroutineScope(Dispatchers.Main).launch {
            val conferenceStarted = isConferenceStarted(conferenceId) ?: false
            val needFeedback = !(baseRepository.checkConferenceAccess(
                conferenceId,
                AgendaSetting.FEEDBACK.value
            ) ?: false)
            // The same empty mutable list is either posted directly or handed to
            // `PendingAppointmentsHandler`.
            val originalList = emptyList<AppointmentEntity>().toMutableList()
            if (conferenceId == -1L || !conferenceStarted) {
                appointmentsLiveData.postValue(originalList)
            } else if (!checkIfConferenceIsInFuture(conferenceId) && !needFeedback) {
                // The DAO's appointments LiveData is observed through `observeOnce` and passed to
                // `PendingAppointmentsHandler` together with this view model and the context.
                baseRepository.database.appointmentDao().getAppointments(conferenceId).observeOnce(
                    PendingAppointmentsHandler(
                        this@BaseViewModel,
                        conferenceId,
                        originalList,
                        mContext
                    )
                )
            } else {
                appointmentsLiveData.postValue(originalList)
            }

        }
        return appointmentsLiveData
    }


    /**
     * Returns a page that fits a QR image to the viewport, embedded as a base64 PNG data URI. The
     * QR content is read for the repository's current conference code and drawn at size 250. When
     * there is no stored code, or no bitmap is produced, the page is returned with the literal
     * `{QR_IMAGE}` still in the img src.
     */
    suspend fun getQrImageHtml(): String {
        var html = """<html>
<head>
    <style>
        .imgbox {
            display: grid;
            height: 100%;
        }
        .center-fit {
            width: 100%;
            max-height: 100vh;
            margin: auto;
        }
    </style>
</head>
<body>
<div class="imgbox">
    <img class="center-fit" src='{QR_IMAGE}'>
</div>
</body>
</html>"""

        val byteArrayOutputStream = ByteArrayOutputStream()
        val qrImageUrl = baseRepository.database.attendeeDao().getQrCode(
            getCurrentConferenceCode()
        )
        if (qrImageUrl != null) {
            val bitmap = generateQrBitmap(qrImageUrl, 250)
            bitmap?.let { toBitmap ->
                toBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val imageStr = "data:image/png;base64," + Base64.encodeToString(
                    byteArrayOutputStream.toByteArray(),
                    Base64.DEFAULT
                )
                html = html.replace("{QR_IMAGE}", imageStr)
            }
        }
        return html
    }

    /**
     * Deduplicates tags by id, keeping the first occurrence, then builds one filter group per
     * trimmed category in the order categories first appear (`groupBy` keeps insertion order). For
     * example, (1,"Sci "), (2,"Art"), (1,"Other") drops the second id 1 and yields groups "Sci" →
     * [1] and "Art" → [2]. An empty input returns an empty list.
     */
    fun groupTagsByCategory(list: List<TagsApiResponse.Tag>): MutableList<FilterParentChildObject> {
        val tagsList1 = ArrayList<FilterParentChildObject>()
        if (list.isNotEmpty()) {
            val tagIdSet = HashSet<Long>()
            val uniqueTags = ArrayList<TagsApiResponse.Tag>()
            list.forEach {
                if (tagIdSet.add(it.id)) {
                    uniqueTags.add(it)
                }
            }
            uniqueTags.groupBy { it.category.trim() }.entries.forEach {
                tagsList1.add(FilterParentChildObject(it.key, it.value.toMutableList(), ArrayList(), false))
            }
        }
        return tagsList1
    }

    suspend fun getStreamingPreStartDuration(): String {
        val balloonDuration =
            baseRepository.getConfigValue(ConfigKey.STREAMING_PRE_START_DURATION.value)
        // A missing or blank config value falls back to the default in `ContactInfo`.
        return if (balloonDuration.isNullOrBlank()) ContactInfo.STREAMING_PRE_START_DURATION.value else balloonDuration
    }

    /**
     * Runs the Retrofit call synchronously with `execute()`, so callers run it off the main
     * thread. The header map asks the network layer not to retry on 404. Any thrown exception is
     * turned into a `Response` by `errorResponse`, so callers always get a `Response` object.
     */
    fun getStreamingUrl(
        conferenceId: Long,
        scheduledSessionId: Long,
    ): Response<StreamingURlResponse> {
        return try {
            baseRepository.networkApiSource.getStreamingURL(
                conferenceId,
                scheduledSessionId,
                hashMapOf(NetworkHeader.NO_RETRY_ON_404.value to true)
            ).execute()
        } catch (e: Exception) {
            errorResponse(e)
        }
    }

    /**
     * A null setting counts as disabled.
     */
    suspend fun isAgendaEnabledForConference(conferenceId: Long): Boolean {
        return baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.AGENDA.value
        )
            ?: false
    }

    /**
     * When the agenda is disabled this returns true without asking the repository. Only an enabled
     * agenda depends on `isGoLive`.
     */
    suspend fun isGoLiveForConference(conferenceId: Long): Boolean {
        return if (!isAgendaEnabledForConference(conferenceId)) {
            true
        } else {
            baseRepository.isGoLive(conferenceId)
        }
    }

    /**
     * Builds the metric request every time but sends it only when the remote-config flag
     * IS_STREAMING_METRICS_AVAILABLE is true. Returns null when the flag is off, a real or
     * `errorResponse`-built `Response` when it is on. The call is synchronous, so it belongs off
     * the main thread.
     */
    fun sendStreamMetric(
        conferenceCode: String,
        conferenceId: Long,
        scheduledSessionId: String?,
        channel: StreamMediaType,
    ): Response<Void>? {
        val requestData = StreamMetricRequest.StreamMetricAdditionalInfoRequest()
        // A null scheduledSessionId is sent as a null value; URLDecoder.decode would throw on it.
        requestData.value = scheduledSessionId?.let { URLDecoder.decode(it, "UTF-8") }

        val additionalInfoRequests = arrayListOf(requestData)
        val streamMetricRequest = StreamMetricRequest()
        streamMetricRequest.scanTimeUTC = formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
        streamMetricRequest.additionalInfo = additionalInfoRequests
        streamMetricRequest.channel = channel.value
        // The request path is the metrics endpoint followed by the conference code and the
        // conference id, for example ".../ABC/42".
        return if (baseRepository.remoteConfigHelper.remoteConfig.getBoolean("IS_STREAMING_METRICS_AVAILABLE"))
            try {
                baseRepository.networkApiSource.callStreamingMetrics(
                    "${ApiEndpoints.STREAMING_METRICS}/${conferenceCode}/$conferenceId",
                    streamMetricRequest
                ).execute()
            } catch (e: Exception) {
                errorResponse(e)
            }
        else null
    }

    /**
     * Like the other setting checks, a null answer from the repository counts as disabled.
     */
    suspend fun isLivestreamEnabledForConference(conferenceId: Long): Boolean {
        return baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.LIVE_STREAM.value
        ) ?: false
    }


    /**
     * Returns false when the conference or its end date is missing. A blank end date is replaced
     * by the current date. Otherwise the end date is parsed as yyyy-MM-dd in the device's default
     * time zone, and malformed text makes `SimpleDateFormat.parse` throw ParseException out of
     * this method. The result is true when that date is on or after the value
     * `getCurrentDate("yyyy-MM-dd")` returns.
     */
    suspend fun checkIfConferenceIsCurrentFuture(conferenceId: Long): Boolean {
        val conferenceEnds = baseRepository.getConference(conferenceId)?.conferenceEnd ?: return false
        val isAvailable = conferenceEnds.isBlank()
        val currentDate =
            if (isAvailable) Date()
            else SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(conferenceEnds) ?: Date()
        return currentDate >= getCurrentDate("yyyy-MM-dd")
    }

    /**
     * Returns false when the conference, its UTC start or the current time is unavailable.
     * Otherwise it compares the start instant with "now" converted by the repository into the
     * conference's time zone, using America/New_York when the zone is blank. For example, a start
     * at 10:00 against a converted now of 09:00 gives true.
     */
    suspend fun checkIfConferenceIsInFuture(conferenceId: Long): Boolean {
        val conference = baseRepository.getConference(conferenceId) ?: return false
        val conferenceStartTime = conference.actualStartDateUTC ?: return false
        val conferenceStart = Date(parseTimestampMillis(conferenceStartTime))
        val currentTime = getCurrentDateTime() ?: return false
        val timeZone =
            if (conference.unixtimezone.isBlank()) "America/New_York" else conference.unixtimezone
        val timeZoneNow = baseRepository.getIsoDate(currentTime, conferenceId, timeZone)
        return conferenceStart.time > timeZoneNow.time
    }

    suspend fun isRecordedStreamEnabledForConference(conferenceId: Long): Boolean {
        return baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.RECORDED_STREAM.value
        ) ?: false
    }


    /**
     * Looks up the profile with `conferenceId`, then asks for flags with the conference id and the
     * profile id as a string. Returns true only when one flag equals "Unpaid" exactly, case
     * included.
     */
    suspend fun checkIfConferenceUnPaid(conferenceId: Long): Boolean {
        val profile = loadBasicProfile(conferenceId)
        return fetchAttendeeFlags(conferenceId, profile?.id.toString()).contains("Unpaid")
    }

    suspend fun isSessionPollingEnabled(conferenceId: Long): Boolean {
        return baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.SESSION_POLLING.value
        ) ?: false
    }

    /**
     * Scans the force-sync items in DAO order and returns the scope of the first one that needs a
     * resync, or "" when none does. An empty `conferenceId` considers only GLOBAL items. A
     * non-empty one considers items whose `syncType` contains it as a case-sensitive substring.
     * Each `1 == (if … 1 else 0)` test is just its inner condition.
     */
    suspend fun needToReSync(conferenceId: String): String {
        val mobileConfigurationsList = baseRepository.database.forceSyncDao().getForceSyncItems()
        mobileConfigurationsList.forEach {
            if (1 == (if (conferenceId.isEmpty() && (it.syncType == ConferenceScope.GLOBAL.value)) 1 else 0)) {
                val manifestTimeStamp =
                    baseRepository.preferencesManager.getTimestamp(
                        "TIME_STAMP_CONFERENCE_PACKAGE" + ConferenceScope.GLOBAL.value
                    )
                // A stored timestamp of 0 counts as never stored and never triggers a resync. A
                // null `syncTime` counts as 0. For example, stored 1000 with syncTime 1500 returns
                // GLOBAL, while stored 2000 moves on to the next item.
                if (manifestTimeStamp != 0L && manifestTimeStamp <= (it.syncTime ?: 0L)) return ConferenceScope.GLOBAL.value
                return@forEach
            }
            if (1 == (if (conferenceId.isNotEmpty() && it.syncType.contains(
                    conferenceId,
                    false
                )
            ) 1 else 0)
            ) {
                val manifestTimeStamp =
                    baseRepository.preferencesManager.getTimestamp("TIME_STAMP_CONFERENCE_PACKAGE$conferenceId")
                if (manifestTimeStamp != 0L && manifestTimeStamp <= (it.syncTime ?: 0L)) return ConferenceScope.CONFERENCE.value
            }
        }
        return ""
    }

    /**
     * The -1 default marks a missing key. Any stored value, including 0, counts as synced.
     */
    fun isNativeProfileNotSynced(attendeeId: Long): Boolean {
        return baseRepository.preferencesManager.getLong(
            "LAST_SYNC_MY_NATIVE_PROFILE_$attendeeId", -1L
        ) == -1L
    }

    /**
     *  Checks whether the feedback tab should be shown: the conference has started, the attendee
     *  has overall feedback access and conference survey and feedback are enabled.
     */
    suspend fun needToShowFeedbackTab(conferenceId: Long): Boolean {
        // Unlike `canShowFeedback`, the first gate is whether the conference has started (null
        // counts as not started), and the whole chain runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            if (isConferenceStarted(conferenceId) != true) return@withContext false
            val accessForFeedback = baseRepository.checkAttendeeAccess(
                conferenceId,
                FunctionType.OVERALL_FEEDBACK.functionId,
                getCurrentConferenceCode()
            )
            if (accessForFeedback != true) return@withContext false
            val conferenceSurvey = baseRepository.checkConferenceAccess(
                conferenceId,
                AgendaSetting.CONFERENCE_SURVEY.value
            )
            if (conferenceSurvey != true) return@withContext false
            val feedback = baseRepository.checkConferenceAccess(
                conferenceId,
                AgendaSetting.FEEDBACK.value
            )
            feedback == true
        }
    }

    /**
     * Same rule as `isNativeProfileNotSynced`, for the non-native profile key: only a missing key
     * returns true.
     */
    fun isProfileNotSynced(attendeeId: Long): Boolean {
        return baseRepository.preferencesManager.getLong(
            "LAST_SYNC_MY_PROFILE_$attendeeId", -1L
        ) == -1L
    }

    /**
     * Builds the body on the IO dispatcher, then works on the main dispatcher in a standalone
     * scope. `startActivity` is called without a new-task flag, so callers pass an Activity
     * context.
     */
    fun openEmail(
        context: Context,
        messageBody: String?,
        conferenceId: Long,
        email: String,
        subject: String,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val message = withContext(Dispatchers.IO) {
                getEmailBody(conferenceId, context, messageBody)
            }

            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_TEXT, message)
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            val emailIntent =
                Intent(Intent.ACTION_SENDTO)
            // This mailto URI is used only to ask the package manager which activities handle
            // SENDTO for email. Its query values are not sent anywhere.
            emailIntent.data = Uri.parse("mailto:$email?subject=a&body=a")
            val resInfo = context.packageManager.queryIntentActivities(
                emailIntent,
                0
            )
            val intentList = ArrayList<Intent>()
            val chooser: Intent
            if (resInfo.isNotEmpty()) {
                // One explicit intent is built per handling activity, each carrying the same
                // address, text and subject.
                for (resolveInfo in resInfo) {
                    val packageName = resolveInfo.activityInfo.packageName
                    val intent1 = Intent()
                    intent1.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                    intent1.action = Intent.ACTION_SENDTO
                    intent1.type = "text/plain"
                    intent1.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    intent1.putExtra(Intent.EXTRA_TEXT, message)
                    intent1.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent1.setPackage(packageName)
                    intentList.add(intent1)
                }
                if (intentList.isNotEmpty()) {
                    // The first handler becomes the chooser's main target, and the rest are added
                    // as extra initial choices. If no handler is found, the chooser wraps the
                    // generic ACTION_SEND intent instead.
                    val removeStartIntent = intentList.removeAt(0)
                    chooser = Intent.createChooser(removeStartIntent, getString(context, R.string.send_email))
                    chooser.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        intentList.toTypedArray<Parcelable>()
                    )
                } else {
                    chooser = Intent.createChooser(intent, getString(context, R.string.send_email))
                }
            } else {
                chooser = Intent.createChooser(intent, getString(context, R.string.send_email))
            }
            context.startActivity(chooser)
        }
    }

    /**
     * A null `messageBody` becomes "" before the unpaid notice is appended. The notice is "" when
     * the conference has no team contact number.
     */
    private suspend fun getEmailBody(
        conferenceId: Long,
        mContext: Context,
        messageBody: String?,
    ): String {
        var body = messageBody.orEmpty()
        val conferenceUnPaidMessage =
            getConferenceUnPaidMessage(conferenceId, mContext)
        body = "$body$conferenceUnPaidMessage"
        return body
    }


    /**
     * Publishes LOADING first, then sends the mutation with the id as a GraphQL Int and the
     * current time as the request date. A response goes to `OptInAnalyticsConsumer` together with
     * the values it needs for analytics. Returns `optinPreferenceLiveData`, so callers observe the
     * outcome instead of a return value.
     */
    fun saveOptinPreference(
        conferenceId: Long,
        conferenceCode: String,
        preferenceValue: Boolean,
        analyticsCategory: AnalyticsCategory,
    ): LiveData<Resource<OptinApiResponseAppSync>> {
        setOptinLiveData(Resource(LoadState.LOADING, null, null))
        Amplify.API.mutate(
            SimpleGraphQLRequest<String>(
                "mutation saveAttendeeOptinPreference(\$ConferenceId: Int, \$IsOptedIn: Boolean, \$RequestDate: String) { saveAttendeeOptinPreference(input: {ConferenceId: \$ConferenceId, IsOptedIn: \$IsOptedIn, RequestDate: \$RequestDate}) { ConferenceId AttendeeId IsOptedIn Meta {LanguageCode TimeStamp }} }",
                mapOf(
                    "ConferenceId" to conferenceId.toInt(),
                    "IsOptedIn" to preferenceValue,
                    "RequestDate" to formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ),
                String::class.java,
                GsonVariablesSerializer()
            ),
            @Suppress("UNCHECKED_CAST") (OptInAnalyticsConsumer(
                this,
                conferenceId,
                conferenceCode,
                preferenceValue,
                analyticsCategory
            ) as com.amplifyframework.core.Consumer<com.amplifyframework.api.graphql.GraphQLResponse<String>>),
            // A failed request publishes an error with code "-1" (as SubscriptionConsumer's first case).
            { setOptinLiveData(Resource(LoadState.ERROR, null, "", "-1")) }
        )
        return optinPreferenceLiveData
    }


    /**
     * Opens the cached document through the Koin-provided context, then posts a `CacheSource`
     * state. The parameters go into unrelated fields: `documentName` holds `attendeeId`, `error`
     * holds `downloadDocumentName`, `title` holds `sessionId`, `documentExtn` holds `sessionName`
     * and `fileName` holds `assetType`. Observers must read a `CacheSource` state in that layout.
     */
    fun optinLiveData(
        attendeeId: String,
        conferenceId: Long,
        fileName: String?,
        downloadDocumentName: String?,
        sessionId: String?,
        sessionName: String,
        assetType: String,
    ) {
        val source = DownloadSource.CacheSource
        openCachedDocument(
            getKoin().get<Context>(),
            downloadDocumentName,
            fileName
        )

        sendDownloadResponse(
            DownloadDocument(
                documentName = attendeeId,
                conferenceId = conferenceId,
                source = source,
                error = downloadDocumentName,
                title = sessionId,
                documentExtn = sessionName,
                fileName = assetType
            )
        )
    }

    /**
     * Fire-and-forget on the IO dispatcher with `exceptionHandler`, so the caller never waits and
     * any exception is dropped. Arguments are passed on in `postAssetAnalytics`'s order, with the
     * url first.
     */
    fun postAssetClickEvent(
        attendeeId: Long = 0,
        eventCode: String = "",
        assetType: String = "",
        conferenceId: Long = 0,
        url: String = ""
    ) {
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            postAssetAnalytics(
                url,
                assetType,
                conferenceId,
                attendeeId,
                eventCode
            )
        }
    }

    private suspend fun postAssetAnalytics(
        url: String,
        assetType: String,
        conferenceId: Long,
        attendeeId: Long,
        eventCode: String
    ) {}

    /**
     * Fire-and-forget in a standalone IO scope. The arguments are passed to `sendNotification` in
     * its own order, with the receiver first.
     */
    fun sendAttendeeNotification(
        conferenceId: Long,
        receiverAttendeeId: String,
        isRequest: Boolean,
        senderAttendeeName: String,
        senderAttendeeId: String,
        conferenceCode: String,
        isNetworking: Boolean = false,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            sendNotification(
                receiverAttendeeId,
                conferenceId,
                isNetworking,
                isRequest,
                senderAttendeeId,
                senderAttendeeName,
                conferenceCode
            )
        }
    }

    private suspend fun sendNotification(
        receiverAttendeeId: String,
        conferenceId: Long,
        isNetworking: Boolean,
        isRequest: Boolean,
        senderAttendeeId: String,
        senderAttendeeName: String,
        conferenceCode: String,
    ){}


    /**
     * `conferenceName` is a Long that serves as the conference id for both the code lookup and the
     * title lookup. In the call below the code becomes `transactionId`, `source` becomes the
     * description, the id becomes `transactionEntityId` and the title becomes `entityTitle`.
     */
    fun postAddToWalletAnalytics(
        conferenceName: Long,
        source: String,
        eventPassSaved: Boolean,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val description = baseRepository.getConferenceCode(conferenceName)
            val conferenceTitle = getConferenceName(conferenceName)
            // A saved event pass means the add came through the pop-up, otherwise through the info tab
            val transactionEvent = AnalyticsEvent.ADD_TO_WALLET_CLICK
            // The action is set on the event object before posting, so the repository receives the
            // action chosen here.
            transactionEvent.eventAction =
                if (eventPassSaved) AnalyticsAction.ADD_THROUGH_POP_UP.value
                else AnalyticsAction.ADD_THROUGH_INFO_TAB.value
            postTransactionalAnalytics(
                transactionEvent,
                description,
                source,
                conferenceName,
                conferenceTitle
            )
        }
    }

    /**
     * The Long is passed to the DAO as the conference id for a title lookup. A missing title
     * becomes "".
     */
    suspend fun getConferenceName(
        attendeeId: Long,
    ): String {
        return baseRepository.database.conferenceDao().getConferenceTitle(attendeeId) ?: ""
    }


    /**
     * The action text is the tab name plus " click", for example "Agenda" gives "Agenda click". It
     * is set on the calling thread before the coroutine starts, and the post sends a null
     * description.
     */
    fun postInfoTabClickAnalytics(
        selectedTabName: String,
        conferenceName: Long,
        conferenceCode: String,
    ) {
        val eventSelectedTab = "$selectedTabName click"
        val transactionEvent = AnalyticsEvent.INFO_TAB_CLICK_CONFERENCE_DETAIL
        transactionEvent.eventAction = eventSelectedTab
        CoroutineScope(Dispatchers.IO).launch {
            val conferenceTitle = getConferenceName(conferenceName)
            postTransactionalAnalytics(
                transactionEvent,
                conferenceCode,
                null,
                conferenceName,
                conferenceTitle
            )
        }
    }


    /**
     * Nothing is posted when `mapViewFrom` is empty. The entity title is the conference title when
     * the map was opened from conference detail, otherwise `selectedName`. `conferenceId` must be
     * numeric, because `toLong()` runs inside the coroutine.
     */
    fun postMapClickAnalytics(
        conferenceId: String,
        conferenceCode: String,
        url: String,
        mapId: String,
        mapName: String,
        mapViewFrom: String,
        selectedId: String,
        selectedName: String,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val conferenceTitle = baseRepository.database.conferenceDao().getConferenceTitle(conferenceId.toLong())
            val transactionEntityName = if (mapViewFrom == MapViewSource.CONFERENCE_DETAIL.value)
                conferenceTitle else selectedName

            if (mapViewFrom.isNotEmpty()) {
                // Adds the map id and map name only when they are non-empty. `joinToString` uses
                // ", ", so title "Expo" with map "Hall A" posts "Expo, Hall A".
                val additionalInfo =
                    if (mapId.isNotEmpty()) listOf(selectedId, mapId) else listOf(selectedId)
                val entityNames =
                    if (mapName.isNotEmpty()) listOf(transactionEntityName, mapName) else listOf(transactionEntityName)

                // The APPOINTMENT source and any source not listed both post
                // `MAP_CLICK_SESSION_DETAIL`.
                var eventType = AnalyticsEvent.MAP_CLICK_SESSION_DETAIL

                if (mapViewFrom == MapViewSource.APPOINTMENT.value)
                    eventType = AnalyticsEvent.MAP_CLICK_SESSION_DETAIL
                else if (mapViewFrom == MapViewSource.CONFERENCE_DETAIL.value)
                    eventType = AnalyticsEvent.MAP_CLICK_CONFERENCE_DETAIL
                else if (mapViewFrom == MapViewSource.EXHIBITOR.value)
                    eventType = AnalyticsEvent.MAP_CLICK_EXHIBITOR_DETAIL

                postTransactionalAnalytics(
                    transactionalAnalytics = eventType,
                    transactionId = conferenceCode,
                    transactionDescription = url,
                    entityTitle = entityNames.joinToString(),
                    additionalInfo = additionalInfo
                )
            }
        }
    }

    /**
     * Returns "" when the conference has no regional team contact number. Otherwise it returns two
     * newlines followed by the unpaid notice, with the placeholder `{key}` (braces around the
     * config key's value) replaced by the number.
     */
    suspend fun getConferenceUnPaidMessage(conferenceId: Long, mContext: Context?): String {
        val mobileNumber =
            baseRepository.getConferenceSetting(conferenceId, RemoteConfigKey.REGIONAL_CONFERENCE_TEAM_CONTACT_NUMBER.value)
                ?: return ""
        var message = ""
        message = "\n" + "\n" + (mContext?.let {
            getString(
                mContext,
                R.string.unpaid_notification
            ).replace("{${RemoteConfigKey.REGIONAL_CONFERENCE_TEAM_CONTACT_NUMBER.value}}", mobileNumber)
        } ?: run {
            null
        })
        return message
    }

    /**
     * Assigns with `setValue` on the main dispatcher instead of `postValue`, which can merge rapid
     * updates. Each state is therefore delivered to active observers, but only after this call
     * returns.
     */
    fun sendDownloadResponse(downloadDocument: DownloadDocument) {
        CoroutineScope(Dispatchers.Main).launch {
            downloadDocumentLiveData.value = downloadDocument
        }
    }

    /**
     * The result is always wrapped in a red span, so a conference without a contact number yields
     * just the empty opening and closing tags. When a number exists, it is placed inside a nested
     * `call_link` span within the notice, after two newlines.
     */
    suspend fun getConferenceUnPaidMessageForMarkdown(
        conferenceId: Long,
        mContext: Context?,
    ): String {
        var message = "<span style=\"color: #ff0000;\">"
        val mobileNumber =
            baseRepository.getConferenceSetting(conferenceId, RemoteConfigKey.REGIONAL_CONFERENCE_TEAM_CONTACT_NUMBER.value)
        if (mobileNumber != null) {
            message += "\n" + "\n" + (mContext?.let {
                getString(
                    mContext,
                    R.string.unpaid_notification
                ).replace(
                    "{${RemoteConfigKey.REGIONAL_CONFERENCE_TEAM_CONTACT_NUMBER.value}}",
                    "<span style=\"call_link: $mobileNumber;\">$mobileNumber</span>"
                )
            } ?: run {
                null
            })
        }
        return "$message</span>"
    }
    /**
     * Same main-dispatcher `setValue` as `sendDownloadResponse`, so LOADING and the result arrive
     * as separate values.
     */
    fun setOptinLiveData(optinPreference: Resource<OptinApiResponseAppSync>) {
        CoroutineScope(Dispatchers.Main).launch {
            optinPreferenceLiveData.value = optinPreference
        }
    }

    /**
     * A synchronous Retrofit call that passes "android" as the platform argument. Exceptions
     * become a `Response` through `errorResponse`.
     */
    fun fetchEventPass(conferenceID: Long): Response<EventPassResponse> {
        return try {
            baseRepository.networkApiSource.getEventPass(conferenceID, "android").execute()
        } catch (e: Exception) {
            errorResponse(e)
        }
    }

    /**
     * Forwards to the repository unchanged. Omitted arguments default to no id or description,
     * entity id -1, an empty title and visited set to true.
     */
    fun postTransactionalAnalytics(
        transactionalAnalytics: AnalyticsEvent,
        transactionId: String? = null,
        transactionDescription: String? = null,
        transactionEntityId: Long = -1L,
        entityTitle: String = "",
        transactionEntityVisited: Boolean = true,
        additionalInfo: List<String>? = null
    ) {
        baseRepository.postTransactionalAnalytics(
            transactionalAnalytics,
            transactionId,
            transactionDescription,
            transactionEntityId,
            entityTitle,
            transactionEntityVisited,
            additionalInfo
        )
    }

    /**
     * A synchronous DAO call on the caller's thread.
     */
    fun resolveAttendeeId(attendeeId: String): Long {
        return baseRepository.database.attendeeDao().getExternalUserId(attendeeId)
    }

    fun getCurrentConferenceCode(): String {
        return baseRepository.getCurrentConferenceCode()
    }
    /** The ids of the conferences the user is registered for (the conference list's and detail's registered state). */
    suspend fun getSavedSessionIds(): List<Long> {
         return baseRepository.database.conferenceDao().getRegisteredConferenceIds()
    }


    suspend fun loadBasicProfile(attendeeId: Long):
            MyProfileApiResponse.BasicProfile? {
        return baseRepository.getBasicProfile(attendeeId)
    }
    suspend fun getNotesForSessions(sessionIds: List<Long>): List<NotesApiResponse.Notes> {
            return baseRepository.database.notesDao().getNotesForSessions(sessionIds)
    }
    /**
     * Builds "sender-conference-session". For example, (5, 7, 9) gives "9-5-7".
     */
    fun buildCacheKey(conferenceId: Long, sessionId: Long, senderId: Long): String {
        val sequenceNumber = conferenceId
        val channelId = sessionId
        val senderId = senderId
        return "$senderId-$sequenceNumber-$channelId"
    }
    /**
     * Returns the tag names the appointment DAO stores for this attendee, form and category.
     */
    suspend fun fetchFunctionPermissions(
        attendeeId: Long,
        form: Long,
        category: String
    ): List<String> {
        return baseRepository.database.appointmentDao().getTagNames(
            attendeeId,
            form,
            category
        )
    }
    /**
     * A LiveData variant of the setting check, which emits again whenever the stored setting
     * changes.
     */
    fun isSpeakerListEnabled(conferenceId: Long): LiveData<Boolean> {
         return baseRepository.checkConferenceAccessLive(
            conferenceId,
            AgendaSetting.SPEAKER_LIST.value
        )
    }
    /**
     * Passes the repository's nullable answer through. Callers treat null as neither active nor
     * inactive.
     */
    suspend fun isEventActive(conferenceId: Long): Boolean? {
        return baseRepository.isEventActive(conferenceId)
    }
    suspend fun getTermsAndConditionsUrl(): String? {
       return baseRepository.getConfigValue(ConfigKey.URL_TERMS_AND_CONDITIONS.value)
    }
    fun isWayFindingEnabled(conferenceId: Long): LiveData<Boolean> {
        return baseRepository.checkConferenceAccessLive(
            conferenceId,
            AgendaSetting.WAY_FINDING.value
        )
    }
    /**
     * A suspend check of networking function access for the given conference and code.
     */
    suspend fun isNetworkingEnabled(conferenceId: Long, conferenceCode: String): Boolean {
        return baseRepository.database.attendeeDao().hasFunctionAccess(
            conferenceId,
            FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId,
            conferenceCode
        )
    }
    /**
     * The LiveData form of `isNetworkingEnabled`. It may emit null, which callers must handle.
     */
    fun isNetworkingEnabledLive(conferenceId: Long, conferenceCode: String): LiveData<Boolean?> {
        return baseRepository.database.attendeeDao().hasFunctionAccessLive(
            conferenceId,
            FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId,
            conferenceCode
        )
    }
    /**
     * Unlike the Boolean setting checks above, this keeps the repository's null instead of mapping
     * it to false.
     */
    suspend fun isAttendeeListEnabled(conferenceId: Long): Boolean? {
       return baseRepository.checkConferenceAccess(
            conferenceId,
            AgendaSetting.ATTENDEE_LIST.value
        )
    }
    /**
     * Uses the code the caller passes, where `isLiveStreamAvailable` and
     * `isRecordedStreamAvailable` use the repository's current code.
     */
    suspend fun isAttendeeNetworkingAllowed(conferenceId: Long, currentConferenceCode: String): Boolean? {
        return baseRepository.checkAttendeeAccess(
            conferenceId,
            FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId,
            currentConferenceCode
        )
    }
    /**
     * Null is returned as is. `getPendingAppointments` and `needToShowFeedbackTab` both treat null
     * as not started.
     */
    suspend fun isConferenceStarted(conferenceId: Long): Boolean? {
        return baseRepository.database.conferenceDao().isConferenceStarted(conferenceId)
    }
    suspend fun isLiveStreamAvailable(conferenceId: Long): Boolean? {
        return baseRepository.checkAttendeeAccess(
            conferenceId,
            FunctionType.LIVE_STREAM.functionId,
            getCurrentConferenceCode()
        )
    }
    suspend fun isRecordedStreamAvailable(conferenceId: Long): Boolean? {
        return baseRepository.checkAttendeeAccess(
            conferenceId,
            FunctionType.RECORDED_STREAM.functionId,
            getCurrentConferenceCode()
        )
    }
    /**
     * The id is passed on as the key for `isDownloadComplete`.
     */
    suspend fun downloadResponse(attendeeId: Long): Boolean {
        return baseRepository.isDownloadComplete(attendeeId)
    }
    fun isFileDownloaded(conferenceId: Long, fileName: String): LiveData<Boolean> {
         return baseRepository.isFileDownloaded(conferenceId, fileName)
    }
    /**
     * Delegates to the repository's companion function, passing this view model's repository.
     */
    fun isConferenceDownloaded(conferenceId: Long, context: Context): Boolean {
        return BaseRepository.isConferenceDownloaded(conferenceId, context, baseRepository)
    }

    /**
     * Returns all assets of type "MAPS", without the segment filtering that `getConferenceAds`
     * applies.
     */
    suspend fun getConferenceMaps(conferenceId: Long): List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> {
    return baseRepository.database.conferenceDao().getConferenceAssets(conferenceId, "MAPS")
    }
    fun getConferenceAssetsLive(
        conferenceId: Long,
        assetType: String
    ): LiveData<List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>> {
        return baseRepository.database.conferenceDao().getConferenceAssetsLive(conferenceId, assetType)
    }

    fun getAppointmentIconRes(appointmentEntity:AppointmentEntity): Int {
        /*Restricted appointments show the blocked icon, closed or full ones the grey add icon,
        all others the add icon.*/
            return if (!appointmentEntity.sessionAttribute.isNullOrEmpty())
                // `sessionAttribute` is checked first, so a restricted session shows the blocked
                // icon even when it is also full. A null capacity falls through to `ic_add`.
                R.drawable.ic_blocked
            else if (appointmentEntity.capacity != null &&
                (appointmentEntity.capacity == SessionAvailability.CLOSED.value ||
                        appointmentEntity.capacity == SessionAvailability.FULL.value)
            ) {
                R.drawable.ic_add_grey
            } else {
                R.drawable.ic_add
            }
    }

    /**
     * Observes the appointments with these ids and emits again when any of them changes.
     */
    fun getAppointmentsByIds(scheduledSessionIds: List<Long>): LiveData<List<AppointmentEntity>> {
        return   baseRepository.database.appointmentDao().observeAppointmentsByIds(scheduledSessionIds)
    }
    /**
     * Joins the three numbers with dashes, so (3, 4, 5) gives "3-4-5".
     */
    fun buildDateKey(formId: Long, gridId: Long, sequence: Long): String {
        return "$formId-$gridId-$sequence"
    }

    fun isExhibitorListEnabled(conferenceId: Long): LiveData<Boolean> {
        return baseRepository.checkConferenceAccessLive(
            conferenceId,
            AgendaSetting.EXHIBITOR_LIST.value
        )
    }

    /**
     * Returns the flag strings stored for this pair. `checkIfConferenceUnPaid` looks for "Unpaid"
     * among them.
     */
    suspend fun fetchAttendeeFlags(attendeeId: Long, attendeeGroupId: String): List<String>{
            return baseRepository.database.attendeeDao().getAttendeeFlags(attendeeId, attendeeGroupId)
    }

    /** The session's title from the local database (added for the streaming screen, which names it). */
    suspend fun getSessionTitleFromDb(sessionId: Long, conferenceId: Long): String? = withContext(Dispatchers.IO) {
        // Returns null when no appointment matches the session and conference pair.
        baseRepository.database.appointmentDao().getAppointmentById(sessionId, conferenceId)?.title
    }

    /** The enabled state of each home tab feature, merged into one map (see [TabsFeaturesCoroutine]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTabsFeatures(conferenceId: Long): LiveData<HashMap<Long, Boolean>> =
        TabsFeaturesCoroutine(this, conferenceId, null).invokeSuspend(Unit) as LiveData<HashMap<Long, Boolean>>

    /** The add-to-agenda icon for a session under these entitlement rules: a lock when the rules refuse access (added by agenda for the agenda lists). */
    fun getEntitlementIcon(entitlementRules: MyProfileApiResponse.AccessRules.EntitlementRules): Int =
        if (entitlementRules.allowed) R.drawable.ic_add else R.drawable.ic_lock

    /** The user's entitlement rules for one session type of a conference (added by agenda for the agenda lists). */
    suspend fun getEntitlementRule(conferenceId: Long, appointmentTypeId: Long): MyProfileApiResponse.AccessRules.EntitlementRules? =
        withContext(Dispatchers.IO) {
            // A user id that is not numeric is replaced by -1. The DAO arguments are type id,
            // conference id, user id, in that order.
            baseRepository.database.attendeeDao().getEntitlementRules(appointmentTypeId, conferenceId, baseRepository.userId.toLongOrNull() ?: -1L)
        }

    /** The app's file manager, which downloads the documents. */
    val fileManagerLazy: Lazy<FileManager> = inject()

    /** Tells the observers of [downloadDocumentLiveData] that a document could not be fetched. */
    fun reportDocumentFailure(
        documentName: String,
        conferenceId: Long,
        message: String?,
        code: String?,
        title: String?,
        documentExtn: String,
        fileName: String
    ) {
        // The failure code takes precedence over the message. For example, code "404" with message
        // "Not found" posts "404", and a null code posts the message.
        sendDownloadResponse(
            DownloadDocument(
                documentName = documentName,
                conferenceId = conferenceId,
                source = DownloadSource.UrlSource(),
                error = code ?: message,
                title = title,
                documentExtn = documentExtn,
                fileName = fileName
            )
        )
    }

    /** Marks the session's asset as downloaded now (the asset list of the session in Room). */
    fun saveAssetData(conferenceId: Long, conferenceCode: String, sessionId: String, assetId: Long, source: String) {
        // Runs on the IO dispatcher with `exceptionHandler`. A session id that is not numeric, or
        // a missing appointment, ends the coroutine without writing anything.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val appointmentDao = baseRepository.database.appointmentDao()
            val appointment = appointmentDao.getAppointmentById(sessionId.toLongOrNull() ?: return@launch, conferenceId) ?: return@launch
            val assets = appointment.assets
            // Every asset with a matching id gets the current time in milliseconds and is marked
            // as existing. The whole list, including unchanged assets, is then written back for
            // the appointment.
            assets.filter { it.id == assetId }.forEach { it.downloadTime = System.currentTimeMillis(); it.exist = true }
            appointmentDao.updateAssets(assets, appointment.id)
        }
    }

    /** The app's AppSync error handler (sign-in again on 401), read by the opt-in consumers. */
    @JvmField
    val dataStore: Lazy<AppDataStore> = inject()

    /** Publishes an opt-in result (the error of a failed opt-in request). */
    fun postResource(resource: Resource<OptinApiResponseAppSync>) {
        // Goes through `setOptinLiveData`, so the value is applied on the main dispatcher after
        // this call returns.
        setOptinLiveData(resource)
    }
}
