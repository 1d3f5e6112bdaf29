/*
 * Shows a fixed screen about profile matches: it hides the action bar, inflates its layout through
 * data binding, gives the icon a back listener built from this activity, and fills the subtitle
 * and title text views from string resources.
 */
package com.selrito.conferencenavigator.modules.profile;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.binding.CardBinding;
import app.profile.BackClickListener;
import app.util2.AppUtilsKt;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

public final class AboutProfileMatchesActivity extends SelritoBaseActivity {

    /**
     * Set in onCreate from the inflated layout, so it is null before onCreate runs.
     */
    public CardBinding binding;

    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity must be set up before the layout is inflated and the views are wired.
        super.onCreate(savedInstanceState);

        // Hide the default ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Inflate the binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_profile_matches);

        binding.icon.setOnClickListener(
                new BackClickListener(this));

        binding.subtitle.setText(AppUtilsKt.getString(this, R.string.about_profile_match));

        binding.title.setText(AppUtilsKt.getString(this, R.string.about_profile_match_description));
    }
}
