/*
 * Abstract binding for a specialist list item. It holds the avatar, container, designation and
 * name views, plus a bindable Specialist field that subclasses fill through setSpecialist.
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

public abstract class SpecialistItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView designationText;
    @NonNull
    public final TextView nameText;
    @Bindable
    public SpecialistApiResponse.Specialist specialist;

    public abstract void setSpecialist(@Nullable SpecialistApiResponse.Specialist specialist);

    /**
     * profileImage is stored as avatarImage, txtSpecialistTitle as designationText and
     * txtSpecialistName as nameText.
     */
    public SpecialistItemBinding(Object obj, View view, ImageView profileImage, LinearLayout container, TextView txtSpecialistTitle, TextView txtSpecialistName) {
        super(obj, view, 0);
        this.avatarImage = profileImage;
        this.container = container;
        this.designationText = txtSpecialistTitle;
        this.nameText = txtSpecialistName;
    }
}
