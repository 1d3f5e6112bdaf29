/*
 * Abstract binding that exposes one image view, the avatar, and passes 0 to the superclass so no
 * local fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatar;

    public AvatarBinding(Object bindingComponent, View root, AppCompatImageView avatar) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
    }
}
