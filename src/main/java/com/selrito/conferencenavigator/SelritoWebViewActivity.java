/*
 * Shows a web page in a FragmentWeb, configured by intent extras that the createIntent helpers
 * write. onCreate reads those extras with fallbacks, warns when offline, binds the layout, wires
 * the two header images, may post map-click analytics, and adds the fragment only on a fresh
 * start. The showLogin field is filled from the extras before the base class runs its onCreate,
 * and needsLogin reports that field. A back press launches BackPressedCoroutine to post an
 * AgendaEvent and then goes back, while the offline dialog callbacks go back without that event.
 */
package com.selrito.conferencenavigator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import app.ui.ActivityClickListener;
import app.ui.BackNavigationAction;
import app.ui.OpenUrlClickListener;
import app.ui.RefreshAction;

import app.binding.IconPairBinding;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtilsKt;

public final class SelritoWebViewActivity extends SelritoBaseActivity {

    public static final SelritoWebViewActivity.Companion companion = new SelritoWebViewActivity.Companion();

    public boolean showLogin = true;

    public static final class Companion {
        /**
         * Each mask bit swaps one argument for its default: 8 gives conferenceId -1, 16 an empty
         * code and 32 no live pool. Bits 64, 128 and 256 give an empty mapViewFrom, selectedId and
         * selectedName. Bit 4 alone sets SHOW_LOGIN, which has no argument of its own. For
         * example, 496 is 16+32+64+128+256, so the conference id is kept and SHOW_LOGIN is false.
         */
        public static Intent createIntent$default(
                Context context,
                String url,
                long conferenceId,
                String conferenceCode,
                boolean isLivePool,
                String mapViewFrom,
                String selectedId,
                String selectedName,
                int mask
        ) {
            boolean showLogin = (mask & 4) != 0;
            if ((mask & 8) != 0) {
                conferenceId = -1;
            }
            if ((mask & 16) != 0) {
                conferenceCode = "";
            }
            if ((mask & 32) != 0) {
                isLivePool = false;
            }
            if ((mask & 64) != 0) {
                mapViewFrom = "";
            }
            if ((mask & 128) != 0) {
                selectedId = "";
            }
            if ((mask & 256) != 0) {
                selectedName = "";
            }

            // Checked only after the defaults are applied, so a null url throws before any intent
            // is built.
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, SelritoWebViewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("CONFERENCE_ID", conferenceId);
            intent.putExtra("CONFERENCE_CODE", conferenceCode);
            intent.putExtra("SHOW_LOGIN", showLogin);
            intent.putExtra("LIVE_POOL_PEERINSIGHTS", isLivePool);
            intent.putExtra("MAP_VIEW_FROM", mapViewFrom);
            intent.putExtra("SELECTED_ID", selectedId);
            intent.putExtra("SELECTED_NAME", selectedName);
            return intent;
        }

        public static Intent createIntent(Context context, String url, long conferenceId, String conferenceCode, boolean isLivePool, String mapViewFrom, String selectedId, String selectedName, int mask) {
            return createIntent$default(context, url, conferenceId, conferenceCode, isLivePool, mapViewFrom, selectedId, selectedName, mask);
        }
    }

    /**
     * The page at url, without sign-in gate, outside any conference; the page shows its own title.
     */
    public static Intent createIntent(Context context, String url) {
        // -1L matches the fallback that onCreate uses when CONFERENCE_ID is missing.
        return createIntent(context, url, -1L, null);
    }

    public static Intent createIntent(Context context, String url, long conferenceId) {
        return createIntent(context, url, conferenceId, null);
    }

    public static Intent createIntent(Context context, String url, long conferenceId, String title) {
        // Mask 496 leaves bit 4 clear, so every intent from these overloads and from start opens
        // the page with SHOW_LOGIN false.
        return Companion.createIntent$default(context, url, conferenceId, "", false, "", "", "", 496);
    }

    /**
     * A deep link opened as a web page.
     */
    public static Intent start(Context context, String url) {
        return createIntent(context, url);
    }

    public IconPairBinding binding;

