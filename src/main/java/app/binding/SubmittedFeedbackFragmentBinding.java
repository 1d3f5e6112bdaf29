/*
 * Stores the five views of a list screen with a loader, an empty-state text and a pull-to-refresh
 * container in public final fields, filled once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;

/**
 * Abstract holder for the list-with-loader layout. Subclasses pass in the views they resolved from
 * the inflated tree.
 */
public abstract class SubmittedFeedbackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final MessageLoader feedbackLoader;

    @NonNull
    public final TextView noSessionsText;

    @NonNull
    public final RecyclerView recyclerViewCommon;

    /**
     * A subclass whose root view is the refresh layout passes that root here, as the impl in this
     * package does with slot 0.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameters come in a fixed order unrelated to slot numbers, so callers must match each
     * argument by type and name.
     */
    public SubmittedFeedbackFragmentBinding(Object _bindingComponent, View _root,
            LinearLayout dataLayout, MessageLoader feedbackLoader, TextView noSessionsText,
            RecyclerView recyclerViewCommon, SwipeRefreshLayout swipeRefresh) {
        // 0 observable fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.dataLayout = dataLayout;
        this.feedbackLoader = feedbackLoader;
        this.noSessionsText = noSessionsText;
        this.recyclerViewCommon = recyclerViewCommon;
        this.swipeRefresh = swipeRefresh;
    }

}
