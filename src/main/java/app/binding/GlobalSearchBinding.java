/*
 * Base binding for a search results screen that stores twenty-three views in public final fields
 * and has no variables or binding logic of its own. The fields form four parallel sets, suffixed
 * Attendees, Bravano, Sessions and Speakers. Each set has a RecyclerView, a ConstraintLayout, a
 * count TextView and a view-all TextView. Shared fields add result and no-result containers, a
 * loader, a scroll view and term texts. A subclass supplies the views once, in the constructor's
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;

/**
 * Base of the fragment_global_search binding, fields named after the view ids.
 */
public abstract class GlobalSearchBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, and the constructor takes them in that
     * same order.
     */
    @NonNull
    public final RecyclerView globalSearchRecyclerViewAttendees;
    @NonNull
    public final RecyclerView globalSearchRecyclerViewBravano;
    @NonNull
    public final RecyclerView globalSearchRecyclerViewSessions;
    @NonNull
    public final RecyclerView globalSearchRecyclerViewSpeakers;
    @NonNull
    public final ConstraintLayout layoutAttendees;
    @NonNull
    public final ConstraintLayout layoutBravano;
    @NonNull
    public final FrameLayout layoutNoResult;
    @NonNull
    public final LinearLayout layoutResult;
    @NonNull
    public final ConstraintLayout layoutSessions;
    @NonNull
    public final ConstraintLayout layoutSpeakers;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final TextView txtNumberAttendees;
    @NonNull
    public final TextView txtNumberBravano;
    /**
     * txtNumberResult belongs to none of the four sets; it sits among the per-set count fields
     * only by name order.
     */
    @NonNull
    public final TextView txtNumberResult;
    @NonNull
    public final TextView txtNumberSessions;
    @NonNull
    public final TextView txtNumberSpeakers;
    @NonNull
    public final TextView txtSearchTerm;
    @NonNull
    public final TextView txtViewAllAttendees;
    @NonNull
    public final TextView txtViewAllBravano;
    @NonNull
    public final TextView txtViewAllSessions;
    @NonNull
    public final TextView txtViewAllSpeakers;
    @NonNull
    public final TextView txtWithTerm;

    /**
     * The constructor takes twenty-three view parameters, many of the same type. A subclass that
     * passes two TextViews in each other's slots still compiles but binds the wrong views.
     */
    protected GlobalSearchBinding(Object _bindingComponent, View _root, RecyclerView globalSearchRecyclerViewAttendees, RecyclerView globalSearchRecyclerViewBravano, RecyclerView globalSearchRecyclerViewSessions, RecyclerView globalSearchRecyclerViewSpeakers, ConstraintLayout layoutAttendees, ConstraintLayout layoutBravano, FrameLayout layoutNoResult, LinearLayout layoutResult, ConstraintLayout layoutSessions, ConstraintLayout layoutSpeakers, MessageLoader loader, NestedScrollView nestedScroll, TextView txtNumberAttendees, TextView txtNumberBravano, TextView txtNumberResult, TextView txtNumberSessions, TextView txtNumberSpeakers, TextView txtSearchTerm, TextView txtViewAllAttendees, TextView txtViewAllBravano, TextView txtViewAllSessions, TextView txtViewAllSpeakers, TextView txtWithTerm) {
        // With zero observed fields nothing here reacts to data changes, so the subclass's rebind
        // methods decide all updates.
        super(_bindingComponent, _root, 0);
        this.globalSearchRecyclerViewAttendees = globalSearchRecyclerViewAttendees;
        this.globalSearchRecyclerViewBravano = globalSearchRecyclerViewBravano;
        this.globalSearchRecyclerViewSessions = globalSearchRecyclerViewSessions;
        this.globalSearchRecyclerViewSpeakers = globalSearchRecyclerViewSpeakers;
        this.layoutAttendees = layoutAttendees;
        this.layoutBravano = layoutBravano;
        this.layoutNoResult = layoutNoResult;
        this.layoutResult = layoutResult;
        this.layoutSessions = layoutSessions;
        this.layoutSpeakers = layoutSpeakers;
        this.loader = loader;
        this.nestedScroll = nestedScroll;
        this.txtNumberAttendees = txtNumberAttendees;
        this.txtNumberBravano = txtNumberBravano;
        this.txtNumberResult = txtNumberResult;
        this.txtNumberSessions = txtNumberSessions;
        this.txtNumberSpeakers = txtNumberSpeakers;
        this.txtSearchTerm = txtSearchTerm;
        this.txtViewAllAttendees = txtViewAllAttendees;
        this.txtViewAllBravano = txtViewAllBravano;
        this.txtViewAllSessions = txtViewAllSessions;
        this.txtViewAllSpeakers = txtViewAllSpeakers;
        // Fields are assigned in parameter order. Because all are final, each must be set exactly
        // once in this constructor or the class does not compile.
        this.txtWithTerm = txtWithTerm;
    }
}
