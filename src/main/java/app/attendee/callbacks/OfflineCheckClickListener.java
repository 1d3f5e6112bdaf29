/*
 * On click, checks for a network connection through the fragment's Context and either asks the
 * attendee list fragment to observe opt-in or shows a localized offline message.
 */
package app.attendee.callbacks;

import android.content.Context;
import android.view.View;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.xomodigital.selrito.R;

import app.base.SelritoBaseFragment;
import app.util2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineCheckClickListener implements View.OnClickListener {
    public final AttendeeListFragment fragment;

    public OfflineCheckClickListener(AttendeeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AttendeeListFragment fragment = this.fragment;
        int i = AttendeeListFragment.DEFAULT_INDEX;
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Context context = fragment.getContext();
            // Without a Context the click does nothing beyond the hooks.
            if (context != null) {
                // Checked on every click, so the user can retry once the connection returns.
                if (AppUtilsKt.isNetworkAvailable(context)) {
                    fragment.observeOptin();
                } else {
                    fragment.showMessage(AppUtilsKt.getLocalizedString(context, R.string.currently_off_line), null, null, true);
                }
            }
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
