package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The web page's right button: opens the page in the device's browser.
 */
public final class OpenUrlClickListener implements View.OnClickListener {
    public final String url;
    public final Activity activity;

    public OpenUrlClickListener(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No browser: the page stays open in the app.
        }
    }
}
