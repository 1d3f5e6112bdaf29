/*
 * Data-binding adapters that load an image URL into an ImageView with Glide, showing the given
 * placeholder until the load finishes. The circle variant crops to a circle and cross-fades using
 * the shared IMAGE_OPTIONS, while the plain variant center-crops with no transition.
 */
package app.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.binding.BindingComponent;

public final class ImageBindingAdapters implements BindingComponent {
    /**
     * One factory shared by every circle load: a 300 ms cross-fade, with cross-fade enabled so the
     * placeholder fades out as the image fades in.
     */
    public static final DrawableCrossFadeFactory IMAGE_OPTIONS = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    @BindingAdapter({"android:circleCropImageUrl", "android:placeHolder"})
    public static final void loadCircleCropImage(ImageView imageView, String str, Drawable drawable) {
        // Any exception thrown while starting the load is printed and swallowed, so a failed load
        // does not propagate into the binding pass.
        try {
            ((RequestBuilder) Glide.with(imageView.getContext()).load(str).placeholder(drawable).circleCrop()).transition(DrawableTransitionOptions.withCrossFade(IMAGE_OPTIONS)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"android:imageUrl", "android:placeHolder"})
    public static final void loadImage(ImageView imageView, String str, Drawable drawable) {
        try {
            ((RequestBuilder) Glide.with(imageView.getContext()).load(str).placeholder(drawable).centerCrop()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter the exhibitor row binding calls for its logo: the same load as loadImage.
     */
    public static final void setImageUrl(ImageView imageView, String str, Drawable drawable) {
        loadImage(imageView, str, drawable);
    }
}
