package app.profile;

import android.view.View;


import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

/**
 * Forwards a click to the activity's edit handler, wrapped in click tracing.
 */
public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileEditClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            ProfileActivity.handleEditClick(activity);
        } finally {
            // Tracing exit runs even if the handler throws.
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
