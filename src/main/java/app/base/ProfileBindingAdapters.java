/*
 * Data-binding adapter for profile pictures: it builds a ProfileAvatarModel from the name and the
 * two colors and passes it to ImageBindingAdapters.loadCircleCropImage as the placeholder drawable
 * shown while the URL loads.
 */
package app.base;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.binding.BindingComponent;
import app.util2.ProfileAvatarModel;

public final class ProfileBindingAdapters implements BindingComponent {

    @BindingAdapter({"android:profileCircleCropImageUrl", "android:placeHolderTextColor", "android:placeHolderBackgroundColor", "android:profileName"})
    public static final void loadProfileCircleImage(ImageView imageView, String imageUrl, int textColor, int backgroundColor, String name) {
        ImageBindingAdapters.loadCircleCropImage(imageView, imageUrl, new ProfileAvatarModel(name, backgroundColor, textColor, null));
    }
}
