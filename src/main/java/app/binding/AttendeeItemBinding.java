/*
 * Abstract binding for one attendee row that exposes the avatar, container and two text views as
 * final fields. It also declares two bindable variables, a profile and an enabled flag, whose
 * setters a subclass must implement.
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

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

public abstract class AttendeeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    public AttendeeItemBinding(Object _bindingComponent, View _root
        , ImageView avatar
        , LinearLayout container
        , TextView nameText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setProfile(@Nullable AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile);

    /**
     * Like setProfile, this is left to a subclass and accepts null.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);

    @Bindable
    public AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile;
    /**
     * A boxed Boolean, so the variable can hold null as well as true or false.
     */
    @Bindable
    public Boolean enabled;

}
