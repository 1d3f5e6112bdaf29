/*
 * Filter bar view with a title, search and filter buttons, and an applied area that lists the
 * active filter names as chips beside the last search term. Callers push state through setFilters
 * and setSearchTerm. Each of these updates its own section, then calls updateVisibility, which
 * shows or hides the clear-all link and the applied container. When that area is shown,
 * updateVisibility also rebuilds its order through updateAppliedLayout using the applied field.
 * setClickListeners wires the callbacks and creates the chip adapter over filterList, so chips
 * only render after it has run. showSearch must already be set when it runs for the search button
 * to get its listener.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.xomodigital.selrito.R;

import agenda.detail.FilterNameAdapter;

import app.ads.FilterClearClickListener;
import app.ads.MultiActionClickListener;
import app.ads.NavClickListener;
import app.ads.SearchClickListener;
import app.binding.FilterBarBinding;
import app.util2.AppUtilsKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationFulDiv extends LinearLayout {

    /**
     * Equals the applied value that places filters above the search term.
     */
    public static final int DEFAULT_APPLIED = 0;
    /**
     * Order flag read by updateAppliedLayout: 0 puts filters first, and any other value, including
     * the initial -1, puts the search term first.
     */
    public int applied;
    public FilterBarBinding binding;
    /**
     * Backing list for the chip RecyclerView; setFilters clears and refills this same instance,
     * and this instance is what setClickListeners passes to FilterNameAdapter.
     */
    public ArrayList filterList;
    public String lastSearchTerm;
    /**
     * Resolved once in the constructor and appended as the final chip whenever includeMyMatches is
     * set.
     */
    public final String myMatchesLabel;
    public boolean showFilters;
    public boolean showSearch;
    public final String title;
    /**
     * Counts as an active filter in updateVisibility even when the caller supplied no filter
     * names.
     */
    public boolean includeMyMatches;

    public NavigationFulDiv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.myMatchesLabel = AppUtilsKt.getLocalizedString(context, R.string.my_matches);
        // Inflated with attachToParent false, so the root is attached exactly once, by the
        // explicit addView below.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.navigation_ful_div, this, false);
        this.binding = (FilterBarBinding) inflated;
        this.addView(this.binding.getRoot());
        this.binding.titleText.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.all_sessions));
        this.binding.clearAllText.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.clear_all));
        this.binding.filteredForText.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.filtered_for));
        this.binding.withTheTermText.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.with_the_term));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.binding.getRoot().getContext());
        // Flexbox constants: direction 0 is row, justify 0 is flex-start and wrap 1 is wrap, so
        // chips flow left to right and break onto a new line when a row is full.
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);

        layoutManager.setFlexWrap(1);
        this.binding.filterRecyclerView.setLayoutManager(layoutManager);
        this.filterList = new ArrayList();
        this.lastSearchTerm = "";
        this.title = "";
        // -1 means setApplied has not been called yet; updateAppliedLayout treats it like any
        // non-zero value.
        this.applied = -1;
        this.showFilters = true;
        this.showSearch = true;
    }

    // Re-adds the filters and search-term views, filters first when applied is 0
    public final void updateAppliedLayout() {
        // Detaching both layouts first lets them be added again below, since addView throws if a
        // child still has a parent.
        this.binding.appliedContainer.removeView(this.binding.searchTermLayout);
        this.binding.appliedContainer.removeView(this.binding.filtersLayout);
        // Also drops any other child, so the container holds exactly the two layouts afterwards.
        this.binding.appliedContainer.removeAllViews();
        if (this.applied == 0) {
            this.binding.appliedContainer.addView(this.binding.filtersLayout);
            this.binding.appliedContainer.addView(this.binding.searchTermLayout);
        } else {
            this.binding.appliedContainer.addView(this.binding.searchTermLayout);
            this.binding.appliedContainer.addView(this.binding.filtersLayout);
        }

    }

    public final void updateVisibility() {

        // All three conditions must hold for the area to hide: a whitespace-only term, no filters
        // and includeMyMatches false hides it, while a term such as "ai" alone shows it.
        if ((StringsKt.isBlank(this.lastSearchTerm)) && (this.filterList == null || this.filterList.isEmpty()) && !includeMyMatches) {
            this.binding.clearAllText.setVisibility(View.GONE);
            this.binding.appliedContainer.setVisibility(View.GONE);
        } else {
            this.binding.clearAllText.setVisibility(View.VISIBLE);
            this.binding.appliedContainer.setVisibility(View.VISIBLE);
            // Reordering only happens on the visible path, so a hidden container keeps its old
            // order until the next visible update or a setApplied call.
            this.updateAppliedLayout();
        }

    }

    public final void hideControls() {
        // Clearing showSearch here also affects a later setClickListeners, which attaches the
        // search listener only while showSearch is true.
        this.setShowFilters(false);
        this.setShowSearch(false);
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.titleIcon.setVisibility(View.GONE);
        this.binding.searchButton.setVisibility(View.GONE);
        this.binding.filterButton.setVisibility(View.GONE);
    }

    public final void setFilters(List<String> filterList, boolean includeMyMatches) {
        this.includeMyMatches = includeMyMatches;
        // The list argument must be non-null because isEmpty is called on it directly; the filters
        // section shows when names exist or my-matches is on.
        if (filterList.isEmpty() && !this.includeMyMatches) {
            this.binding.filtersLayout.setVisibility(View.GONE);
        } else {
            this.binding.filtersLayout.setVisibility(View.VISIBLE);
            this.binding.clearAllText.setVisibility(View.VISIBLE);
        }

        // Example: names [A, B] with includeMyMatches true leave filterList as [A, B, my-matches
        // label], which gives three chips.
        this.filterList.clear();
        this.filterList.addAll(filterList);
        if (this.includeMyMatches) {
            this.filterList.add(this.myMatchesLabel);
        }

        RecyclerView.Adapter adapter = this.binding.filterRecyclerView.getAdapter();
        // The adapter stays null until setClickListeners has run; the list is still filled, and
        // the adapter created later receives this same list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.updateVisibility();
    }

    public final void setClickListeners(Function0<Unit> onApplyFilterClick, Function0<Unit> onClearClick, Function0<Unit> onSearchClick, Function0<Unit> onSearchTermClick, Function1<? super String, Unit> onFilterItemClick) {

        this.binding.clearAllText.setOnClickListener(new FilterClearClickListener(onClearClick, 0));
        // Only the search button depends on showSearch at this moment; the clear, search-term and
        // filter listeners are attached unconditionally.
        if (this.showSearch) {
            this.binding.searchButton.setVisibility(View.VISIBLE);
            this.binding.searchButton.setOnClickListener(new SearchClickListener(onSearchClick, 0));
        } else {
            this.binding.searchButton.setVisibility(View.GONE);
        }

        this.binding.searchTermText.setOnClickListener(new NavClickListener(onSearchTermClick, 0));
        this.binding.filterButton.setOnClickListener(new MultiActionClickListener(onApplyFilterClick, 0));
        // A new adapter is created on each call over the shared filterList; onFilterItemClick is a
        // callback taking a String.
        this.binding.filterRecyclerView.setAdapter(new FilterNameAdapter(this.filterList, onFilterItemClick));
    }

    public final int getApplied() {
        return this.applied;
    }

    public final FilterBarBinding getBinding() {
        return this.binding;
    }

    public final boolean getShowFilters() {
        return this.showFilters;
    }

    public final boolean getShowSearch() {
        return this.showSearch;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final void setApplied(int applied) {
        this.applied = applied;
        // Reorders immediately, whether or not the applied container is currently visible.
        this.updateAppliedLayout();
    }

    public final void setBinding(FilterBarBinding binding) {
        this.binding = binding;
    }

    public final void setSearchTerm(String lastSearchTerm) {
        this.lastSearchTerm = lastSearchTerm;
        // Blank covers both empty and whitespace-only terms; the term is stored as given either
        // way, and updateVisibility applies the same blank check.
        if (StringsKt.isBlank(lastSearchTerm)) {
            this.binding.searchTermLayout.setVisibility(View.GONE);
        } else {
            this.binding.searchTermLayout.setVisibility(View.VISIBLE);
            this.binding.searchTermText.setText(lastSearchTerm);
        }
        this.updateVisibility();
    }

    public final void setShowFilters(boolean showFilters) {
        this.binding.filterButton.setVisibility(showFilters ? View.VISIBLE : View.GONE);
        this.showFilters = showFilters;
    }

    public final void setShowSearch(boolean showSearch) {
        this.binding.searchButton.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        this.showSearch = showSearch;
    }

    public final void setTitle(String title) {
        this.binding.titleText.setText(title);
    }
}
