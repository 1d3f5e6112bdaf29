package app.profile;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.ProfileApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import network.shared.ApiResponse;
import network.shared.MutableResultLiveData;
import network.shared.NetworkBoundResource;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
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
        lq.h_2 regex = ir.f_2.a;
        gr.z_2 type = null;
        // If the media type fails to parse, type stays null and the body is still built from the
        // pair returned below.
        try {
            gr.z_2 type2 = ir.f_2.a("application/json; charset=utf-8");
            type = type2;
        } catch (IllegalArgumentException iae) {
            // an unparsable media type leaves the type null
        }
        kotlin.Pair pairCharsetAndType = ir.a_2.a(type);
        Charset charset = (Charset) pairCharsetAndType.h;
        gr.z_2 mediaType = (gr.z_2) pairCharsetAndType.i;
        // The bytes are encoded with the charset paired with the media type, so the body length
        // matches what is sent.
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        int length = bytes.length;
        ir.l_2.a(bytes.length, 0, length);
        ir.g byteArrayRequestBody = new ir.g(mediaType, length, bytes, 0);
        NetworkApiSource networkSource = this.repository.networkSource;
        return networkSource.uploadMyProfileData(byteArrayRequestBody);
    }

    @Override
    public final LiveData<ProfileApiResponse> loadFromDb() {
        MutableResultLiveData.Companion companion = MutableResultLiveData.Companion;
        MutableResultLiveData result = new MutableResultLiveData();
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