    /**
     * Throws until onCreate has assigned binding, so views must not be reached before the
     * setContentView call in onCreate.
     */
    public final IconPairBinding getBinding() {
        IconPairBinding iconPairBinding = binding;
        if (iconPairBinding != null) {
            return iconPairBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle bundle) {
        // Read before super.onCreate so that needsLogin already returns the extra's value if the
        // base class asks during its own creation. With no extras, the sign-in gate stays on.
        showLogin = this.getIntent().getExtras() == null ? true : this.getIntent().getExtras().getBoolean("SHOW_LOGIN", true);
        super.onCreate(bundle);
        // -1 and an empty code stand for no conference when the extras are absent.
        final long longExtra = getIntent() == null || getIntent().getExtras() == null ? -1 : getIntent().getExtras().getLong("CONFERENCE_ID", -1L);
        conferenceId = longExtra;
        conferenceCode = getIntent() == null || getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("CONFERENCE_CODE", "");

        boolean isLivePool = getIntent().getExtras() == null ? false : getIntent().getExtras().getBoolean("LIVE_POOL_PEERINSIGHTS", false);
        // Missing strings become empty strings, so the length check and the analytics call below
        // never see null.
        String throughWhere = getIntent().getExtras() == null || getIntent().getExtras().getString("MAP_VIEW_FROM") == null ? "" : getIntent().getExtras().getString("MAP_VIEW_FROM");
        String selectedId = getIntent().getExtras() == null || getIntent().getExtras().getString("SELECTED_ID") == null ? "" : getIntent().getExtras().getString("SELECTED_ID");
        String selectedName = getIntent().getExtras() == null || getIntent().getExtras().getString("SELECTED_NAME") == null ? "" : getIntent().getExtras().getString("SELECTED_NAME");

        boolean isNetworkAvailable = AppUtilsKt.isNetworkAvailable(this);
        // The dialog is only shown and setup continues, so the fragment is still added behind it.
        if (!isNetworkAvailable) {
            showAlertDialog(AppUtilsKt.getLocalizedString(this, R.string.currently_off_line), new BackNavigationAction(this, 0), new RefreshAction(this, 0), false, false, () -> Unit.INSTANCE);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.marine));

        final String url = getIntent().getExtras() == null || getIntent().getExtras().getString("URL") == null ? "" : getIntent().getExtras().getString("URL");
        IconPairBinding iconPairBinding = (IconPairBinding) DataBindingUtil.setContentView(this, R.layout.activity_selrito_web_view);
        // Fails fast if setContentView returned no binding, before the binding is stored for
        // getBinding.
        Intrinsics.checkNotNullParameter(iconPairBinding, "<set-?>");
        binding = iconPairBinding;

        final ImageView rightImage = getBinding().rightImage;

        if (isLivePool) {
            // In live-pool mode the right button is removed rather than only
            // hidden, so no click listener is attached.
            rightImage.setVisibility(View.GONE);
        } else {
            // Outside live-pool mode, the right image hands the page URL to OpenUrlClickListener.
            rightImage.setOnClickListener(new OpenUrlClickListener(url, this));
        }

        ImageView imageView = getBinding().leftImage;
        imageView.setOnClickListener(new ActivityClickListener(this, 0));

        boolean isThroughWhereEmpty = throughWhere.length() == 0;

        // Analytics are posted only when MAP_VIEW_FROM was given. The conference id is sent as
        // text, so a missing one goes out as "-1".
        if (!isThroughWhereEmpty) {
            getViewModel().postMapClickAnalytics(String.valueOf(longExtra), conferenceCode, url, "", "", throughWhere, selectedId, selectedName);
        }
        // After recreation the fragment manager restores the fragment, so it is not added again.
        if (bundle != null) {
            return;
        }
        // The fragment gets the auth value from settings, or an empty string when getSettings
        // returns null. It is added under the tag FRAGMENT_WEB, by which it can be looked up
        // again.
        FragmentTransaction add = getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                FragmentWeb.Factory.newInstance(
                        url,
                        getSettings() == null ? "" : getSettings().getAuth(),
                        showLogin, 
                        false, 
                        conferenceCode, 
                        isLivePool
                ), "FRAGMENT_WEB");
        // Allowing state loss keeps the commit from throwing if state has already been saved, at
        // the price that the add can be lost.
        add.commitAllowingStateLoss();
    }

    public static void onOfflineDismissed(SelritoWebViewActivity activity) {
        // Calls the base back handling directly, so unlike onBackPressed no AgendaEvent is posted.
        activity.onBackPressedCompat();
    }

    public static void onOfflineCancelled(SelritoWebViewActivity activity) {
        activity.onBackPressedCompat();
    }

    @Override
    public final boolean needsLogin() {
        return showLogin;
    }

    @Override
    public final void onBackPressed() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A new scope on the main dispatcher is made for each press. With default start the body
        // is dispatched to run later, so the event is posted after super.onBackPressed has
        // returned.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackPressedCoroutine(null));
        super.onBackPressed();
    }

    private void onBackPressedCompat() {
        super.onBackPressed();
    }
}
