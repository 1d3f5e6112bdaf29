/*
 * Makes text on the settings about screen act as a privacy policy link. A click opens the web view
 * activity with the policy URL and the activity's conference id, and the link is drawn without an
 * underline. The URL comes from a shared reference, which the click fills with the bundled default
 * string when it is null or blank.
 */
package app.settings3;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.modules.settings.SettingsAboutActivity;
import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final Ref.ObjectRef<String> policyHolder;
    public final SettingsAboutActivity activity;

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String str = this.policyHolder.element;
        // Writing the default back into the shared reference means later clicks, and any other
        // holder of the reference, see it too.
        if (str == null || StringsKt.isBlank(str)) {
            policyHolder.element = AppUtilsKt.getString(activity, R.string.url_privacy_policy);
        }
        SettingsAboutActivity settingsAbout = activity;
        SelritoWebViewActivity.Companion companion = SelritoWebViewActivity.companion;
        String url = policyHolder.element;
        settingsAbout.startActivity(SelritoWebViewActivity.Companion.createIntent(settingsAbout, url == null ? "" : url, settingsAbout.conferenceId, null, false, null, null, null, 496));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }

    public PrivacyPolicySpan(Ref.ObjectRef<String> $policy, SettingsAboutActivity activity) {
        policyHolder = $policy;
        this.activity = activity;
    }
}
