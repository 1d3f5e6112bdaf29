/*
 * Abstract binding for a refreshable list screen: a SwipeRefreshLayout, a RecyclerView, a
 * NestedScrollView, a progress bar, a message loader, title and subtitle texts, an action button
 * and two containers. Every field is final, marked non-null and set once by the constructor, which
 * takes them in declaration order. No bindable variables exist, so nothing here changes these
 * views after construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class SwipeListBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MessageLoader messageLoader;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public SwipeListBinding(Object _bindingComponent, View _root
        , Button actionButton
        , MessageLoader messageLoader
        , FrameLayout frameContainer
        , LinearLayout linearContainer
        , NestedScrollView scrollView
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , TextView titleText
        , TextView subtitleText
        ) {
        // 0 observable fields, so this binding registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.messageLoader = messageLoader;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
