package app.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.ZipManager;

import app.data.ConferenceSyncRepository;

import app.data.LoginResource;

import app.home.BaseViewModel;

import app.login.ui.LoginFormState;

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

    public final LiveData<Resource<LoginApiResponse>> getLoginResourceData(String username, String password, String selectedPackageData) {
        // Each call builds a new LoginResource and returns a new LiveData, so callers should
        // observe the result once rather than call this repeatedly.
        return new LoginResource(this.repository, username, password, selectedPackageData).asLiveData();
    }
}
