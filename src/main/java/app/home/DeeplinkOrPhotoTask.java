/*
 * Does one of two jobs chosen by type, and target and payload are cast to different classes in
 * each case. For type 0, target is a HomeActivity and payload the deeplink section name. The
 * pending-deeplink flag is cleared, and if both the pager adapter and its conference fragment
 * exist, that fragment scrolls to the section. For any other type, target is the picked-image
 * Intent and payload the ProfileActivity. The image is decoded, re-encoded as PNG and Base64 text,
 * and uploaded through the activity's view model, and the result LiveData is observed with the
 * activity as lifecycle owner.
 */
package app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.home.HomePagerAdapter;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity.ProfileImageObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.attendee.callbacks.ProfileLoadObserver;
import app.conference.details.ConferenceDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Type 0 opens a deeplinked section, any other type uploads the picked profile image.
public final class DeeplinkOrPhotoTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // The casts follow the type value, so passing the wrong pair of objects for a
                    // type raises ClassCastException.
                    HomeActivity activity = (HomeActivity) this.target;
                    String deeplinkAction = (String) this.payload;
                    HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(deeplinkAction, "$deeplinkAction");
                    // The flag is cleared before the fragment lookup, so it ends false even when
                    // no conference fragment is found and the scroll never happens.
                    activity.deeplinkPending = false;
                    HomePagerAdapter adapter = activity.pagerAdapter;
                    if (adapter != null) {
                        ConferenceDetailsFragment fragment = adapter.findConferenceFragment();
                        if (fragment != null) {
                            fragment.scrollToSection(deeplinkAction);
                        }
                    }
                    return;
                }
            default:
                {
                    Intent intent = (Intent) this.target;
                    ProfileActivity activity = (ProfileActivity) this.payload;
                    ProfileActivity.Companion companion = ProfileActivity.companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Uri data;
                    // A null intent, or an intent without data, ends the task without uploading
                    // anything.
                    if (intent != null) {
                        data = intent.getData();
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        String path = data.toString();
                        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                        // The Uri is opened through the content resolver; a stream that
                        // will not decode gives null, which skips the upload.
                        Bitmap bitmap;
                        // try-with-resources closes the stream after decoding. An IOException from
                        // opening or closing it leaves bitmap null, even if decoding had already
                        // succeeded.
                        try (InputStream input = activity.getContentResolver().openInputStream(data)) {
                            bitmap = BitmapFactory.decodeStream(input);
                        } catch (IOException e) {
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG is lossless, so Android ignores the quality value 100, and the
                            // upload carries every decoded pixel; a large photo gives a long
                            // Base64 string.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] bytes = stream.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks
                            // every 76 characters.
                            String encoded = Base64.encodeToString(bytes, 0);
                            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
                            // The ObjectRef starts with a null element and is handed to
                            // ProfileLoadObserver together with the activity.
                            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                            LiveData uploadResult = activity.getViewModel().uploadProfileImage(encoded);
                            ProfileLoadObserver observer = new ProfileLoadObserver(objectRef, activity, 1);
                            // Delivery is tied to the activity's lifecycle, and
                            // ProfileImageObserver wraps the load observer so the LiveData can
                            // call it.
                            uploadResult.observe(activity, new ProfileImageObserver(observer));
                        }
                    }
                    return;
                }
        }
    }

    public DeeplinkOrPhotoTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
