/*
 * Forwards a click on an ExpandingTextWOInfo's toggle to its static onExpandToggleClick, passing
 * the two IntRef holders captured at construction. The holders are shared by reference, so the
 * handler reads whatever values were written into them after this listener was built.
 */
package app.ads;

import android.view.View;

import com.selrito.conferencenavigator.customViews.ExpandingTextWOInfo;

import com.dynatrace.android.callback.Callback;

import kotlin.jvm.internal.Ref.IntRef;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ExpandingTextWOInfo textView;
    public final IntRef collapsedRef;
    public final IntRef heightRef;

    public ExpandToggleClickListener(ExpandingTextWOInfo expandingTextWOInfo, IntRef collapsedRef, IntRef heightRef) {
        this.textView = expandingTextWOInfo;
        this.collapsedRef = collapsedRef;
        this.heightRef = heightRef;
    }

    @Override
    public final void onClick(View view) {
        ExpandingTextWOInfo textView = this.textView;
        IntRef collapsedRef = this.collapsedRef;
        IntRef heightRef = this.heightRef;
        // The Callback enter and exit calls bracket the handler. Exit runs on both the normal and
        // the throwing path, and the throwable is rethrown unchanged.
        Callback.onClick_ENTER(view);
        try {
            ExpandingTextWOInfo.onExpandToggleClick(textView, collapsedRef, heightRef);
            Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            Callback.onClick_EXIT();
            throw e;
        }
    }
}
