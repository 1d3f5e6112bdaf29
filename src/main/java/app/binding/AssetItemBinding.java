/*
 * Abstract binding for an asset row with an avatar, a badge, a progress bar, and title and
 * subtitle texts. Concrete subclasses supply setAsset and setLoading for the two bindable values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.Asset;

public abstract class AssetItemBinding extends ViewDataBinding {
  @Bindable
  public Asset mAsset;
  @Bindable
  public Boolean mLoading;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final ImageView badge;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;

  public AssetItemBinding(Object _bindingComponent, View _root, ImageView avatar,
      ImageView badge, RelativeLayout container, ProgressBar progress, TextView titleText,
      TextView subtitleText) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.badge = badge;
    this.container = container;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAsset(@Nullable Asset asset);

  public abstract void setLoading(@Nullable Boolean loading);
}
