/*
 * Holds the twelve views of a filter bar as public final fields that a subclass fills once through
 * the protected constructor. The class only stores views. Reading data into them and the rebind
 * methods of ViewDataBinding are left to the subclass, and no observable field is registered with
 * the base.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the navigation_ful_div binding (NavigationFulDiv's filter bar), fields named as NavigationFulDiv uses them (ids: filter_container, filter_search_container, filterView, filters_applied_recyclerview, search_chip, search_container, searchView, seperaterView, txtTitle, txtTitleClearAll, txtTitleFilterFor, txt_with_term).
 */
public abstract class FilterBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout filtersLayout;
    @NonNull
    public final LinearLayout appliedContainer;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final TextView searchTermText;
    @NonNull
    public final LinearLayout searchTermLayout;
    @NonNull
    public final ImageView searchButton;
    /**
     * Typed as plain View rather than ImageView, so code reaching it through this field sees only
     * View methods.
     */
    @NonNull
    public final View titleIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView clearAllText;
    @NonNull
    public final TextView filteredForText;
    @NonNull
    public final TextView withTheTermText;

    /**
     * Parameters follow the field order one to one, so a subclass passing its view slots must keep
     * this order. Two TextViews swapped would still compile.
     */
    protected FilterBarBinding(Object _bindingComponent, View _root, LinearLayout filtersLayout, LinearLayout appliedContainer, ImageView filterButton, RecyclerView filterRecyclerView, TextView searchTermText, LinearLayout searchTermLayout, ImageView searchButton, View titleIcon, TextView titleText, TextView clearAllText, TextView filteredForText, TextView withTheTermText) {
        // The third argument is the count of observed local fields; zero means no observable
        // fields are registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.filtersLayout = filtersLayout;
        this.appliedContainer = appliedContainer;
        this.filterButton = filterButton;
        this.filterRecyclerView = filterRecyclerView;
        this.searchTermText = searchTermText;
        this.searchTermLayout = searchTermLayout;
        this.searchButton = searchButton;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.clearAllText = clearAllText;
        this.filteredForText = filteredForText;
        this.withTheTermText = withTheTermText;
    }
}
