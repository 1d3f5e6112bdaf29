/*
 * Lists profile matches by hosting ProfileMatchesFragment. newIntent packs a conference id, a
 * conference code and a list type into extras. onCreate reads them back into the inherited
 * conferenceId and conferenceCode fields, finishes when the id or type is missing, and on a fresh
 * start adds the fragment with the same three values as its arguments. The extra keys and the
 * argument keys are the same strings, and the fragment tag is fixed so it can be found again.
 */
package com.selrito.conferencenavigator.modules.profile;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.agenda.callbacks.ActionClickListener;
import app.binding.ImageHeaderBinding;
import app.search.callbacks.ProfileMatchesFragment;
import app.util2.AppUtilsKt;


import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ProfileMatchesListActivity extends SelritoBaseActivity {

    /**
     * Holds only the ListType enum; it has no state.
     */
    public static final Companion companion = new Companion();

    /** Opens the matches list of the given type (the extras onCreate reads). */
    public static android.content.Intent newIntent(android.content.Context context, long conferenceId, String conferenceCode, Companion.ListType listType) {
        android.content.Intent intent = new android.content.Intent(context, ProfileMatchesListActivity.class);
        intent.putExtra("CONFERENCE_ID", conferenceId);
        intent.putExtra("CONFERENCE_CODE", conferenceCode);
        // Stores the int from getType, not the enum, so onCreate reads it with getInt; BRAVANO
        // gives 0.
        intent.putExtra("LIST_TYPE", listType.getType());
        return intent;
    }

    /**
     * Set in onCreate before any view is touched.
     */
    public ImageHeaderBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_matches_list);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        binding.txHeading.setText(AppUtilsKt.getString(this, R.string.your_matches));

        // The header image acts as a back button.
        binding.img.setOnClickListener(view -> onBackPressed());

        binding.imgYourMatchesAbout.setOnClickListener(new ActionClickListener(this, 3));

        Bundle extras = getIntent().getExtras();
        // -1 marks a missing list type; the finish check below depends on this default.
        final int listType = extras != null ? extras.getInt("LIST_TYPE", -1) : -1;

        Bundle conferenceIdExtras = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key, so the -1 below appears only when the intent
        // has no extras at all. Extras without this key give 0, which passes the check.
        conferenceId = conferenceIdExtras != null ? conferenceIdExtras.getLong("CONFERENCE_ID") : -1L;

        Bundle conferenceCodeExtras = getIntent().getExtras();
        String extra = conferenceCodeExtras != null ? conferenceCodeExtras.getString("CONFERENCE_CODE") : null;
        // An absent code becomes "", so conferenceCode is never null for the fragment.
        if (extra == null) {
            extra = "";
        }
        conferenceCode = extra;

        // finish() does not end onCreate, so on a fresh start the fragment is still added below
        // before the activity closes.
        if (conferenceId == -1L || listType == -1) {
            finish();
        }

        // After recreation the fragment manager restores the fragment, so it is not added again.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        String conferenceCode = this.conferenceCode;

        // The fragment gets the same keys the intent used, with the null code already replaced by
        // "".
        Fragment newInstance = new ProfileMatchesFragment();

        Bundle args = new Bundle();
        args.putLong("CONFERENCE_ID", conferenceId);
        args.putString("CONFERENCE_CODE", conferenceCode);
        args.putInt("LIST_TYPE", listType);
        newInstance.setArguments(args);

        ft.add(R.id.profile_matches_fragment_container, /* fragment */ newInstance, /* tag */ "ProfileMatchesListFragment");
        // Commits even if the state was already saved; such a commit is not kept in the saved
        // state.
        ft.commitAllowingStateLoss();
    }

    public static final class Companion {

        public enum ListType {
            BRAVANO(0);

            /**
             * Built once from values(); getEntries returns this same list each time.
             */
            private static final EnumEntries<ListType> $ENTRIES = EnumEntriesKt.enumEntries(values());

            private final int type;

            ListType(int type) {
                this.type = type;
            }

            public static EnumEntries<ListType> getEntries() {
                return $ENTRIES;
            }

            public final int getType() {
                return type;
            }
        }

    }
}
