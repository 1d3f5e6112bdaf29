package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import com.selrito.conferencenavigator.customViews.ExpandingText;

/**
 * Toggles an expanding text and passes along both callbacks, so the same listener handles
 * expanding and collapsing.
 */
public final class ExpandingTextClickListener implements View.OnClickListener {

    public final ExpandingText expandingText;
    public final vn.z_2 onExpand;
    public final vn.z_2 onCollapse;

    public ExpandingTextClickListener(ExpandingText expandingText, vn.z_2 onExpand, vn.z_2 onCollapse) {
        this.expandingText = expandingText;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
    }

    @Override
    public final void onClick(View v) {
        int flags = ExpandingText.DEFAULT_FLAGS;
        Callback.onClick_ENTER(v);
        // The trace is always ended, even if the toggle throws.
        try {
            ExpandingText.toggleExpansion(expandingText, onExpand, onCollapse);
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
