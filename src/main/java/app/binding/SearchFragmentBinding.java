/*
 * Abstract binding for the search screen. It stores the button, input, close icon, loader, nested
 * offline binding, scroll view and the title and hint texts passed in by a subclass, and passes 0
 * so that no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button searchButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final OfflineBinding offlineMode;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;

    /**
     * The last two parameters arrive hint first, then title, while the fields are assigned title
     * first, then hint; callers must pass them in parameter order.
     */
    public SearchFragmentBinding(Object obj, View view, Button button, EditText et_search, ImageView imgCross, MessageLoader loader, OfflineBinding offlineMode, ScrollView scrollView, TextView txtSearchTermHint, TextView txtSearchTitle) {
        super(obj, view, 0);
        this.searchButton = button;
        this.searchEditText = et_search;
        this.closeImage = imgCross;
        this.loader = loader;
        // Holds whatever the subclass passes; SearchBinding passes null when the included offline
        // view is absent.
        this.offlineMode = offlineMode;
        this.scrollView = scrollView;
        this.titleText = txtSearchTitle;
        this.hintText = txtSearchTermHint;
    }
}
