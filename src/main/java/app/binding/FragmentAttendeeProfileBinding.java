/*
 * Base binding for a profile screen, with nine final view fields fixed at construction plus one
 * mutable profile that subclasses update through setProfile. FragmentAttendeeProfileBindingImpl
 * stores the profile and flags it dirty. On rebind it writes the profile's name and image into
 * titleText and imageView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

public abstract class FragmentAttendeeProfileBinding extends ViewDataBinding {
    @Bindable
    public AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    /**
     * Typed as plain View; FragmentAttendeeProfileBindingImpl fills it from slot 13, the
     * view_overlay view.
     */
    @NonNull
    public final View divider;

    /**
     * The parameter order differs from the field order below, so subclasses must pass the views in
     * this parameter order.
     */
    public FragmentAttendeeProfileBinding(final Object bindingComponent, final View root
            , final CoordinatorLayout coordinator, final Button button
            , final NestedScrollView scrollView, final ImageView imageView
            , final LinearLayout layout, final TextView nameText
            , final TextView titleText, final TextView subtitleText, final View divider) {
        // No observable fields are registered, so edits inside the profile object do not trigger a
        // rebind. Only a new setProfile call does.
        super(bindingComponent, root, 0);
        this.coordinator = coordinator;
        this.imageView = imageView;
        this.button = button;
        this.layout = layout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * May receive null; how a null profile is shown is left to the implementing subclass.
     */
    public abstract void setProfile(@Nullable AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile);
}
