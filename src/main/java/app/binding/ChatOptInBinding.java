/*
 * Abstract binding for a chat opt-in screen that holds final references to eight views, from the
 * app bar and heading down to the opt-in button and loader. A concrete subclass locates these
 * views and passes them in. No bindable variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class ChatOptInBinding extends ViewDataBinding {

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Button btnOptIn;

    @NonNull
    public final FrameLayout containerChatList;

    @NonNull
    public final GAppbar appBar;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final LinearLayout layoutOptin;

    @NonNull
    public final MessageLoader loader;

    @NonNull
    public final LinearLayout rootLayout;

    public ChatOptInBinding(Object _bindingComponent, View _root
        , TextView bodyText
        , Button btnOptIn
        , FrameLayout containerChatList
        , GAppbar appBar
        , TextView headingText
        , LinearLayout layoutOptin
        , MessageLoader loader
        , LinearLayout rootLayout
        ) {
        // The 0 means no observable fields are tracked, so no field change callbacks are set up.
        super(_bindingComponent, _root, 0);
        this.bodyText = bodyText;
        this.btnOptIn = btnOptIn;
        this.containerChatList = containerChatList;
        this.appBar = appBar;
        this.headingText = headingText;
        this.layoutOptin = layoutOptin;
        this.loader = loader;
        this.rootLayout = rootLayout;
    }

}
