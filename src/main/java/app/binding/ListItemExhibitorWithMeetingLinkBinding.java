/*
 * Holds the views of an exhibitor row with a booths label, plus two variables: mExhibitor drives
 * the logo, name and booths text, while mBoothsVisible alone drives the booths label's visibility.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;

/**
 * Base of the list_item_exhibitor_with_meeting_link binding; the tagged views carry the impl's names, the container its id.
 */
public abstract class ListItemExhibitorWithMeetingLinkBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView boothsText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView boothsLabelText;

    /**
     * Set under the meetingsEnabled variable id; a null value is unboxed as false, which hides the
     * label.
     */
    @Nullable
    protected Boolean mBoothsVisible;
    @Nullable
    protected ExhibitorApiResponse.Exhibitor mExhibitor;

    public abstract void setBoothsVisible(@Nullable Boolean boothsVisible);

    public abstract void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor exhibitor);

    /**
     * The subclass passes slot 5 as the container and slots 1, 3, 2 and 4 for the rest; the 0
     * means no observable fields.
     */
    protected ListItemExhibitorWithMeetingLinkBinding(Object _bindingComponent, View _root, RelativeLayout container, ImageView logoImage, TextView boothsText, TextView nameText, TextView boothsLabelText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.logoImage = logoImage;
        this.boothsText = boothsText;
        this.nameText = nameText;
        this.boothsLabelText = boothsLabelText;
    }
}
