/*
 * Shows a full-screen interstitial ad built from a ConferenceAsset passed in the arguments, and
 * closes it when its countdown runs out. onCreate reads the conference id, code and asset, takes
 * the duration from the asset and logs an impression; onCreateView inflates the banner layout;
 * onViewCreated loads the image, wires the clicks, stores when the ad was shown, starts the
 * AdCountdownTimer and posts an asset event through the view model. onStart and onStop restart and
 * cancel that timer around the visible period, and onStop tells the DismissListener when the
 * fragment is being removed. onAdClick reads the click metadata to dismiss, log and hand the click
 * on.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.ImageBindingAdapters;
import app.binding.ItemBannerBinding;
import app.common.AppUtils;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.home.ZipSyncViewModel;
import app.util2.AppUtilsKt;
import app.util2.AnalyticsEvent;
import app.util2.PreferencesManager;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset;
import com.selrito.conferencenavigator.datamodels.KeyValuePair;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class InterstitialAdFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * -1 marks an unset id; the analytics bundles add conference_id only when the value differs
     * from it.
     */
    public long conferenceId = -1;
    public ItemBannerBinding binding;
    /**
     * Empty marks an unset code; the analytics bundles add conference_code only when it is
     * non-empty.
     */
    public String conferenceCode = "";
    /**
     * Read from the CONFERENCE_ASSET argument and may stay null; each use below checks it before
     * reading its URL, id, name, filename or metadata.
     */
    public ConferenceAsset asset;
    /**
     * Created in onViewCreated, then cancelled in onStop and restarted in onStart, so it is null
     * until the view has been set up.
     */
    public AdCountdownTimer timer;
    /**
     * Set from outside; onStop reports to it only when the fragment is being removed.
     */
    public DismissListener listener;

    /**
     * Countdown length in seconds, replaced in onCreate by the asset's duration; the default 4
     * gives a 4000 ms timer.
     */
    public long timeoutSeconds = 4;
    public boolean wasDismissed = false;
    /**
     * Set by AdCountdownTimer.onFinish just before it dismisses, so onClose can tell a timed-out
     * close from any other close.
     */
    public boolean timerFinished = false;
    /**
     * Resolves the PreferencesManager from Koin on the first getValue call, and only once even if
     * several threads ask at the same time.
     */
    public final Lazy adPrefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefsProviderLambda(this));
    /**
     * ZipSyncViewModel kept in this fragment's ViewModelStore and built by a Koin factory; created
     * on its first getValue call in onViewCreated.
     */
    public final Lazy viewModel;

    /**
     * Both producers share one owner lambda that returns this fragment, so the store and the
     * factory belong to the same owner; the creation extras are the fragment's defaults.
     */
    public InterstitialAdFragment() {
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelLazyLambda factoryProducer = new ViewModelLazyLambda(ownerProducer, scope);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ZipSyncViewModel.class), new ViewModelStoreLambda(ownerProducer), (kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>) this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * Receives the dismissed flag and whether the countdown ran out, as they stand when onStop
     * runs.
     */
    public interface DismissListener {
        void onClose(boolean dismissed, boolean timerFinished);
    }

    public static final class Companion {
    }

    // Closes the dialog when the ad has no click URL; logs the click and hands the metadata on when a click behaviour is set.
    public static final void onAdClick(InterstitialAdFragment fragment) {
        // A detached fragment ignores the click, because analytics and the click handler both need
        // a context.
        if (fragment.getContext() != null) {
            ConferenceAsset asset = fragment.asset;
            List<KeyValuePair> metaData;
            if (asset != null) {
                metaData = asset.getMetaData();
            } else {
                metaData = null;
            }

            String clickUrl = null;
            if (metaData != null) {
                // Only the first OnClick entry counts: later duplicates are ignored, and with no
                // such key clickUrl stays null.
                ArrayList<KeyValuePair> matches = new ArrayList<>();
                Iterator<KeyValuePair> iterator = metaData.iterator();
                while (iterator.hasNext()) {
                    KeyValuePair pair = iterator.next();
                    if (Intrinsics.areEqual(pair.getKey(), "OnClick")) {
                        matches.add(pair);
                    }
                }
                KeyValuePair first = (KeyValuePair) CollectionsKt.getOrNull(matches, 0);
                if (first != null) {
                    clickUrl = first.getValue();
                }
            }

            String clickBehaviour = null;
            if (metaData != null) {
                // Same scan for OnClickBehaviour, so the metadata list is walked once for each
                // key.
                ArrayList<KeyValuePair> matches = new ArrayList<>();
                Iterator<KeyValuePair> iterator = metaData.iterator();
                while (iterator.hasNext()) {
                    KeyValuePair pair = iterator.next();
                    if (Intrinsics.areEqual(pair.getKey(), "OnClickBehaviour")) {
                        matches.add(pair);
                    }
                }
                KeyValuePair first = (KeyValuePair) CollectionsKt.getOrNull(matches, 0);
                if (first != null) {
                    clickBehaviour = first.getValue();
                }
            }

            // A blank value such as spaces closes the dialog as well, and execution goes on, so a
            // behaviour set alongside it is still logged and handed on.
            if (clickUrl == null || StringsKt.isBlank(clickUrl)) {
                fragment.dismiss();
            }

            // With no click behaviour nothing is logged and nothing is handed on, whatever the
            // URL.
            if (clickBehaviour != null && !StringsKt.isBlank(clickBehaviour) && fragment.getContext() != null) {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                long id = fragment.conferenceId;
                String code = fragment.conferenceCode;
                Bundle bundle = new Bundle();
                if (id != -1L) {
                    bundle.putLong("conference_id", id);
                }

                if (code.length() > 0) {
                    bundle.putString("conference_code", code);
                }

                bundle.putString("ad_click_behaviour", clickBehaviour);
                bundle.putString("ad_click_url", clickUrl);
                // With no asset, String.valueOf of the null Long gives the text null as the ad id.
                String adId = String.valueOf(fragment.asset != null ? Long.valueOf(fragment.asset.getId()) : null);
                bundle.putString("ad_id", adId);
                String adName = fragment.asset != null ? fragment.asset.getName() : null;
                bundle.putString("ad_name", adName);
                bundle.putString("ad_type", "INTERSTITIAL");
                AnalyticsEventType eventName = AnalyticsEventType.CNM_ADS_CLICK;
                Intrinsics.checkNotNullParameter(eventName, "eventType");
                Log.d("events", eventName.getEventType());
                AnalyticsHelper.logEvent(bundle, context, eventName.getEventType());
                Context handlerContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(handlerContext, "requireContext(...)");
                // Passes the whole metadata list, not only the two values read above.
                AppUtils.handleOnClick(metaData, handlerContext);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the no-title fullscreen theme makes the ad cover
        // the whole screen.
        this.setStyle(0, android.R.style.Theme_NoTitleBar_Fullscreen);
        Bundle args = this.getArguments();
        if (args != null) {
            this.conferenceId = args.getLong("CONFERENCE_ID");
            this.conferenceCode = args.getString("CONFERENCE_CODE", "");
            this.asset = (ConferenceAsset) args.getParcelable("CONFERENCE_ASSET");
        }

        CharSequence url = null;
        if (this.asset != null) {
            url = this.asset.getUrl();
        }

        // An asset with no URL or an empty one has nothing to show, so the dialog is dismissed;
        // the rest of onCreate still runs.
        if (url == null || url.length() == 0) {
            this.dismiss();
        }

        if (this.asset != null) {
            // The duration is taken in seconds; onViewCreated multiplies it by 1000 for the timer.
            this.timeoutSeconds = this.asset.getDuration();
        }
        // Back presses and touches outside do not close the ad.
        this.setCancelable(false);
        // The impression is logged on each onCreate, so a recreated fragment logs it again.
        if (this.getContext() != null) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            long id = this.conferenceId;
            String code = this.conferenceCode;
            Bundle bundle = new Bundle();
            if (id != -1L) {
                bundle.putLong("conference_id", id);
            }

            if (code.length() > 0) {
                bundle.putString("conference_code", code);
            }

            String adId = String.valueOf(this.asset != null ? Long.valueOf(this.asset.getId()) : null);
            bundle.putString("ad_id", adId);
            String adName;
            if (this.asset != null) {
                adName = this.asset.getName();
            } else {
                adName = null;
            }

            bundle.putString("ad_name", adName);
            bundle.putString("ad_type", "INTERSTITIAL");
            AnalyticsEventType eventName = AnalyticsEventType.CNM_AD_IMPRESSION;
            Intrinsics.checkNotNullParameter(eventName, "eventType");
            Log.d("events", eventName.getEventType());
            AnalyticsHelper.logEvent(bundle, context, eventName.getEventType());
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is null only when inflation returned null; each step below checks it separately.
        if (binding != null) {
            ImageView imageView = binding.iconView;
            if (imageView != null) {
                String url = asset != null ? asset.getUrl() : null;
                // Exceptions thrown while building the image request are printed and not rethrown,
                // so the listeners and the timer are still set up.
                try {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(url).centerCrop())
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(ImageBindingAdapters.IMAGE_OPTIONS))
                            .into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (binding != null) {
            View labelText = binding.labelText;
            if (labelText != null) {
                labelText.setOnClickListener(new SettingsClickListener(this, 0));
            }
        }

        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                root.setOnClickListener(new ButtonClickListener(this, 0));
            }
        }

        PreferencesManager prefsManager = (PreferencesManager) adPrefs.getValue();
        long id = this.conferenceId;
        // The time shown is stored per conference: id 42 gives the key
        // TIME_STAMP_INTERSTITIAL_PREFIX_42, so each conference keeps its own last-shown time.
        long shownAt = AppUtilsKt.toDate(AppUtilsKt.currentDate()).getTime();
        SharedPreferences preferences = prefsManager.valuesPrefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putLong("TIME_STAMP_INTERSTITIAL_PREFIX_" + id, shownAt);
                if (updated != null) {
                    // apply writes in the background, so view setup is not blocked by the disk
                    // write.
                    updated.apply();
                }
            }
        }
        // A duration of 5 seconds gives 5000 ms, counted down in one-second ticks.
        long timeoutMillis = this.timeoutSeconds * 1000;
        AdCountdownTimer countdownTimer = new AdCountdownTimer(timeoutMillis, this);
        this.timer = countdownTimer;
        // onStart runs after onViewCreated and cancels and starts this timer again from its full
        // length.
        countdownTimer.start();
        ZipSyncViewModel zipSyncViewModel = (ZipSyncViewModel) viewModel.getValue();
        String assetUrl = asset != null ? asset.getUrl() : null;
        long assetId = asset != null ? asset.getId() : -1L;
        String filename;
        if (asset == null || (filename = asset.getFilename()) == null) {
            filename = "";
        }
        // The impression goes out as the view model's asset event.
        zipSyncViewModel.postAssetClickEvent(0L, AnalyticsEvent.BANNER_INTERESTIAL.getType(), "INTERSTITIAL", conferenceId,
                assetUrl != null ? assetUrl : "");

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container, since the returned root is
        // what the dialog shows.
        ItemBannerBinding inflated = (ItemBannerBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_interstitial_ad, container, false);
        binding = inflated;
        if (inflated != null) {
            TextView labelText = inflated.labelText;
            if (labelText != null) {
                Context context = getContext();
                // With no context the label gets null text instead of the localized skip string.
                labelText.setText(context != null ? AppUtilsKt.getLocalizedString(context, R.string.skip) : null);
            }
        }

        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Starts the countdown again that onStop cancelled, so an ad left in the background still
        // closes by its timer on return.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            // Cancelling first keeps a single countdown running; start then counts the full
            // timeout again, not the time left when it stopped.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public final void onStop() {
        // The listener runs before the timer is cancelled and gets the flags as they stand at stop
        // time, only when the ad closes, not when the app goes to the background.
        super.onStop();
        DismissListener listner = this.listener;
        if (listner != null && isRemoving()) {
            // timerFinished is true here only when the countdown's onFinish caused this close.
            listner.onClose(wasDismissed, timerFinished);
        }
        CountDownTimer countDownTimer = timer;

        // Cancelling stops onFinish from calling dismiss on a fragment that has already stopped;
        // onStart starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

}
