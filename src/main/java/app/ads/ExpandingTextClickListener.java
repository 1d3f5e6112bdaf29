package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import com.selrito.conferencenavigator.customViews.ExpandingText;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * Toggles an expanding text and passes along the collapsed and expanded heights it shares with
 * the code that measures the text, so the same listener handles expanding and collapsing.
 */
public final class ExpandingTextClickListener implements View.OnClickListener {

    public final ExpandingText expandingText;
    public final IntRef onExpand;
    public final IntRef onCollapse;

    public ExpandingTextClickListener(ExpandingText expandingText, IntRef onExpand, IntRef onCollapse) {
        this.expandingText = expandingText;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_ENTER(v);
        // The trace is always ended, even if the toggle throws.
        try {
            ExpandingText.toggleExpansion(expandingText, onExpand, onCollapse);
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
