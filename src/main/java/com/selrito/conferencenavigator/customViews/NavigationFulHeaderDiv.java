/*
 * Header bar that inflates an image-pair layout with a caption and a left and right icon, starting
 * with the localized all-sessions caption. setShowFilters toggles the left icon, setShowSearch
 * toggles the right icon, and each records its flag. setTitle replaces the caption text.
 */
package com.selrito.conferencenavigator.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

import app.binding.ImagePairBinding;
import app.util2.AppUtilsKt;

public final class NavigationFulHeaderDiv extends LinearLayout {

    public static final int DEFAULT_APPLIED = 0;
    public ImagePairBinding binding;
    public final String title;
    public boolean showFilters;
    public boolean showSearch;
    public NavigationFulHeaderDiv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with attachToParent false, so the explicit addView below attaches the root
        // once.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.navigation_ful_header_div, this, false);
        this.binding = (ImagePairBinding) inflated;
        this.addView(this.binding.getRoot());
        this.binding.caption.setText(AppUtilsKt.getLocalizedString(this.binding.getRoot().getContext(), R.string.all_sessions));

        this.title = "";
        this.showFilters = true;
        this.showSearch = true;
    }

    public final ImagePairBinding getBinding() {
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
    public final void setBinding(ImagePairBinding binding) {
        this.binding = binding;
    }
    public final void setShowFilters(boolean showFilters) {
        // GONE rather than INVISIBLE, so a hidden icon also gives up its space in the layout.
        this.binding.leftIcon.setVisibility(showFilters ? View.VISIBLE : View.GONE);
        this.showFilters = showFilters;
    }

    public final void setShowSearch(boolean showSearch) {
        this.binding.rightIcon.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        this.showSearch = showSearch;
    }

    public final void setTitle(String title) {
        this.binding.caption.setText(title);
    }
}
