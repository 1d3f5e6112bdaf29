/*
 * Base binding for the specialist list screen. It holds final references to the navigation bar,
 * icon image, message loader, fast-scroll recycler view and swipe-to-refresh layout, all set once
 * by the constructor and exposed as public fields. It declares no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;

public abstract class FragmentSpecialistListBinding extends ViewDataBinding {

    @NonNull
    public final NavigationFulDiv navigationDiv;   @NonNull
    public final ImageView iconImage;   @NonNull
    public final MessageLoader messageLoader;   @NonNull
    public final IndexFastScrollRecyclerView recyclerView;   @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentSpecialistListBinding(Object _bindingComponent, View _root, NavigationFulDiv navigationDiv
      , ImageView iconImage
      , MessageLoader messageLoader
      , IndexFastScrollRecyclerView recyclerView
      , SwipeRefreshLayout refreshLayout
    ) {
        // Passing 0 means no local observable fields are watched, so no field change can trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.navigationDiv = navigationDiv;
        this.iconImage = iconImage;
        this.messageLoader = messageLoader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
