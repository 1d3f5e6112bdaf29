/*
 * Abstract base for chat message layouts. It holds the author name, message text and time views,
 * plus the flexbox bubble around them. Subclasses such as ChatBubbleBinding find these views and
 * pass them in, and the 0 passed to the superclass means no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorName;
    @NonNull
    public final FlexboxLayout bubble;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView messageTime;

    public ChatMessageBinding(Object obj, View view, TextView authorName, FlexboxLayout bubble, TextView messageText, TextView messageTime) {
        super(obj, view, 0);
        this.authorName = authorName;
        this.bubble = bubble;
        this.messageText = messageText;
        this.messageTime = messageTime;
    }
}
