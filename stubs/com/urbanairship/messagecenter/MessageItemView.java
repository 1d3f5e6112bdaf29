// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A Message Center inbox row; a click on its checkbox goes to the selection listener. */
public class MessageItemView extends FrameLayout {
    public static final int[] STATE_HIGHLIGHTED = {android.R.attr.state_activated};
    public View.OnClickListener selectionListener;

    public MessageItemView(Context context) {
        super(context);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectionListener(View.OnClickListener listener) {
        selectionListener = listener;
    }
}
