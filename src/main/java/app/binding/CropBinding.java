/*
 * Base binding for a crop layout that keeps the CropLayout and two image views supplied by a
 * concrete subclass. Callers can then drive the crop view and both images without looking them up
 * again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.imagecrop.CropLayout;

public abstract class CropBinding extends ViewDataBinding {
    @NonNull
    public final CropLayout cropLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    public CropBinding(Object _bindingComponent, View _root, CropLayout cropLayout, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.cropLayout = cropLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
