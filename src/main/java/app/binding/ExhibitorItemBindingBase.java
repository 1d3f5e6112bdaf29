/*
 * Defines the contract for an exhibitor list item binding. Four view handles are fixed at
 * construction. The class also declares bindable selected and exhibitor values, plus setters for
 * selection, exhibitor and subtitle that a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;

/**
 * The base / abstract class for the binding.
 */
public abstract class ExhibitorItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, matching the nullable
     * setter.
     */
    @Bindable
    public Boolean selected;
    @Bindable
    public ExhibitorApiResponse.Exhibitor exhibitor;

    /**
     * Stores the four views once; the 0 passed to super means no observable fields are tracked.
     */
    public ExhibitorItemBindingBase(Object _bindingComponent, View _root, RelativeLayout rootLayout, ImageView logoImage,
                                    TextView nameText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * There is no subtitle field, so setSubtitle leaves both storing and showing the value to the
     * subclass.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setExhibitor(@Nullable final ExhibitorApiResponse.Exhibitor exhibitor);

    public abstract void setSubtitle(@Nullable final String subtitle);

}
