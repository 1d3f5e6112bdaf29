package app.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.common.ZipManager;

import app.data.ConferenceSyncRepository;

import app.data.LoginResource;

import app.home.BaseViewModel;

import app.repository.BaseRepository;

import app.login.form.LoginFormState;

import app.util2.PreferencesManager;

import app.util2.Resource;

import com.selrito.conferencenavigator.datamodels.login.LoginApiResponse;

/**
 * Holds the login state and the isLoading flag, which the package-zip coroutines set from the main
 * thread.
 */
public final class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<LoginFormState> loginResult;
    public final ConferenceSyncRepository repository;
    public final PreferencesManager sharedPreferencesUtil;
    public final ZipManager zipManager;
    /**
     * Starts with no value until the first download callback posts one.
     */
    public final MutableLiveData<Boolean> isLoading;

    public LoginViewModel(ZipManager zipManager, ConferenceSyncRepository loginRepository, PreferencesManager sharedPreferencesUtil) {
        // The same repository instance is handed to the base class and kept here for the zip
        // import.
        super(loginRepository);
        this.zipManager = zipManager;
        this.repository = loginRepository;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.loginResult = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
    }

    public final LiveData<Resource<LoginApiResponse>> login(String username, String password, String selectedPackageData) {
        // Each call builds a new LoginResource and returns a new LiveData, so callers should
        // observe the result once rather than call this repeatedly.
        return new LoginResource(this.repository, username, password, selectedPackageData).asLiveData();
    }

    /**
     * Signs in again with the stored credentials (token refresh) and reports whether it worked.
     */
    public final boolean login(long conferenceId, Context context) {
        return BaseRepository.SingletonHolder.INSTANCE.authenticate(conferenceId, context, this.repository);
    }

    /**
     * Set true once the all-conferences package is downloaded and stored, false when that failed.
     */
    public final MutableLiveData<Boolean> getPackageSyncStatus() {
        return this.isLoading;
    }

    /**
     * A conference can be opened when one was chosen (id -1 means none).
     */
    public final boolean isConferenceAllowed(long conferenceId) {
        return conferenceId != -1L;
    }

    /**
     * Whether the conference's package was already downloaded and unzipped on this device.
     */
    public final boolean isConferenceCached(long conferenceId) {
        return new File(this.sharedPreferencesUtil.context.getFilesDir(), "Conferences/" + conferenceId).exists();
    }

    /**
     * Downloads the all-conferences package from zipUrl into downloadLocation and stores its
     * contents; the outcome is posted to the package sync status.
     */
    public final void downloadPackageDataZip(String downloadLocation, String zipUrl, String packageTag) {
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadPackageDataZipCoroutine(this, downloadLocation, zipUrl, packageTag, null));
    }
}
