/*
 * Receives the callbacks of a zip download and extraction for a ZipSyncViewModel and imports the
 * extracted data. After extraction it looks in the unzipped folder for seven fixed JSON files, and
 * each one is optional. Every file that exists is read as UTF-8, parsed with the shared Moshi
 * instance, saved through the view model's home repository for the view model's conference, and
 * then marked as synced. Only the appointment import decides success. If it saved, a background
 * sync and a cleanup of the extraction directory are launched; otherwise, or on any uncaught
 * exception, the sync status becomes ERROR, the same as from onError.
 */
package app.home;

import android.content.Context;
import android.util.Log;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.ConferenceListApiResponse;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionSchemaApiResponse;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaApiResponse;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.common.ZipManager.ZipCallback;
import app.repository.BaseRepository;
import app.util2.SyncStatus;
import app.util2.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class ZipImportCallback implements ZipCallback {
    public final ZipSyncViewModel viewModel;
    /**
     * Passed unchanged to the background sync that is launched after a successful import.
     */
    public final boolean clearCache;
    /**
     * Used when marking conferences and appointments as synced, and passed to the background sync.
     */
    public final Context context;
    /**
     * Passed to the cleanup coroutine together with directoryToDeleteRecursive.
     */
    public final String directory;

    @Override
    public final void onUnzipStart() {
        // Only logs; starting extraction changes no state.
        Log.d(viewModel.tag, "Zip downloaded");
    }

    // Reads each extracted JSON file and stores its content in the database.
    @Override
    public final void onUnzipComplete(String unzippedPath, String directoryToDeleteRecursive) {
        Intrinsics.checkNotNullParameter(directoryToDeleteRecursive, "directoryToDeleteRecursive");
        Log.d(viewModel.tag, "Unzipped in memory");
        // The fields are copied to locals, and the coroutines launched below capture these same
        // values.
        ZipSyncViewModel viewModel = this.viewModel;
        boolean clearCache = this.clearCache;
        Context context = this.context;
        String directory = this.directory;
        Objects.requireNonNull(viewModel);
        try {
            // One Moshi instance from CommonKt is reused to build the adapter for every file.
            com.squareup.moshi.Moshi moshi = CommonKt.getMoshi();
            String separator;
            // separator is assigned inside this expression and reused for Appointment.json; the
            // later files read File.separator directly.
            File file = new File(unzippedPath + (separator = File.separator) + "Conference.json");
            // Conference.json has no try of its own. A read, parse or save failure here jumps to
            // the outer catch, sets ERROR and skips every later file.
            if (file.exists()) {
                String json = kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
                ConferenceListApiResponse response = (ConferenceListApiResponse) moshi.adapter(ConferenceListApiResponse.class)
                        .fromJson(json);
                BaseRepository repository = viewModel.homeRepository;
                List list = response != null ? response.getResponse() : null;
                ConferenceListApiResponse.Meta meta;
                Long timestamp;
                // The timestamp is null when the response or its meta is missing; the appointment,
                // exhibitor, specialist and both feedback blocks repeat this lookup.
                if (response != null && (meta = response.getMeta()) != null) {
                    timestamp = meta.getTimestamp();
                } else {
                    timestamp = null;
                }
                repository.saveConferences(list, timestamp).isEmpty();
                // The conference is marked synced whenever the file exists and saving returned,
                // however many conferences it held.
                viewModel.homeRepository.markConferenceSynced(viewModel.getConferenceId(), true, false, context);
            }
            File file1 = new File(unzippedPath + separator + "Appointment.json");
            // saved stays false unless Appointment.json exists and saveAppointments returns true,
            // and this one flag chooses between launching the sync and reporting ERROR below.
            boolean saved;
            if (file1.exists()) {
                String json = kotlin.io.FilesKt.readText(file1, kotlin.text.Charsets.UTF_8);
                long conferenceId = viewModel.getConferenceId();
                // Appointment parse or save errors are caught here, printed, and counted as not
                // saved.
                try {
                    AppointmentApiResponse response = (AppointmentApiResponse) moshi.adapter(AppointmentApiResponse.class)
                            .fromJson(json);
                    BaseRepository repository = viewModel.homeRepository;
                    AppointmentApiResponse.Meta meta;
                    Long timestamp;
                    if (response != null && (meta = response.getMeta()) != null) {
                        timestamp = meta.getTimestamp();
                    } else {
                        timestamp = null;
                    }
                    saved = repository.saveAppointments(response, conferenceId, timestamp);
                } catch (Exception e) {
                    System.out.println(e);
                    saved = false;
                }
                // This runs after both success and failure of the save above, so the appointments
                // are marked synced either way.
                viewModel.homeRepository.markAppointmentsSynced(viewModel.getConferenceId(), true, false, context);
            } else {
                saved = false;
            }
            // The exhibitor, specialist, tag and both feedback files follow one pattern. Parse and
            // save failures are printed and swallowed, the synced mark is set anyway, and none of
            // them affects saved. Only a read failure, which happens outside the inner try,
            // reaches the outer catch.
            File file2 = new File(unzippedPath + File.separator + "Exhibitor.json");
            if (file2.exists()) {
                String json = kotlin.io.FilesKt.readText(file2, kotlin.text.Charsets.UTF_8);
                long conferenceId = viewModel.getConferenceId();
                try {
                    ExhibitorApiResponse response = (ExhibitorApiResponse) moshi.adapter(ExhibitorApiResponse.class)
                            .fromJson(json);
                    BaseRepository repository = viewModel.homeRepository;
                    ExhibitorApiResponse.Meta meta;
                    Long timestamp;
                    if (response != null && (meta = response.getMeta()) != null) {
                        timestamp = meta.getTimestamp();
                    } else {
                        timestamp = null;
                    }
                    repository.saveBravano(response, conferenceId, timestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewModel.homeRepository.markBravanoSynced(viewModel.getConferenceId(), true);
            }
            File file3 = new File(unzippedPath + File.separator + "Specialist.json");
            if (file3.exists()) {
                String json = kotlin.io.FilesKt.readText(file3, kotlin.text.Charsets.UTF_8);
                long conferenceId = viewModel.getConferenceId();
                try {
                    SpecialistApiResponse response = (SpecialistApiResponse) moshi.adapter(SpecialistApiResponse.class)
                            .fromJson(json);
                    BaseRepository repository = viewModel.homeRepository;
                    SpecialistApiResponse.Meta meta;
                    Long timestamp;
                    if (response != null && (meta = response.getMeta()) != null) {
                        timestamp = meta.getTimestamp();
                    } else {
                        timestamp = null;
                    }
                    repository.saveSpecialists(response, conferenceId, timestamp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewModel.homeRepository.markSpecialistsSynced(viewModel.getConferenceId(), true);
            }
            File file4 = new File(unzippedPath + File.separator + "Tag.json");
            if (file4.exists()) {
                String json = kotlin.io.FilesKt.readText(file4, kotlin.text.Charsets.UTF_8);
                long conferenceId = viewModel.getConferenceId();
                try {
                    // Tag.json passes no meta timestamp; saveTags takes only the response and the
                    // conference id.
                    TagsApiResponse response = (TagsApiResponse) moshi.adapter(TagsApiResponse.class).fromJson(json);
                    viewModel.homeRepository.saveTags(response, conferenceId);
                } catch (Exception e) {
                    // println prints only the exception's string form, without the stack trace
                    // that the exhibitor and specialist blocks print.
                    System.out.println(e);
                }
                viewModel.homeRepository.markTagsSynced(viewModel.getConferenceId(), true);
            }
            // FeedbackSchema.json is parsed as FeedbackQuestionSchemaApiResponse, while
            // SurveyFeedbackSchema.json below uses FeedbackSchemaApiResponse.
            File file5 = new File(unzippedPath + File.separator + "FeedbackSchema.json");
            if (file5.exists()) {
                String json = kotlin.io.FilesKt.readText(file5, kotlin.text.Charsets.UTF_8);
                long conferenceId = viewModel.getConferenceId();
                try {
                    FeedbackQuestionSchemaApiResponse response = (FeedbackQuestionSchemaApiResponse) moshi.adapter(FeedbackQuestionSchemaApiResponse.class)
                            .fromJson(json);
                    BaseRepository repository = viewModel.homeRepository;
                    FeedbackQuestionSchemaApiResponse.Meta meta;
                    Long timestamp;
                    if (response != null && (meta = response.getMeta()) != null) {
                        timestamp = meta.getTimestamp();
                    } else {
                        timestamp = null;
                    }
                    repository.saveFeedbackQuestionSchema(response, conferenceId, timestamp);
                } catch (Exception e) {
                    System.out.println(e);
                }
                viewModel.homeRepository.markFeedbackSchemaSynced(viewModel.getConferenceId(), true, false);
            }
            File file6 = new File(unzippedPath + File.separator + "SurveyFeedbackSchema.json");
            if (file6.exists()) {
                String json = kotlin.io.FilesKt.readText(file6, kotlin.text.Charsets.UTF_8);
                long conferenceId = viewModel.getConferenceId();
                try {
                    FeedbackSchemaApiResponse response = (FeedbackSchemaApiResponse) moshi.adapter(FeedbackSchemaApiResponse.class)
                            .fromJson(json);
                    BaseRepository repository = viewModel.homeRepository;
                    FeedbackSchemaApiResponse.Meta meta;
                    Long timestamp;
                    if (response != null && (meta = response.getMeta()) != null) {
                        timestamp = meta.getTimestamp();
                    } else {
                        timestamp = null;
                    }
                    repository.saveFeedbackSchema(response, conferenceId, timestamp);
                } catch (Exception e) {
                    System.out.println(e);
                }
                viewModel.homeRepository.markSurveyFeedbackSynced(viewModel.getConferenceId(), true, false);
            }
            // Example: a zip with Conference.json and Tag.json but no Appointment.json imports
            // both, marks them synced, and still ends with ERROR because saved is false.
            if (saved) {
                Log.d(viewModel.tag, "Zip extracted and saved in DB");
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Sync and directory cleanup both run on a background dispatcher (the sync's network and Room work refuse
                // the main thread; it posts its status on main itself); both start without waiting for each other.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> SaveUnzippedCoroutineKt.saveUnzippedData(viewModel, clearCache, context, continuation));
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> SaveUnzippedDataCoroutineKt.saveUnzippedData(viewModel, directoryToDeleteRecursive, directory, continuation));
            } else {
                // This failure logs under the fixed tag "HomeVM", not the view model's tag.
                Log.e("HomeVM", "Could not parse zip");
                viewModel.setSyncStatus(SyncStatus.ERROR);
            }
        } catch (Exception e) {
            // An exception here reports the sync as failed.
            e.printStackTrace();
            viewModel.setSyncStatus(SyncStatus.ERROR);
        }
    }

    public ZipImportCallback(ZipSyncViewModel viewModel, boolean clearCache, Context context, String directory) {
        this.viewModel = viewModel;
        this.clearCache = clearCache;
        this.context = context;
        this.directory = directory;
    }

    @Override
    public final void onError(Resource<? extends Object> error) {
        // Any download or extraction error only sets ERROR; the error resource's content is never
        // read.
        viewModel.setSyncStatus(SyncStatus.ERROR);
    }
}
