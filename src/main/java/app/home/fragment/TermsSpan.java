/*
 * Clickable text span in the opt-in sheet that opens a web page in SelritoWebViewActivity. If
 * sessionKey is null or blank, it is overwritten on the fragment with the localized
 * terms-and-conditions URL, so later clicks reuse that value. The page is then opened with the
 * fragment's conferenceId. updateDrawState removes the underline a ClickableSpan draws by default.
 */
package app.home.fragment;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TermsSpan extends ClickableSpan {
    public final AttendeeOptinBottomSheetFragment fragment;

    public TermsSpan(AttendeeOptinBottomSheetFragment attendeeOptinBottomSheetFragment) {
        this.fragment = attendeeOptinBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.fragment.getContext();
        // A click after the fragment has lost its context does nothing.
        if (context != null) {
            AttendeeOptinBottomSheetFragment attendeeOptinBottomSheetFragment = this.fragment;
            String str = attendeeOptinBottomSheetFragment.sessionKey;
            boolean z = false;
            // Whitespace-only keys count as blank, so " " is also replaced by the terms URL.
            if (str == null || StringsKt.isBlank(str)) {
                z = true;
            }
            if (z) {
                attendeeOptinBottomSheetFragment.sessionKey = AppUtilsKt.getLocalizedString(context, R.string.url_terms_and_conditions);
            }
            SelritoWebViewActivity.Companion companion = SelritoWebViewActivity.companion;
            String str2 = attendeeOptinBottomSheetFragment.sessionKey;
            // Keeps null out of the intent builder by passing an empty string instead.
            if (str2 == null) {
                str2 = "";
            }
            attendeeOptinBottomSheetFragment.startActivity(SelritoWebViewActivity.Companion.createIntent$default(context, str2, attendeeOptinBottomSheetFragment.conferenceId, null, false, null, null, null, 496));
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Only the underline is turned off; the colour and other styling from the base span are
        // kept.
        textPaint.setUnderlineText(false);
    }
}
