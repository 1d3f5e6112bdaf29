/*
 * Forwards a click to ImageAdFragment.handleAdClick for the fragment given at construction,
 * wrapping the call in the Dynatrace enter and exit callbacks.
 */
package app.agenda;

import android.view.View;


public final class ClickDelegateListener implements View.OnClickListener {
    public final ImageAdFragment this$0;

    public ClickDelegateListener(ImageAdFragment imageAdFragment) {
        this.this$0 = imageAdFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ImageAdFragment this$0 = this.this$0;
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            ImageAdFragment.handleAdClick(this$0);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable th2) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw th2;
        }
    }
}
