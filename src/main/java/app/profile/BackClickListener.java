/*
 * Click handler that makes the given activity behave as if the back button was pressed, with the
 * press wrapped in the onClick_ENTER and onClick_EXIT monitoring calls.
 */
package app.profile;

import android.view.View;

import androidx.activity.ComponentActivity;


import com.selrito.conferencenavigator.modules.profile.AboutProfileMatchesActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AboutProfileMatchesActivity activity;

    public BackClickListener(AboutProfileMatchesActivity aboutProfileMatchesActivity) {
        this.activity = aboutProfileMatchesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            activity.onBackPressed();
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
