/*
 * Holds typed references to the chat screen's views so that a data-binding subclass can expose
 * them. The subclass looks the views up and passes them to the protected constructor in the order
 * of its parameters. Each field is final and is set once there. No variables or bind methods are
 * declared, so any binding logic belongs to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;

/**
 * Base of the fragment_chat_detail binding, fields named after the view ids.
 */
public abstract class ChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton attachmentButton;
    @NonNull
    public final RecyclerView chatRecyclerView;
    @NonNull
    public final EditText etAttendeeSearch;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final MessageLoader messageLoader;
    @NonNull
    public final Button messageSendButton;
    @NonNull
    public final RecyclerView recyclerViewSearch;
    @NonNull
    public final ProgressBar sendMessageLoader;
    @NonNull
    public final TextView txtAttendeeName;
    @NonNull
    public final TextView txtAttendeeNotAvailable;
    @NonNull
    public final TextView txtNotInternet;
    @NonNull
    public final TextView txtTo;

    /**
     * Arguments are positional, and several share a type: two RecyclerViews, two EditTexts and
     * four TextViews. Swapping two of them at the call site still compiles but attaches the wrong
     * view to a field.
     */
    protected ChatBinding(Object _bindingComponent, View _root, ImageButton attachmentButton, RecyclerView chatRecyclerView, EditText etAttendeeSearch, ImageView imgMore, EditText messageInput, MessageLoader messageLoader, Button messageSendButton, RecyclerView recyclerViewSearch, ProgressBar sendMessageLoader, TextView txtAttendeeName, TextView txtAttendeeNotAvailable, TextView txtNotInternet, TextView txtTo) {
        // The third argument is the count of observable local fields, and 0 means this base tracks
        // none.
        super(_bindingComponent, _root, 0);
        this.attachmentButton = attachmentButton;
        this.chatRecyclerView = chatRecyclerView;
        this.etAttendeeSearch = etAttendeeSearch;
        this.imgMore = imgMore;
        this.messageInput = messageInput;
        this.messageLoader = messageLoader;
        this.messageSendButton = messageSendButton;
        this.recyclerViewSearch = recyclerViewSearch;
        this.sendMessageLoader = sendMessageLoader;
        this.txtAttendeeName = txtAttendeeName;
        this.txtAttendeeNotAvailable = txtAttendeeNotAvailable;
        this.txtNotInternet = txtNotInternet;
        this.txtTo = txtTo;
    }
}
