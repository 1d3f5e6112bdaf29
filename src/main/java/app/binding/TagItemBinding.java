/*
 * Base binding for one tag row. It holds final references to the check box, name text and
 * container layout, set once in the constructor, and a bindable TagsApiResponse.Tag for
 * implementations to display.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

public abstract class TagItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;   @NonNull
    public final TextView nameText;   @NonNull
    public final LinearLayout container;
    @Bindable
    public TagsApiResponse.Tag mTag;

    public TagItemBinding(Object _bindingComponent, View _root, CheckBox checkBox
      , TextView nameText
      , LinearLayout container
    ) {
        // Passing 0 means no observable fields are watched, so field changes never trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.container = container;
    }
}
