/*
 * Holds the view handles of an exhibitor detail layout: an action button; title, heading, count
 * and empty-state texts; three icons; a recycler view; a scroll view; and a loader. A subclass
 * passes the resolved views to the constructor, which stores each one in a final public field. No
 * observable fields are tracked, because the base is built with a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;

/**
 * The base / abstract class for the binding.
 */
public abstract class ExhibitorDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;

    /**
     * Eleven views follow the binding component and root, and each one is copied into the field of
     * the same role. Swapping two arguments of the same type, such as the three ImageViews or the
     * four TextViews, would compile but bind the wrong view.
     */
    public ExhibitorDetailBindingBase(Object _bindingComponent, View _root, Button actionButton, TextView titleText,
                                      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                                      RecyclerView recyclerView, NestedScrollView scrollView,
                                      MessageLoader loader, TextView headingText, TextView countText,
                                      TextView emptyText) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.loader = loader;
        this.headingText = headingText;
        this.countText = countText;
        this.emptyText = emptyText;
    }

}
