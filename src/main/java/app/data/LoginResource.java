/*
 * Wraps the login request in NetworkBoundResource with no local source, so every use goes to the
 * network: loadFromDb always gives empty LiveData and shouldFetch always answers true. The call
 * sends the repository's auth params for the stored username and password together with the token.
 * A successful result is saved as login tokens before sendLippChannelHit(true) is called.
 */
package app.data;

import androidx.lifecycle.LiveData;
import com.selrito.conferencenavigator.datamodels.login.LoginApiResponse;
import java.util.Map;
import network.shared.AbsentLiveData;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResource extends NetworkBoundResource<LoginApiResponse, LoginApiResponse> {
    public final ConferenceSyncRepository repository;
    public final String username;
    public final String password;
    public final String token;

    @Override
    public final boolean isNetworkRequired() {
        return true;
    }

    @Override
    public final boolean shouldFetch(LoginApiResponse loginApiResponse) {
        return true;
    }

    public LoginResource(ConferenceSyncRepository repository, String username, String password, String token) {
        this.repository = repository;
        this.username = username;
        this.password = password;
        this.token = token;
    }

    @Override
    public final LiveData<LoginApiResponse> loadFromDb() {
        return new AbsentLiveData<>();
    }

    @Override
    public final LiveData<ApiResponse<LoginApiResponse>> createCall() {
        // buildAuthParams turns the credentials into the request's parameter map, while the token
        // goes to authorize as a separate argument.
        Map<String, String> authParams = this.repository.buildAuthParams(this.username, this.password);
        return this.repository.networkApiSource3.authorize(authParams, this.token);
    }

    @Override
    public final void saveCallResult(LoginApiResponse loginApiResponse) {
        Intrinsics.checkNotNullParameter(loginApiResponse, "item");
        this.repository.saveLoginTokens(this.username, this.password, loginApiResponse);
        this.repository.sendLippChannelHit(true);
    }
}
