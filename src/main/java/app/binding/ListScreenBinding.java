/*
 * Abstract binding that exposes a list screen's buttons, icons, RecyclerView, message loader,
 * content and empty containers, text views and toggle switch as final fields. It holds no bound
 * variables and no logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * Several parameters share a type: two Buttons, two ImageViews, two FrameLayouts and three
     * TextViews. A caller that swaps them still compiles but wires the wrong views, because each
     * value is stored exactly as passed.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, Button submitButton, Button cancelButton, ImageView iconView, ImageView closeIcon, RecyclerView itemList, MessageLoader loader, FrameLayout contentContainer, FrameLayout emptyContainer, TextView titleText, SwitchCompat toggleSwitch, TextView subtitleText, TextView footerText) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.itemList = itemList;
        this.loader = loader;
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
