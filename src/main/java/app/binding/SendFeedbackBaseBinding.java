/*
 * Holds final references to nine views of a feedback dialog so callers reach them without lookups.
 * A subclass supplies each view once through the protected constructor, and the fields never
 * change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.MessageLoader;

/**
 * Base of the create_service_now_dialog binding, fields named after the view ids.
 */
public abstract class SendFeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCloseFilter;
    @NonNull
    public final LinearLayout btnSend;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView txtAttachAFile;
    @NonNull
    public final TextView txtAttachedFileName;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow alphabetical order of the field names. Several share the TextView type, so
     * two swapped arguments still compile but wire the wrong views.
     */
    protected SendFeedbackBaseBinding(Object _bindingComponent, View _root, ImageView btnCloseFilter, LinearLayout btnSend, EditText etDescription, MessageLoader loader, TextView tvSend, TextView txtAttachAFile, TextView txtAttachedFileName, TextView txtDescription, TextView txtTitle) {
        // The zero local field count means this binding watches no observable data, so field
        // changes never reach it.
        super(_bindingComponent, _root, 0);
        this.btnCloseFilter = btnCloseFilter;
        this.btnSend = btnSend;
        this.etDescription = etDescription;
        this.loader = loader;
        this.tvSend = tvSend;
        this.txtAttachAFile = txtAttachAFile;
        this.txtAttachedFileName = txtAttachedFileName;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }
}
