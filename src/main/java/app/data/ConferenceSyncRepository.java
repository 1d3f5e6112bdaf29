/*
 * Each sync method follows the same sequence. It returns false at once unless
 * AppUtilsKt.isCacheExpired reports the cached copy as stale. It then reads the last server
 * timestamp for that data kind from preferences and runs the Retrofit call synchronously with
 * execute(). On a successful reply with a body it hands the body to the matching save method.
 * Among the sync methods, only syncConferences records new sync times here, through
 * AppUtilsKt.saveSyncTimestamps; saveMyConferences does the same for a reply obtained by its
 * caller. Every sync method prints any exception and returns false instead of propagating it.
 */
package app.data;

import app.repository.BaseRepository;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;
import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.ConferenceListApiResponse;
import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;
import com.selrito.conferencenavigator.datamodels.LocalizationApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Syncs conferences, function rules, global configuration and localizations
 * from the network once their cached copies have expired.
 */
public final class ConferenceSyncRepository extends BaseRepository {

    /**
     * These four collaborators are kept alongside the copies given to BaseRepository. The sync
     * methods read preferences and remote config through them, and LoginResource and
     * PackageDataResource call networkApiSource3 directly.
     */
    public final NetworkApiSource networkApiSource3;
    public final AppDatabase appDatabase;
    public final PreferencesManager sharedPreferencesUtil3;
    public final RemoteConfigManager remoteConfigManager3;

    public ConferenceSyncRepository(NetworkApiSource networkApiSource,
                                    AppDatabase appDatabase, PreferencesManager preferencesManager,
                                    RemoteConfigManager remoteConfigManager2) {

        // The same four collaborators go to the superclass, which supplies the inherited database
        // and sharedPreferencesUtil fields used by saveMyConferences.
        super(appDatabase, preferencesManager, networkApiSource, remoteConfigManager2);
        Intrinsics.checkNotNullParameter(networkApiSource, "networkApiSource");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(preferencesManager, "sharedPreferencesUtil");
        Intrinsics.checkNotNullParameter(remoteConfigManager2, "remoteConfigManager");
        this.networkApiSource3 = networkApiSource;
        this.appDatabase = appDatabase;
        this.sharedPreferencesUtil3 = preferencesManager;
        this.remoteConfigManager3 = remoteConfigManager2;
    }

