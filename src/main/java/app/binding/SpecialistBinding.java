/*
 * Declares the field set for a specialist item. It holds four view references fixed at
 * construction and two @Bindable variables, visible and specialist. Subclasses update those
 * variables through the abstract setters, which is where change notification and rebinding belong.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;

public abstract class SpecialistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView companyText;
    /**
     * visible is a boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean visible;
    @Bindable
    public SpecialistApiResponse.Specialist specialist;
    public SpecialistBinding(Object _bindingComponent, View _root, ImageView iconView,
                             LinearLayout container, TextView nameText, TextView companyText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.container = container;
        this.nameText = nameText;
        this.companyText = companyText;
    }
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setSpecialist(@Nullable SpecialistApiResponse.Specialist specialist);
}
