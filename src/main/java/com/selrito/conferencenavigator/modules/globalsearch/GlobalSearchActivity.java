package com.selrito.conferencenavigator.modules.globalsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;

import app.binding.ImageOnlyBinding;

import analytics.AnalyticsBundleFactory;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.xomodigital.selrito.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.ads.MultiActionClickListener;
import app.ads.SearchClickListener2;

import app.util2.DateFormatter;

/**
 * Screen that shows global search results for one conference. It hosts a GlobalSearchFragment, and
 * "view all" pushes a GlobalSearchListFragment on top of it. Extras are read by the same string
 * keys that IntentFactory writes.
 */
public final class GlobalSearchActivity extends SelritoBaseActivity {

    public static final IntentFactory Companion = new IntentFactory();
    public ImageOnlyBinding binding;

    public GlobalSearchFragment searchFragment;

    public ArrayList<SearchResponse.SearchApiResponse> searchList;

    public String searchTerm = "";
    public boolean nativeSearch = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            DateFormatter.configureWindow(window);
        }
        ImageOnlyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_global_search);
        this.binding = binding;

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        this.binding.firstImage.setOnClickListener(new SearchClickListener2(this, 2));

        this.binding.secondImage.setOnClickListener(new MultiActionClickListener(this, 2));

        Bundle extras = getIntent().getExtras();
        // A missing extra bundle gives -1, which makes the screen finish below. If the bundle
        // exists but has no CONFERENCE_ID, getLong returns 0, which is not treated as missing.
        this.conferenceId = extras != null ? extras.getLong("CONFERENCE_ID") : -1L;

        Bundle extras2 = getIntent().getExtras();
        String conferenceCode = extras2 != null ? extras2.getString("CONFERENCE_CODE") : null;
        if (conferenceCode == null) {
            conferenceCode = "";
        }
        this.conferenceCode = conferenceCode;

        Bundle extras3 = getIntent().getExtras();
        String searchTerm = extras3 != null ? extras3.getString("SEARCH_TERM") : null;
        if (searchTerm == null) {
            searchTerm = "";
        }
        this.searchTerm = searchTerm;

        // From API 33 the typed getParcelableArrayList overload is used. Older releases only have
        // the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras4 = getIntent().getExtras();
            this.searchList = extras4 != null ? extras4.getParcelableArrayList("SEARCH_LIST", SearchResponse.SearchApiResponse.class) : null;
        } else {
            Bundle extras5 = getIntent().getExtras();
            this.searchList = extras5 != null ? extras5.getParcelableArrayList("SEARCH_LIST") : null;
        }

        Bundle extras6 = getIntent().getExtras();
        // With no extras at all, native search defaults to true. If the bundle exists but has no
        // key, getBoolean returns false.
        this.nativeSearch = extras6 != null ? extras6.getBoolean("NATIVE_SEARCH") : true;

        // finish() does not stop onCreate. Analytics are still logged and the fragment is still
        // added for an invalid launch.
        if (this.conferenceId == -1L || StringsKt.isBlank(this.searchTerm)) {
            finish();
        }

        // conference_id and conference_code are added only when they hold real values, so -1 and
        // "" are never sent.
        Bundle analyticsBundle = AnalyticsBundleFactory.create(this.conferenceCode, "conferenceCode");
        if (this.conferenceId != -1L) {
            analyticsBundle.putLong("conference_id", this.conferenceId);
        }
        if (this.conferenceCode.length() > 0) {
            analyticsBundle.putString("conference_code", this.conferenceCode);
        }
        analyticsBundle.putString("search_term", this.searchTerm);
        AnalyticsEventType eventType = AnalyticsEventType.CNM_SEARCH_GLOBAL;
        Log.d("events", eventType.getEventType());
        AnalyticsHelper.logEvent(analyticsBundle, this, eventType.getEventType());

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        GlobalSearchFragment restored = (GlobalSearchFragment) getSupportFragmentManager().findFragmentByTag("GlobalSearchFragment");
        GlobalSearchFragment newInstance = restored != null ? restored : new GlobalSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("CONFERENCE_ID", this.conferenceId);
        arguments.putString("CONFERENCE_CODE", this.conferenceCode);
        arguments.putString("SEARCH_TERM", this.searchTerm);
        arguments.putParcelableArrayList("SEARCH_LIST", this.searchList);
        arguments.putBoolean("NATIVE_SEARCH", this.nativeSearch);
        if (restored == null) {
            newInstance.setArguments(arguments);
        }
        this.searchFragment = newInstance;
        // The listener is set on the instance directly, not passed through arguments, so it is
        // set again here on a fragment that the system recreated.
        newInstance.listener = new GlobalSearchFragment.ListTypeListener() {
            @Override
            public final void onListTypeSelected(GlobalSearchListFragment.Companion.ListType listType) {
                GlobalSearchActivity globalSearchActivity = GlobalSearchActivity.this;
                // The second header image is hidden while the list fragment is on top.
                // onBackPressed shows it again.
                globalSearchActivity.binding.secondImage.setVisibility(View.GONE);
                FragmentTransaction beginTransaction = globalSearchActivity.getSupportFragmentManager().beginTransaction();
                // Only the enter and pop-exit animations are set. The search fragment underneath
                // stays still, because the list is added over it rather than replacing it.
                beginTransaction.setCustomAnimations(
                        R.anim.slide_in_from_right,
                        0,
                        0,
                        R.anim.slide_out_to_right);
                long conferenceId = globalSearchActivity.conferenceId;
                String conferenceCode = globalSearchActivity.conferenceCode;
                GlobalSearchListFragment globalSearchListFragment = new GlobalSearchListFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("CONFERENCE_ID", conferenceId);
                bundle.putString("CONFERENCE_CODE", conferenceCode);
                bundle.putInt("LIST_TYPE", listType.getType());
                globalSearchListFragment.setArguments(bundle);
                // addToBackStack lets Back pop the list and return to the search fragment.
                beginTransaction.add(
                        R.id.global_fragment_container,
                        globalSearchListFragment,
                        "GlobalSearchListFragment").addToBackStack(null);
                // commitAllowingStateLoss avoids a crash if this runs after state has been saved.
                // The transaction may then be lost on restore.
                beginTransaction.commitAllowingStateLoss();
            }
        };

        if (restored == null) {
            beginTransaction.add(R.id.global_fragment_container, newInstance, "GlobalSearchFragment");
        }
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void onBackPressed() {
        // The current term is always returned as RESULT_OK, whatever the back press pops.
        Intent intent = new Intent();
        intent.putExtra("SEARCH_TERM", this.searchTerm);
        setResult(Activity.RESULT_OK, intent);
        GlobalSearchFragment globalSearchFragment = this.searchFragment;
        // isVisible is still true while the list fragment sits on top, because the list was added,
        // not swapped in. So the image is restored before the pop.
        if (globalSearchFragment != null ? globalSearchFragment.isVisible() : false) {
            this.binding.secondImage.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }

    /**
     * Builds launch intents. Keys must match the ones onCreate reads.
     */
    public static final class IntentFactory {
        public static Intent buildNativeSearchIntent(
                Context context,
                long conferenceId,
                String conferenceCode,
                String searchTerm) {
            // Native search carries no precomputed result list.
            return GlobalSearchActivity.Companion.buildIntent(context, conferenceId, conferenceCode, searchTerm, null, true);
        }

        public final Intent buildIntent(
                Context context,
                long conferenceId,
                String conferenceCode,
                String searchTerm,
                ArrayList<SearchResponse.SearchApiResponse> searchList,
                boolean nativeSearch) {
            Intent intent = new Intent(context, GlobalSearchActivity.class);
            intent.putExtra("CONFERENCE_ID", conferenceId);
            intent.putExtra("CONFERENCE_CODE", conferenceCode);
            intent.putExtra("SEARCH_TERM", searchTerm);
            // A null list is stored as a null extra, and the activity reads it back as null.
            intent.putExtra("SEARCH_LIST", searchList);
            intent.putExtra("NATIVE_SEARCH", nativeSearch);
            return intent;
        }
    }
}
