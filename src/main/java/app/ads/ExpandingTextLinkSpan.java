/*
 * Makes a link inside an ExpandingText open its URL on tap and draw in a chosen colour without an
 * underline. On a tap, the URL text decides which of three targets opens: the phone dialer, the
 * PDF opener, or the in-app web view.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.AppUtils;

import com.selrito.conferencenavigator.SelritoWebViewActivity;
import com.selrito.conferencenavigator.customViews.ExpandingText;

import kotlin.text.StringsKt;

public final class ExpandingTextLinkSpan extends ClickableSpan {
    public final ExpandingText textView;
    public final String url;
    public final int linkColor;

    public ExpandingTextLinkSpan(ExpandingText expandingText, String str, int i) {
        this.textView = expandingText;
        this.url = str;
        this.linkColor = i;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.textView.getContext();
        // With no context, the tap does nothing.
        if (context != null) {
            String str = this.url;
            Intent intent;
            // The tel: test is case-sensitive, so "TEL:555" skips the dialer and falls through to
            // the PDF and web-view checks.
            if (StringsKt.startsWith(str, "tel:", false)) {
                intent = new Intent("android.intent.action.DIAL", Uri.parse(str));
                // A new task is needed because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // This uses contains, not endsWith: "a.pdf?x=1" also opens as a PDF, while "a.PDF"
                // does not. This branch returns without reaching startActivity.
                if (StringsKt.contains(str, ".pdf", false)) {
                    AppUtils.openPdf(context, str, false);
                    return;
                }
                intent = SelritoWebViewActivity.Companion.createIntent(context, str, 0L, null, false, null, null, null, 508);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        int linkColor = this.linkColor;
        // A value of -1 keeps the colour set by the superclass; any other value replaces it.
        if (linkColor != -1) {
            textPaint.setColor(linkColor);
        }
        textPaint.setUnderlineText(false);
    }
}