    /**
     * Returns true only when the request succeeded with a non-null body. It returns false when the
     * cache is still fresh, when the reply fails or has no body, or when saving throws.
     */
    public final boolean syncConferences() {
        // 24L * 60L * 60L * 1000L is 86,400,000 ms, one day, the same window the other sync
        // methods pass as a literal.
        if (!AppUtilsKt.isCacheExpired(
                (Long) null, true, "LAST_SYNC_ALL_CONFERENCE", 24L * 60L * 60L * 1000L,
                sharedPreferencesUtil3, "ALL_CONFERENCES_SYNC_TIME", remoteConfigManager3)) {
            return false;
        }
        // Holds the server timestamp from the previous recorded sync, sent so the server can reply
        // incrementally. It defaults to 0 when none has been stored yet.
        long syncTimestamp = this.sharedPreferencesUtil3.getLong(
                "TIME_STAMP_ALL_CONFERENCE", 0L);

        try {
            Response<ConferenceListApiResponse> conferenceResponse;
            try {
                // execute() runs synchronously, so the calling thread blocks until a reply or a
                // failure.
                conferenceResponse =
                        this.networkApiSource3.getAllConferencesFromApiWoLiveData(syncTimestamp).execute();
            } catch (Exception requestException) {
                // DateFormatter.error turns a thrown request into a Response, so the success check
                // below handles it rather than the outer catch.
                conferenceResponse = DateFormatter.error(requestException);
            }
            if (conferenceResponse.raw().isSuccessful()) {
                ConferenceListApiResponse conferenceListApiResponse =
                        conferenceResponse.body();
                if (conferenceListApiResponse != null) {
                    // The save runs before any sync time is written, so a save that throws reaches
                    // the outer catch with the stored timestamps unchanged.
                    this.saveConferences(
                            conferenceListApiResponse.getResponse(),
                            conferenceListApiResponse.getMeta().getTimestamp());

                    // Remember the server timestamp for the next incremental sync
                    ConferenceListApiResponse latestResponse = conferenceResponse.body();
                    ConferenceListApiResponse.Meta meta;
                    Long lastSyncTime;
                    // If the body or its meta is null, lastSyncTime stays null, and that null is
                    // what saveSyncTimestamps receives.
                    if (latestResponse != null && (meta = latestResponse.getMeta()) != null) {
                        lastSyncTime = meta.getTimestamp();
                    } else {
                        lastSyncTime = null;
                    }
                    AppUtilsKt.saveSyncTimestamps(
                            "TIME_STAMP_ALL_CONFERENCE", "LAST_SYNC_ALL_CONFERENCE",
                            lastSyncTime, sharedPreferencesUtil3);
                }
            }

            // A successful reply with a null body still returns false here, even though nothing
            // threw.
            return conferenceResponse.raw().isSuccessful() && conferenceResponse.body() != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Follows the same flow as syncConferences with its own preference keys. Unlike
     * syncConferences, it returns the HTTP success flag even when the body is null. Any exception
     * from execute() goes straight to the outer catch.
     */
    public final boolean syncFunctionRules(boolean isNetworkRequired, String version) {
        if (!AppUtilsKt.isCacheExpired((Long) null, true, "LAST_SYNC_FUNCTION_RULES", 86400000L, this.sharedPreferencesUtil3, "FUNCTION_RULES_SYNC_TIME", this.remoteConfigManager3)) {
            return false;
        } else {
            long syncTimestamp = this.sharedPreferencesUtil3.getLong(
                    "TIME_STAMP_FUNCTION_RULES", 0L);

            try {
                Response<FunctionRulesResponse> response =
                        this.networkApiSource3.getFunctionRules(syncTimestamp).execute();
                if (response.raw().isSuccessful()) {
                    FunctionRulesResponse apiResponse = (FunctionRulesResponse) response.body();
                    if (apiResponse != null) {
                        // The whole response and its meta timestamp go to saveFunctionRules. No
                        // sync time is written in this method itself.
                        this.saveFunctionRules(
                                apiResponse, apiResponse.getMeta().getTimestamp());
                    }
                }

                return response.raw().isSuccessful();
            } catch (Exception exception) {
                exception.printStackTrace();
                return false;
            }
        }

    }

    /**
     * Mirrors syncFunctionRules for global configuration, using the GLOBAL_CONFIG preference keys.
     * The result reflects only whether the HTTP reply was successful.
     */
    public final boolean syncGlobalConfig(boolean isNetworkRequired, String version) {
        if (!AppUtilsKt.isCacheExpired((Long) null, true, "LAST_SYNC_GLOBAL_CONFIG", 86400000L, this.sharedPreferencesUtil3, "GLOBAL_CONFIGURATION_SYNC_TIME", this.remoteConfigManager3)) {
            return false;
        } else {
            long syncTimestamp = this.sharedPreferencesUtil3.getLong(
                    "TIME_STAMP_GLOBAL_CONFIG", 0L);

            try {
                Response<GlobalConfigApiResponse> response =
                        this.networkApiSource3.getGlobalConfiguration(syncTimestamp).execute();
                if (response.raw().isSuccessful()) {
                    GlobalConfigApiResponse apiResponse = (GlobalConfigApiResponse) response.body();
                    if (apiResponse != null) {
                        this.saveGlobalConfig(
                                apiResponse,
                                apiResponse.getMeta().getTimestamp());
                    }
                }

                return response.raw().isSuccessful();
            } catch (Exception exception) {
                exception.printStackTrace();
                return false;
            }
        }

    }

    /**
     * Works like syncGlobalConfig, with one difference in failure handling: a failing execute() is
     * printed and converted through DateFormatter.error instead of leaving through the outer
     * catch. saveLocalizations receives the body alone, without a separate timestamp.
     */
    public final boolean syncLocalization(boolean isNetworkRequired, String version) {
        if (!AppUtilsKt.isCacheExpired((Long) null, true, "LAST_SYNC_LOCALIZATION", 86400000L, this.sharedPreferencesUtil3, "LOCALIZATION_SYNC_TIME", this.remoteConfigManager3)) {
            return false;
        } else {
            long syncTimestamp = this.sharedPreferencesUtil3.getLong(
                    "TIME_STAMP_LOCALIZATION", 0L);

            try {
                Long timestamp = syncTimestamp;
                Response<LocalizationApiResponse> response;
                try {
                    NetworkApiSource apiSource = this.networkApiSource3;
                    Intrinsics.checkNotNull(timestamp);
                    response = apiSource.getLocalization(timestamp).execute();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    response = DateFormatter.error(exception);
                }

                if (response.raw().isSuccessful()) {
                    LocalizationApiResponse apiResponse = (LocalizationApiResponse) response.body();
                    if (apiResponse != null) {
                        this.saveLocalizations(apiResponse);
                    }
                }

                return response.raw().isSuccessful();
            } catch (Exception exception) {
                exception.printStackTrace();
                return false;
            }
        }

    }

    /**
     * Stores the user's registered conferences (replacing the previous list) and the restricted
     * conferences the reply carries, with the sync times of "my conferences".
     */
    public final void saveMyConferences(com.selrito.conferencenavigator.datamodels.MyConferencesApiResponse response) {
        // Clearing must come before the insert; in the other order, the rows just inserted would
        // be removed too.
        this.database.conferenceDao().clearRegisteredConferences();
        this.database.conferenceDao().insertRegisteredConferences(response.getRegisteredConferences());
        this.saveConferences(response.getRestrictedConferences(), response.getMeta().getTimestamp());
        // Both sync times come from the reply's meta timestamp and are stored through the
        // inherited preferences field.
        AppUtilsKt.saveSyncTimestamps("TIME_STAMP_MY_CONFERENCE", "LAST_SYNC_MY_CONFERENCE", response.getMeta().getTimestamp(), this.sharedPreferencesUtil);
    }
}
