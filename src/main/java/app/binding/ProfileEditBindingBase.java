package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The base class offers direct access to all {@link android.view.View} that have IDs in the compiled layout.
 * This class should be only inherited and should never be used directly.
 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {
  /** The obtained view. */
  @NonNull
  public final ImageView backButton;
  /** The obtained view. */
  @NonNull
  public final ImageView profileImage;
  /** The obtained view. */
  @NonNull
  public final TextInputEditText companyInput;
  /** The obtained view. */
  @NonNull
  public final TextView headingText;
  /** The obtained view. */
  @NonNull
  public final TextInputEditText jobTitleInput;
  /** The obtained view. */
  @NonNull
  public final TextView photoLabelText;
  /** The obtained view. */
  @NonNull
  public final TextInputEditText userNameInput;

  /**
   * Initializes all the view fields.
   *
   * @param bindingComponent The binding component for the data binding.
   * @param root The {@link View} that the binding was applied to.
   * @param backButton The view obtained by the binding.
   * @param profileImage The view obtained by the binding.
   * @param companyInput The view obtained by the binding.
   * @param headingText The view obtained by the binding.
   * @param jobTitleInput The view obtained by the binding.
   * @param photoLabelText The view obtained by the binding.
   * @param userNameInput The view obtained by the binding.
   */
  public ProfileEditBindingBase(Object bindingComponent, View root
      , ImageView backButton
      , ImageView profileImage
      , TextInputEditText companyInput
      , TextView headingText
      , TextInputEditText jobTitleInput
      , TextView photoLabelText
      , TextInputEditText userNameInput
       ) {
    // The 0 means the binding observes no local fields, which is why onFieldChange always returns
    // false in subclasses.
    super(bindingComponent, root, 0);
    // Fields are final and assigned once here; subclasses pass the views in their own slot order.
    this.backButton = backButton;
    this.profileImage = profileImage;
    this.companyInput = companyInput;
    this.headingText = headingText;
    this.jobTitleInput = jobTitleInput;
    this.photoLabelText = photoLabelText;
    this.userNameInput = userNameInput;
  }

}
