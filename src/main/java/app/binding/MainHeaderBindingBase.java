/*
 * Holds final references to the views of an app bar header, so code holding the binding reaches
 * each view through a public field. A subclass resolves the views, then calls the protected
 * constructor once; it copies each argument into its field in parameter order, and the final
 * fields never change after that. Nineteen fields are declared non-null and the last three
 * nullable.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app_bar binding (GAppbar's header), fields named as GAppbar uses them; ids in order: chat_view, container_end, container_navigation_title, container_start, img_back, img_conferences, img_inbox, img_location, img_new_chat, img_notification, img_search, img_user, inbox_text_view, no_internet_layout, notification_view, txt_chat_unread_count, txt_notification_count, txt_pending_feedback_count, user_view.
 */
public abstract class MainHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout newChatContainer;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final LinearLayout iconContainer;
    @NonNull
    public final LinearLayout btnMenu;
    /**
     * Several fields share a type, for example eight ImageViews from imgBack to imgUser, so only
     * the parameter position decides which view lands in which field.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgAllConference;
    @NonNull
    public final ImageView imgHome;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgNewChat;
    @NonNull
    public final ImageView imgNotification;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final TextView txtInbox;
    @NonNull
    public final TextView txtNoInternet;
    @NonNull
    public final RelativeLayout inboxContainer;
    @NonNull
    public final TextView txtChatCount;
    @NonNull
    public final TextView txtInboxCount;
    @NonNull
    public final TextView txtFeedbackCount;
    @NonNull
    public final RelativeLayout feedbackContainer;
    // The containers AppbarVisibilityTask shows and hides: not in the app_bar layout MainHeaderBinding binds, so null there.
    @Nullable
    public final LinearLayout tabsContainer;
    @Nullable
    public final FrameLayout topContainer;
    @Nullable
    public final FrameLayout bottomContainer;

    /**
     * A subclass that swaps two same-typed arguments still compiles, yet each field then points at
     * the other view; keep the argument order exactly as the parameter list.
     */
    protected MainHeaderBindingBase(Object _bindingComponent, View _root, RelativeLayout newChatContainer, LinearLayout actionContainer, LinearLayout iconContainer, LinearLayout btnMenu, ImageView imgBack, ImageView imgAllConference, ImageView imgHome, ImageView imgLocation, ImageView imgNewChat, ImageView imgNotification, ImageView imgSearch, ImageView imgUser, TextView txtInbox, TextView txtNoInternet, RelativeLayout inboxContainer, TextView txtChatCount, TextView txtInboxCount, TextView txtFeedbackCount, RelativeLayout feedbackContainer, LinearLayout tabsContainer, FrameLayout topContainer, FrameLayout bottomContainer) {
        // The 0 tells ViewDataBinding there are no observable fields, so no change listeners are
        // allocated for this header.
        super(_bindingComponent, _root, 0);
        // @NonNull is only an annotation, so a null argument is stored without error and fails
        // only when the field is used.
        this.newChatContainer = newChatContainer;
        this.actionContainer = actionContainer;
        this.iconContainer = iconContainer;
        this.btnMenu = btnMenu;
        this.imgBack = imgBack;
        this.imgAllConference = imgAllConference;
        this.imgHome = imgHome;
        this.imgLocation = imgLocation;
        this.imgNewChat = imgNewChat;
        this.imgNotification = imgNotification;
        this.imgSearch = imgSearch;
        this.imgUser = imgUser;
        this.txtInbox = txtInbox;
        this.txtNoInternet = txtNoInternet;
        this.inboxContainer = inboxContainer;
        this.txtChatCount = txtChatCount;
        this.txtInboxCount = txtInboxCount;
        this.txtFeedbackCount = txtFeedbackCount;
        this.feedbackContainer = feedbackContainer;
        // Callers must null-check these three before use, unlike the fields assigned above.
        this.tabsContainer = tabsContainer;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }
}
