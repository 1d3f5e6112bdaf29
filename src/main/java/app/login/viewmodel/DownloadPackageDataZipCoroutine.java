/*
 * Starts the all-conferences package download through the view model's ZipManager. Once the
 * package is unzipped, it imports localizations, global configuration, function rules and the
 * conference list into the repository in that order, marking each sync. The coroutine body only
 * registers the callback. Outcomes are handed to small coroutines launched on the Main dispatcher,
 * and a final IO coroutine receives the directory to delete together with the package tag. The
 * create method copies the captured values, so invoke runs the body on a fresh instance.
 */
package app.login.viewmodel;

import android.util.Log;

import app.common.ZipManager;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import app.util2.Resource;

import com.selrito.conferencenavigator.datamodels.ConferenceListApiResponse;
import com.selrito.conferencenavigator.datamodels.FunctionRulesResponse;
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse;
import com.selrito.conferencenavigator.datamodels.LocalizationApiResponse;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c="com.example.conferencenavigator.modules.login.viewModel.LoginViewModel$downloadPackageDataZip$1", f="LoginViewModel.kt", l={}, m="invokeSuspend")
public final class DownloadPackageDataZipCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The package tag is only handed on to the cleanup coroutine; it takes no part in the
    // download.
    public final String $packageTag;
    public final String $zipUrl;
    public final String $downloadLocation;
    // The view model whose zipManager, repository and isLoading this coroutine and its callback
    // use.
    public final LoginViewModel this$0;

    // The argument order here (location, URL, tag) differs from the field order, and create passes
    // them in this same order. Swapping two of the String arguments still compiles but mixes up
    // the values.
    public DownloadPackageDataZipCoroutine(LoginViewModel loginViewModel, 
                                            String downloadLocation, 
                                            String zipUrl, 
                                            String packageTag, 
                                            Continuation<? super DownloadPackageDataZipCoroutine> $completion) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) $completion);
        this.this$0 = loginViewModel;
        this.$downloadLocation = downloadLocation;
        this.$zipUrl = zipUrl;
        this.$packageTag = packageTag;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the download is
        // started.
        ResultKt.throwOnFailure($result);
        // Held in a final local so the anonymous callback reaches the view model directly rather
        // than through this coroutine instance.
        final LoginViewModel loginViewModel = this.this$0;
        // The -1L is passed as-is to ZipManager; invokeSuspend returns right after registering the
        // callback, so completion is only ever signalled through the callbacks.
        loginViewModel.zipManager.downloadAndUnzip(this.$downloadLocation, ZipManager.ZipType.ALL_CONFERENCE_ZIP, -1L, this.$zipUrl, new ZipManager.ZipCallback() {
            @Override
            public void onError(Resource<?> resource) {
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // Loading-state updates go through a Main-dispatcher scope because
                // isLoading.setValue must run on the main thread and the callback thread is not
                // known here.
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZipErrorCoroutine(loginViewModel, null));
            }

            // Called when extraction begins, so it logs that the download finished; it changes no
            // state.
            @Override
            public void onUnzipStart() {
                Log.d("LoginViewModel", "Zip downloaded");
            }

            // Main-thread step posted by onError. It takes only the view model, so the Resource
            // describing the error is not passed on to it.
            @DebugMetadata(c="com.example.conferencenavigator.modules.login.viewModel.LoginViewModel$downloadPackageDataZip$1$1$error$1", f="LoginViewModel.kt", l={}, m="invokeSuspend")
            public static final class ZipErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public final LoginViewModel this$0;

                public ZipErrorCoroutine(LoginViewModel loginViewModel, Continuation<? super ZipErrorCoroutine> $completion) {
                    super(2, (Continuation) $completion);
                    this.this$0 = loginViewModel;
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    // This sets isLoading to false through setValue, which runs on the Main
                    // dispatcher of the launching scope.
                    this.this$0.isLoading.setValue(Boxing.boxBoolean(false));
                    Log.d("LoginViewModel", "Zip error");
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
                    return (Continuation) new ZipErrorCoroutine(this.this$0, (Continuation) $completion);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    // Runs the body at once on a fresh instance with Unit as the prior result, and
                    // returns Unit without suspending.
                    return ((ZipErrorCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }

            // The JSON files are read and the repository written inside the callback itself. Only
            // state changes and cleanup are dispatched to other scopes.
            @Override
            public void onUnzipComplete(String unzippedDirectoryPath, String directoryToDeleteRecursive) {
                // Captured before the try block so the IO cleanup coroutine can receive it along
                // with the directory to delete.
                final String str = $packageTag;
                try {
                    // One Moshi instance builds all four adapters.
                    Moshi moshi = CommonKt.getMoshi();
                    // For an unzipped path of /pkg this yields /pkg/Localizations.json; the other
                    // three files are found the same way.
                    File localizationFile = new File("" + unzippedDirectoryPath + File.separator + "Localizations.json");
                    // Each JSON file is optional; a missing file skips only that import and its
                    // sync call, and the steps run in a fixed order.
                    if (localizationFile.exists()) {
                        // readText loads the whole file into memory as UTF-8.
                        String json = FilesKt.readText(localizationFile, Charsets.UTF_8);
                        JsonAdapter<LocalizationApiResponse> jsonAdapter = moshi.adapter(LocalizationApiResponse.class);
                        LocalizationApiResponse localization = jsonAdapter.fromJson(json);
                        // The parsed result goes to saveLocalizations as returned, null included,
                        // and the localization sync is marked right after it.
                        loginViewModel.repository.saveLocalizations(localization);
                        loginViewModel.repository.syncLocalization(true, "LOCALIZATION_SYNC_TIME");
                    }
                    File globalConfigFile = new File("" + unzippedDirectoryPath + File.separator + "GlobalConfiguration.json");
                    if (globalConfigFile.exists()) {
                        String json2 = FilesKt.readText(globalConfigFile, Charsets.UTF_8);
                        JsonAdapter<GlobalConfigApiResponse> jsonAdapter2 = moshi.adapter(GlobalConfigApiResponse.class);
                        GlobalConfigApiResponse gc = jsonAdapter2.fromJson(json2);
                        // fromJson can return null for a literal JSON null; then the save is
                        // skipped but the sync is still marked.
                        if (gc != null) {
                            // The timestamp comes from getMeta(); a null meta throws here and
                            // lands in the catch block, so the later imports are skipped.
                            loginViewModel.repository.saveGlobalConfig(gc, gc.getMeta().getTimestamp());
                        }
                        loginViewModel.repository.syncGlobalConfig(true, "GLOBAL_CONFIGURATION_SYNC_TIME");
                    }
                    File rulesFile = new File("" + unzippedDirectoryPath + File.separator + "FunctionRules.json");
                    if (rulesFile.exists()) {
                        String json3 = FilesKt.readText(rulesFile, Charsets.UTF_8);
                        JsonAdapter<FunctionRulesResponse> jsonAdapter3 = moshi.adapter(FunctionRulesResponse.class);
                        FunctionRulesResponse functions = jsonAdapter3.fromJson(json3);
                        if (functions != null) {
                            // As with the global configuration, a null meta throws and ends the
                            // import in the catch block.
                            loginViewModel.repository.saveFunctionRules(functions, functions.getMeta().getTimestamp());
                        }
                        loginViewModel.repository.syncFunctionRules(true, "FUNCTION_RULES_SYNC_TIME");
                    }
                    File conferenceFile = new File("" + unzippedDirectoryPath + File.separator + "Conferences.json");
                    if (conferenceFile.exists()) {
                        String json4 = FilesKt.readText(conferenceFile, Charsets.UTF_8);
                        JsonAdapter<ConferenceListApiResponse> jsonAdapter4 = moshi.adapter(ConferenceListApiResponse.class);
                        // Conferences are imported last, so the first three imports are already
                        // saved whichever branch follows.
                        ConferenceListApiResponse apiResponse = jsonAdapter4.fromJson(json4);
                        // A null response or meta passes null through to saveConferences instead
                        // of throwing here.
                        Collection saveConferences = loginViewModel.repository.saveConferences(apiResponse != null ? apiResponse.getResponse() : null, apiResponse != null && apiResponse.getMeta() != null ? apiResponse.getMeta().getTimestamp() : null);
                        // z is true when at least one conference was saved. For example, three
                        // saved conferences give true and nothing extra is posted.
                        boolean z = false;
                        // An empty saved collection counts as failure and posts the "Something
                        // went wrong" path below.
                        if (!saveConferences.isEmpty()) {
                            z = true;
                        }
                        // The sync runs even when nothing was saved.
                        loginViewModel.repository.syncConferences();
                        if (!z) {
                            Dispatchers dispatchers = Dispatchers.INSTANCE;
                            // This is launched after syncConferences has returned, so the sync is
                            // always called before this handler is posted.
                            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NoConferencesSavedCoroutine(loginViewModel, null));
                        }
                    } else {
                        // A missing Conferences.json leaves the three earlier imports in place.
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConferencesFileMissingCoroutine(loginViewModel, null));
                    }
                    // This is posted on every path that reaches it, including after the empty or
                    // missing conferences handlers, so isLoading may end true after a false.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnzipDoneCoroutine(loginViewModel, null));
                    // Clean up the extracted files off the main thread
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveUnzippedDataCoroutine(loginViewModel, directoryToDeleteRecursive, str, null));
                } catch (Exception e) {
                    // Any read or parse failure skips the remaining imports and the cleanup and
                    // resets isLoading to false.
                    e.printStackTrace();
                    // Imports that finished before the exception are kept; nothing here rolls them
                    // back.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportFailedCoroutine(loginViewModel, null));
                }
            }
        });
        // Returns as soon as the callback is registered. The download, the imports and every
        // posted step happen later through the callback.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Copies the captured URL, file name and extract directory into the new instance so a
        // restarted coroutine downloads the same package.
        return (Continuation) new DownloadPackageDataZipCoroutine(this.this$0, this.$downloadLocation, this.$zipUrl, this.$packageTag, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call gets its own instance and continuation while sharing the same captured view
        // model, location, URL and tag.
        return ((DownloadPackageDataZipCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
