/*
 * Holds an exhibitor row's views; the subclass setter stores an exhibitor in mExhibitor, and its
 * binding pass loads the logo, shows or hides the booths text and sets the name.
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
 * Holds an exhibitor row's views and the bindable exhibitor value.
 */
public abstract class ListItemExhibitorMatchesHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final TextView boothsText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView nameText;

    /**
     * Slot 0 of the mapped bindings, which is the layout root.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Written by the subclass setter and read when bindings execute. It may be null.
     */
    @Bindable
    public ExhibitorApiResponse.Exhibitor mExhibitor;

    /**
     * Parameters run root, logo, boothsText, nameText, unlike the field order; the subclass passes
     * slots 0, 1, 3 and 2 in that order.
     */
    public ListItemExhibitorMatchesHorizontalBinding(Object _bindingComponent, View _root, RelativeLayout root,
            ImageView logo, TextView boothsText, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.boothsText = boothsText;
        this.logo = logo;
        this.nameText = nameText;
        this.root = root;
    }
    public abstract void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor exhibitor);

}
