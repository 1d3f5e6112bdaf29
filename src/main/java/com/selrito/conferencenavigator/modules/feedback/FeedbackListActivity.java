/*
 * Shows feedback in two tabs, pending and completed, each holding a fragment for the current
 * conference. onCreate reads the conference id from the intent and inflates the tab layout. It
 * fills tabTitles, gives them to FeedbackPagerAdapter, and links the tab strip to the pager with
 * TabLayoutMediator. The adapter reads the activity's conferenceId each time it creates a page.
 */
package com.selrito.conferencenavigator.modules.feedback;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xomodigital.selrito.R;

import app.binding.TabsBindingBase;
import app.feedback.fragment.PendingFeedbackFragment;
import app.feedback.fragment.SubmittedFeedbackFragment;
import app.util2.AppUtilsKt;

import feedback.FeedbackTabConfigurator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackListActivity extends SelritoBaseActivity {
    public TabsBindingBase binding;

    /**
     * Its size sets the page count, and its order must match createFragment's index mapping.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Bundle extras;
        // With no intent or extras, the inherited value is kept. With extras but no CONFERENCE_ID
        // key, getLong gives 0.
        this.conferenceId = (intent == null || (extras = intent.getExtras()) == null) ? this.conferenceId : extras.getLong("CONFERENCE_ID");
        this.binding = (TabsBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_feedback_list);
        this.binding.titleText.setText(AppUtilsKt.getLocalizedString(this, R.string.feedback));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.binding.appBar.showBackIcon();
        this.binding.appBar.setBackClick(view -> finish());
        // Index 0 is the pending title and index 1 the completed title, matching createFragment.
        this.tabTitles.clear();
        this.tabTitles.add(AppUtilsKt.getLocalizedString(this, R.string.pending));
        this.tabTitles.add(AppUtilsKt.getLocalizedString(this, R.string.completed));
        this.binding.viewPager.setAdapter(new FeedbackPagerAdapter(this, this.tabTitles));
        this.binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Swiping is off, so pages change only through the tabs.
        this.binding.viewPager.setUserInputEnabled(false);
        // With two pages, a limit of 1 keeps both fragments alive.
        this.binding.viewPager.setOffscreenPageLimit(1);
        TabLayout tabLayout = this.binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabs");
        ViewPager2 viewPager2 = this.binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "tabsPager");
        // attach needs the pager to have an adapter, so this must come after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager2, new FeedbackTabConfigurator(this)).attach();
        this.binding.viewPager.setCurrentItem(0);
    }

    public final class FeedbackPagerAdapter extends FragmentStateAdapter {
        public final List<String> titles;

        public FeedbackPagerAdapter(FragmentActivity fragmentActivity, List<String> list) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            Intrinsics.checkNotNullParameter(list, "list");
            this.titles = list;
        }

        @Override
        public final int getItemCount() {
            // Two, from the two titles added in onCreate.
            return this.titles.size();
        }

        @Override
        public final Fragment createFragment(int i) {
            Fragment fragment;
            // Any index other than 0 gets the submitted list.
            if (i == 0) {
                fragment = new PendingFeedbackFragment();
            } else {
                fragment = new SubmittedFeedbackFragment();
            }
            Bundle arguments = new Bundle();
            // Reads the field when the page is created, so pages get the id set in onCreate.
            arguments.putLong("CONFERENCE_ID", FeedbackListActivity.this.conferenceId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

}
