/*
 * Keeps final public references to the 33 views of a profile screen, so code holding the binding
 * reaches each view through a field. A subclass resolves the views from the inflated layout and
 * passes them to the protected constructor, which copies them one to one into the fields; nothing
 * reassigns them afterwards. Every field is declared non-null, and the 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.RoundedSectionProgressBar;

/**
 * Base of the activity_profile binding, fields named after the view ids.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so other classes may read any view directly but can never
     * replace it on this binding.
     */
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final Button btnDiscardChanges;
    @NonNull
    public final Button btnEditProfile;
    /**
     * Unlike the other btn fields this is a LinearLayout, so Button-only methods and casts to
     * Button do not apply to it.
     */
    @NonNull
    public final LinearLayout btnSave;
    @NonNull
    public final ConstraintLayout clChanges;
    @NonNull
    public final ConstraintLayout clProfileCompletion;
    @NonNull
    public final ImageView imageEditButton;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSettings;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llMyNotes;
    @NonNull
    public final LinearLayout llSettings;
    @NonNull
    public final MessageLoader messageLoader;
    @NonNull
    public final Button myNote;
    @NonNull
    public final FrameLayout nativeProfileQuestionListContainer;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final ImageView profileImageView;
    @NonNull
    public final LinearLayout profileSupplementalProfileContainer;
    /**
     * LinearLayoutCompat is not a subclass of LinearLayout, so this view cannot be passed where a
     * LinearLayout is expected.
     */
    @NonNull
    public final LinearLayoutCompat roundedCorners;
    @NonNull
    public final RoundedSectionProgressBar roundedSectionProgress;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView txDesignation;
    @NonNull
    public final TextView txName;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtFeedback;
    @NonNull
    public final TextView txtMyNotes;
    @NonNull
    public final TextView txtPendingFeedbackCount;
    @NonNull
    public final TextView txtProfileCompletion;
    @NonNull
    public final TextView txtProfileCompletionDesc;
    @NonNull
    public final TextView txtSave;
    @NonNull
    public final TextView txtSettings;
    @NonNull
    public final Button nativeProfileButton;
    @NonNull
    public final TextView supplementalProfileHeader;

    /**
     * With 33 positional view parameters, including five Buttons, eleven TextViews, five
     * LinearLayouts and four ImageViews, a swap between two of the same type still compiles but
     * binds each field to the wrong view.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, Button btnComplete, Button btnDiscardChanges, Button btnEditProfile, LinearLayout btnSave, ConstraintLayout clChanges, ConstraintLayout clProfileCompletion, ImageView imageEditButton, ImageView imgClose, ImageView imgSettings, LinearLayout llFeedback, LinearLayout llMyNotes, LinearLayout llSettings, MessageLoader messageLoader, Button myNote, FrameLayout nativeProfileQuestionListContainer, NestedScrollView nestedScroll, ImageView profileImageView, LinearLayout profileSupplementalProfileContainer, LinearLayoutCompat roundedCorners, RoundedSectionProgressBar roundedSectionProgress, SwipeRefreshLayout swipeRefreshLayout, TextView txDesignation, TextView txName, TextView txtError, TextView txtFeedback, TextView txtMyNotes, TextView txtPendingFeedbackCount, TextView txtProfileCompletion, TextView txtProfileCompletionDesc, TextView txtSave, TextView txtSettings, Button nativeProfileButton, TextView supplementalProfileHeader) {
        super(_bindingComponent, _root, 0);
        // Each field is final and set only here, so a subclass must resolve every view before it
        // calls this constructor; there is no later setter.
        this.btnComplete = btnComplete;
        this.btnDiscardChanges = btnDiscardChanges;
        this.btnEditProfile = btnEditProfile;
        this.btnSave = btnSave;
        this.clChanges = clChanges;
        this.clProfileCompletion = clProfileCompletion;
        this.imageEditButton = imageEditButton;
        this.imgClose = imgClose;
        this.imgSettings = imgSettings;
        this.llFeedback = llFeedback;
        this.llMyNotes = llMyNotes;
        this.llSettings = llSettings;
        this.messageLoader = messageLoader;
        this.myNote = myNote;
        this.nativeProfileQuestionListContainer = nativeProfileQuestionListContainer;
        this.nestedScroll = nestedScroll;
        this.profileImageView = profileImageView;
        this.profileSupplementalProfileContainer = profileSupplementalProfileContainer;
        this.roundedCorners = roundedCorners;
        this.roundedSectionProgress = roundedSectionProgress;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txDesignation = txDesignation;
        this.txName = txName;
        this.txtError = txtError;
        this.txtFeedback = txtFeedback;
        this.txtMyNotes = txtMyNotes;
        this.txtPendingFeedbackCount = txtPendingFeedbackCount;
        this.txtProfileCompletion = txtProfileCompletion;
        this.txtProfileCompletionDesc = txtProfileCompletionDesc;
        this.txtSave = txtSave;
        this.txtSettings = txtSettings;
        // Fields up to txtSettings run in alphabetical order of name; these last two break it, so
        // argument order must follow the parameter list as written, not a sorted one.
        this.nativeProfileButton = nativeProfileButton;
        // After this line all 33 fields are set; @NonNull is an annotation only, so a null
        // argument is stored silently and fails only when that field is used.
        this.supplementalProfileHeader = supplementalProfileHeader;
    }
}
