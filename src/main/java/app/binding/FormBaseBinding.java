/*
 * Abstract holder for a form screen: a toolbar, title and subtitle texts, name and password inputs
 * inside a scrolling layout, an icon and a submit button. Subclasses supply the ten views already
 * found in the layout. It declares no bindable variables. The 0 passed to the superclass registers
 * no observable fields, so no field-change tracking is set up here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * Each argument is stored as given into a final field; callers are expected to pass non-null
     * views, as the annotations state.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, Button submitButton, ImageView iconImage, RelativeLayout containerLayout, TextInputEditText nameInput, LinearLayout formLayout, ScrollView scrollView, Toolbar toolbar, TextView titleText, TextView subtitleText, TextInputEditText passwordInput) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.nameInput = nameInput;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordInput = passwordInput;
    }
}
