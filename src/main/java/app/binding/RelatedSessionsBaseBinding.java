/*
 * Base binding for a content block: a thumbnail image, a title, a body text and a RecyclerView of
 * related items inside a ConstraintLayout. All five views are final and @NonNull, set once by the
 * constructor, and no observable local fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelatedSessionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;

    /**
     * titleText and bodyText are both TextViews, so swapping them in a subclass call compiles but
     * binds the wrong views; keep this order.
     */
    public RelatedSessionsBaseBinding(Object _bindingComponent, View _root
        , ImageView thumbnailImage
        , RecyclerView relatedList
        , ConstraintLayout contentLayout
        , TextView titleText
        , TextView bodyText
        ) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.relatedList = relatedList;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

}
