/*
 * Clickable text span that opens a chooser titled Open with for dialing the phone number held in a
 * shared reference.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLinkSpan extends ClickableSpan {
    public final kotlin.jvm.internal.Ref.ObjectRef<String> phoneNumber;

    public PhoneLinkSpan(kotlin.jvm.internal.Ref.ObjectRef<String> phoneNumberRef) {
        this.phoneNumber = phoneNumberRef;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The number is read from the reference at click time, so a value set after
            // construction is the one used; ACTION_DIAL only pre-fills the dialer and does not
            // place a call.
            Uri parse = Uri.parse("tel:" + this.phoneNumber.element);
            Intent intent = new Intent(Intent.ACTION_DIAL, parse);
            view.getContext().startActivity(Intent.createChooser(intent, "Open with"));
        } catch (ActivityNotFoundException e) {
            // no app can handle the dial intent
        }
    }
}
