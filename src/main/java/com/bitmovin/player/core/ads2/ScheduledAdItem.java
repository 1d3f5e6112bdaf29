/*
 * Tracks the scheduling state of one AdItem. That state is the current source (sourceIndex, moved
 * forward by advanceSource), a status whose changes are announced to state listeners, a schedule
 * time resolved through AdPositionParser and cached, the AdsManager the item is attached to, and
 * the current AdBreak and Ad. The item also acts as an event relay. The ad-event and ad-error
 * forwarders are registered on the AdsManager by setAdsManager, and errorForwarder is handed out
 * through getErrorForwarder. Each forwarder fans events out to its own HashSet of listeners, so a
 * duplicate listener is stored once and the notification order is not fixed. On AD_BREAK_READY the
 * item builds a ScheduledImaAdBreak from the event's ad data.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.warning.WarningCallback;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@VisibleForTesting(otherwise = 3)
public class ScheduledAdItem {
    /**
     * Set after AD_BREAK_READY has been handled, and cleared by setAdsManager or
     * resetAdBreakReady.
     */
    private boolean adBreakReady;
    /**
     * Set on AD_BREAK_FETCH_ERROR, and cleared by setAdsManager or resetAdBreakFetchFailed.
     */
    private boolean adBreakFetchFailed;
    private final AdItem adItem;
    private AdBreak adBreak;
    private AdConfig adConfig;
    private Ad ad;
    /**
     * Cached result of AdPositionParser for the relative time in scheduleTime; it may be null.
     */
    @Nullable
    private Double resolvedScheduleTime;
    private boolean enabled;
    private final Set<AdStateListener> stateListeners;
    private AdItemStatus state;
    private SourceConfig sourceConfig;
    /**
     * Index into adItem's sources; starts at 0 and only grows, through advanceSource.
     */
    private int sourceIndex;

    private final Set<AdEvent.AdEventListener> adEventListeners;
    private final Set<AdErrorEvent.AdErrorListener> adErrorListeners;
    private final Set<EventListener<PlayerEvent.Error>> errorListeners;
    private static final Logger LOGGER = LoggerFactory.getLogger(ScheduledAdItem.class);
    /**
     * Not registered here; whoever receives it from getErrorForwarder decides where Error events
     * come from. Listeners must not add or remove error listeners while being notified, because
     * the HashSet iterator is fail-fast.
     */
    private final EventListener<PlayerEvent.Error> errorForwarder = new EventListener<PlayerEvent.Error>() {
        @Override
        public void onEvent(PlayerEvent.Error event) {
            for (EventListener<PlayerEvent.Error> listener : errorListeners) {
                listener.onEvent(event);
            }
        }
    };

    private final AdEvent.AdEventListener adEventForwarder = new AdEvent.AdEventListener() {
        @Override
        public void onAdEvent(AdEvent event) {
            // update internal states
            switch (event.getType()) {
                // The break is built before the flag is set, so a listener that sees adBreakReady
                // can already read getAdBreak.
                case AD_BREAK_READY:
                    scheduleAdBreak(event.getAdData());
                    adBreakReady = true;
                    break;
                case AD_BREAK_FETCH_ERROR:
                    LOGGER.debug("An ad break fetch error occurred. The ad break will not play back any ads.");
                    warningEmitter.emitWarning(
                            PlayerWarningCode.AdBreakFetchingFailed,
                            "An ad break fetch error occurred. The ad break will not play back any ads."
                    );
                    // Flags are updated before forwarding, so listeners called below see the new
                    // flag values.
                    adBreakFetchFailed = true;
                    break;
                default:
                    break;
            }

            // forward event to listeners
            for (AdEvent.AdEventListener listener : adEventListeners) {
                listener.onAdEvent(event);
            }
        }
    };

    private final AdErrorEvent.AdErrorListener adErrorForwarder = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent event) {
            for (AdErrorEvent.AdErrorListener listener : adErrorListeners) {
                listener.onAdError(event);
            }
        }
    };


    /**
     * Turns IMA ad data into a ScheduledImaAdBreak that replaces any earlier break, and Ads added
     * to the earlier break are not carried over. Missing data, a missing "adBreakTime" key, a null
     * value or an unparsable value all leave scheduleTime at 0, which produces a pre-roll.
     * Examples: "0" gives position "pre" at 0. "30.5" gives position "30.500000" at 30.5. "-1"
     * keeps position "post" and uses the last relative time passed to updateScheduleTime, or
     * Double.MIN_VALUE (the smallest positive double) if none has been set.
     */
    private void scheduleAdBreak(Map<String, String> adData) {
        double scheduleTime = 0.0;

        if (adData != null && adData.containsKey("adBreakTime")) {
            String adBreakTimeStr = adData.get("adBreakTime");

            if (adBreakTimeStr != null) {
                try {
                    scheduleTime = Double.parseDouble(adBreakTimeStr);
                } catch (NumberFormatException e) {
                    warningEmitter.emitWarning(
                            PlayerWarningCode.AdvertisingGeneral,
                            "Couldn't convert adBreakTime string to double. Value: " + scheduleTime
                    );
                    LOGGER.debug("Couldn't convert adBreakTime string to double. Value: " + scheduleTime);
                }
            }
        }

        // Handle the case where adBreakTime(scheduleTime) is 0 or -1
        String position = "post";

        // Exact comparisons are used here, so only values that parse to exactly 0 or -1 take the
        // special branches; "0.0" also counts as pre-roll.
        if (scheduleTime == 0) {
            position = "pre";
        } else if (scheduleTime == -1) {
            // if no scheduleTime is set yet, the smallest possible value is used.
            // Otherwise the current scheduleTime is used.
            scheduleTime = this.scheduleTime == null
                    ? Double.MIN_VALUE
                    : this.scheduleTime;
        } else {
            // Locale.ROOT keeps the decimal point a '.' whatever the device locale is, so the
            // position string has the same form everywhere.
            position = String.format(Locale.ROOT, "%f", scheduleTime);
        }

        // The 4-argument constructor gives the break an empty, mutable ads list, which setAd can
        // then append to.
        setAdBreak(new ScheduledImaAdBreak(
                UUID.randomUUID().toString(),
                scheduleTime,
                position,
                new AdTag("", AdTagType.Vast)
        ));
    }

    private final WarningCallback warningEmitter;

    /**
     * Read by advanceSource and by AdTagUtils to count the fallback sources.
     */
    public int getSourceCount() {
        return adItem.getSources().length;
    }

    /**
     * Last relative time given to updateScheduleTime; null until then. scheduleAdBreak also reads
     * it when it handles a -1 break time.
     */
    @Nullable
    private Double scheduleTime;

    /**
     * The item starts NOT_LOADED, disabled, at source 0, with no break, ad, config or manager. Its
     * resolved time is parsed with a null relative time. Neither argument is null-checked.
     */
    public ScheduledAdItem(AdItem adItem, WarningCallback warningEmitter) {
        this.adItem = adItem;
        this.warningEmitter = warningEmitter;
        this.sourceIndex = 0;
        this.scheduleTime = null;
        this.state = AdItemStatus.NOT_LOADED;
        this.stateListeners = new HashSet<>();
        this.adEventListeners = new HashSet<>();
        this.adErrorListeners = new HashSet<>();
        this.errorListeners = new HashSet<>();
        this.adBreak = null;
        this.adConfig = null;
        this.ad = null;
        this.enabled = false;
        this.resolvedScheduleTime = AdPositionParser.parsePosition(adItem, this.scheduleTime);
    }

    /**
     * Passes this item and the already-updated state to every listener.
     */
    private void notifyStateChanged() {
        for (AdStateListener listener : stateListeners) {
            listener.onStateChanged(this, this.state);
        }
    }

    /**
     * Maps a null resolution to 0.0, so callers always get a number. This also updates the cache
     * as a side effect.
     */
    public double resolveScheduleTime(double relativeTime) {
        Double resolvedScheduleTime = updateScheduleTime(relativeTime);
        if (resolvedScheduleTime == null) {
            return 0.0;
        } else {
            return resolvedScheduleTime;
        }
    }

    @Nullable
    public Double updateScheduleTime(@Nullable Double relativeTime) {
        // When isEqual reports the relative time unchanged, the cached resolution is returned
        // without parsing again.
        if (BitrateUtils.isEqual(this.scheduleTime, relativeTime)) {
            return resolvedScheduleTime;
        }

        // The relative time is stored before parsing, so a later call with the same value hits the
        // cache.
        this.scheduleTime = relativeTime;
        this.resolvedScheduleTime = AdPositionParser.parsePosition(this.adItem, relativeTime);
        return this.resolvedScheduleTime;
    }

    /**
     * The ad is appended to the current break's list only when both exist and the list does not
     * already contain it, by equals. The list must be mutable. If no break exists yet, the ad is
     * only stored here and is not added to a break created later.
     */
    public void setAd(Ad ad) {
        this.ad = ad;

        if (this.ad != null && adBreak != null) {
            List<Ad> ads = adBreak.getAds();
            if (!ads.contains(ad)) {
                ads.add(ad);
            }
        }
    }

    public void setAdBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void addErrorListener(EventListener<PlayerEvent.Error> listener) {
        errorListeners.add(listener);
    }

    public void setSourceConfig(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    public void setState(AdItemStatus state) {
        // Setting the same status again is ignored, so listeners only hear real transitions.
        if (this.state == state) {
            return;
        }
        // The state is assigned before notifying, so listeners that call getState see the new
        // value.
        this.state = state;
        this.notifyStateChanged();
    }

    public void addStateListener(AdStateListener listener) {
        stateListeners.add(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        adErrorListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        adEventListeners.add(listener);
    }

    /**
     * Detaches the forwarders from the previous manager first, so its events stop reaching this
     * item's listeners. It then resets both break flags and attaches to the new manager. Passing
     * null just detaches. Listener sets are kept across the swap.
     */
    public void setAdsManager(AdsManager adsManager) {
        if (this.adsManager != null) {
            this.adsManager.removeAdEventListener(adEventForwarder);
            this.adsManager.removeAdErrorListener(adErrorForwarder);
        }

        this.adsManager = adsManager;

        // reset ad break flags
        adBreakReady = false;
        adBreakFetchFailed = false;

        if (this.adsManager != null) {
            this.adsManager.addAdEventListener(adEventForwarder);
            this.adsManager.addAdErrorListener(adErrorForwarder);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * True when the enabled flag and the presence of a view group agree. For example, enabled with
     * a view group gives true, and disabled with no view group gives true. Enabled with null gives
     * false, and disabled with a view group gives false.
     */
    public boolean canShowAd(@Nullable ViewGroup adVideoViewGroup) {
        return (isEnabled() && adVideoViewGroup != null)
                || (!isEnabled() && adVideoViewGroup == null);
    }

    public void clearErrorListeners() {
        errorListeners.clear();
    }

    public void removeStateListener(AdStateListener listener) {
        stateListeners.remove(listener);
    }

    public Ad getAd() {
        return ad;
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public AdItemStatus getState() {
        return state;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    private AdsManager adsManager;

    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    public EventListener<PlayerEvent.Error> getErrorForwarder() {
        return errorForwarder;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    /**
     * With 3 sources: index 0 moves to 1 and returns true, 1 moves to 2 and returns true, and at 2
     * the method returns false and the index stays. With zero sources it returns false, because 0
     * < -1 fails.
     */
    public boolean advanceSource() {
        if (getSourceIndex() < getSourceCount() - 1) {
            sourceIndex += 1;
            return true;
        }

        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * False when no manager is attached. True only when the attached manager reports an empty cue
     * point list.
     */
    public boolean hasNoCuePoints() {
        return getAdsManager() != null && getAdsManager().getAdCuePoints().size() == 0;
    }

    public boolean isAdBreakFetchFailed() {
        return adBreakFetchFailed;
    }

    public boolean isAdBreakReady() {
        return adBreakReady;
    }

    public void resetAdBreakFetchFailed() {
        adBreakFetchFailed = false;
    }

    public void resetAdBreakReady() {
        adBreakReady = false;
    }
}
