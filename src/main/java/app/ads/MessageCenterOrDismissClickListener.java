/*
 * Provides one click listener shared by two screens. Each click is wrapped in Dynatrace's
 * onClick_ENTER and onClick_EXIT, so the monitoring records its start and end.
 */
package app.ads;

import android.view.View;

import app.home.fragment.AttendeeOptinBottomSheetFragment;
import com.dynatrace.android.callback.Callback;
import com.selrito.conferencenavigator.customViews.GAppbar;

/**
 * Click listener switched by kind: 0 opens the app bar's message center, and any other
 * value dismisses the opt-in sheet.
 */
public final class MessageCenterOrDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MessageCenterOrDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GAppbar appbar = (GAppbar) this.target;
                // EXIT is called on both the return path and the error path, which keeps it paired
                // with ENTER before a failure is rethrown.
                Callback.onClick_ENTER(view);
                try {
                    // Goes through GAppbar's static openMessageCenter, with the app bar passed as
                    // the argument.
                    GAppbar.openMessageCenter(appbar);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            default: {
                // Any kind other than 0 requires an AttendeeOptinBottomSheetFragment target, or
                // this cast fails.
                AttendeeOptinBottomSheetFragment fragment = (AttendeeOptinBottomSheetFragment) this.target;
                Callback.onClick_ENTER(view);
                try {
                    fragment.dismiss();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
        }
    }
}
