package app.profile;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.ProfileApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import network.shared.ApiResponse;
import network.shared.AbsentLiveData;
import network.shared.NetworkBoundResource;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uploads a profile image as a JSON body and stores the returned image path in preferences; there
 * is no local cache.
 */
public final class ProfileImageUploadSource extends NetworkBoundResource {

    public final ProfileRepository repository;

    public final String contentType = "image/png";

    public final String imageData;

    @Override
    public final LiveData<ApiResponse<ProfileApiResponse>> createCall() {
        // A LinkedHashMap keeps the keys in insertion order, so contentType is written before
        // imageData in the JSON.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("contentType", this.contentType);
        linkedHashMap.put("imageData", this.imageData);
        JSONObject json = new JSONObject(linkedHashMap);
        String string = json.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        okhttp3.RequestBody byteArrayRequestBody = okhttp3.RequestBody.create(string, okhttp3.MediaType.get("application/json; charset=utf-8"));
        NetworkApiSource networkSource = this.repository.networkSource;
        return networkSource.uploadMyProfileData(byteArrayRequestBody);
    }

    @Override
    public final LiveData<ProfileApiResponse> loadFromDb() {
        AbsentLiveData result = new AbsentLiveData();
        return result;
    }

    @Override
    public final void saveCallResult(Object obj) {
        try {
            ProfileApiResponse item = (ProfileApiResponse) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            // The returned source is URL-decoded before storing, for example "a%2Fb.png" becomes
            // "a/b.png".
            String imagePath = URLDecoder.decode(item.getSource(), "UTF-8");
            Intrinsics.checkNotNullExpressionValue(imagePath, "decode(...)");
            this.repository.preferences.setImagePath(imagePath);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean shouldFetch(Object obj) {
        ProfileApiResponse item = (ProfileApiResponse) obj;
        return true;
    }

    @Override
    public final boolean isNetworkRequired() {
        return true;
    }

    public ProfileImageUploadSource(ProfileRepository profileRepository, String imageData) {
        super();
        this.repository = profileRepository;
        this.imageData = imageData;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
