/*
 * Holds the views of an attendee profile row as fixed references: an avatar image, a container and
 * a name label. It also holds a profile value that subclasses receive through setProfile. The
 * constructor takes views the caller has already found, and it registers no observable fields with
 * the binding base.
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

public abstract class AbstractAttendeeProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView name;

    @Bindable
    public AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile;

    public AbstractAttendeeProfileBinding(Object _bindingComponent, View _root, ImageView avatar,
        LinearLayout container, TextView name) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.container = container;
        this.name = name;
    }

    /**
     * Subclasses decide how a profile, which may be null, reaches the views.
     */
    public abstract void setProfile(@Nullable AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile);

}
