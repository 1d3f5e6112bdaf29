/*
 * On each time-changed event, reports the ad position to every listener the callback supplies,
 * then fires a quartile callback when playback progress reaches a quartile's percentage. Progress
 * is the event time divided by the current duration. A quartile's flag clears whenever progress
 * falls below its percentage, so seeking back and passing it again fires it again. onEvent is
 * synchronized, so concurrent events cannot interleave their flag updates.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads2.AdPlaybackListener;

import gn.Pair;

import hn.h0_2;

import java.util.Map;

import un.Function0;

import vn.Intrinsics;

final class QuartileEventListener implements EventListener<PlayerEvent.TimeChanged> {

    /**
     * Invoked on every use, so listeners added or removed between events are picked up.
     */
    private final Function0<Iterable<AdPlaybackListener>> videoAdCallbacks;

    private final Function0<Double> currentTimeSource;

    private final Function0<Double> durationSource;

    /**
     * True once a quartile has been reported and progress has not since dropped below its
     * percentage.
     */
    private final Map<AdQuartile, Boolean> quartileStates;

    public QuartileEventListener(Function0<? extends Iterable<? extends AdPlaybackListener>> getVideoAdPlayerCallbacks, Function0<Double> getCurrentTime, Function0<Double> getDuration) {
        Intrinsics.f(getVideoAdPlayerCallbacks, "getVideoAdPlayerCallbacks");
        Intrinsics.f(getCurrentTime, "getCurrentTime");
        Intrinsics.f(getDuration, "getDuration");
        this.videoAdCallbacks = (Function0<Iterable<AdPlaybackListener>>) (Function0) getVideoAdPlayerCallbacks;
        this.currentTimeSource = getCurrentTime;
        this.durationSource = getDuration;
        // All three quartiles start unreported.
        this.quartileStates = h0_2.o(new Pair[]{new Pair<>(AdQuartile.FirstQuartile, Boolean.FALSE), new Pair<>(AdQuartile.MidPoint, Boolean.FALSE), new Pair<>(AdQuartile.ThirdQuartile, Boolean.FALSE)});
    }

    private final void notifyQuartile(AdQuartile quartile) {
        for (AdPlaybackListener it : this.videoAdCallbacks.invoke()) {
            it.onAdQuartile(quartile);
        }
    }

    @Override
    public synchronized void onEvent(PlayerEvent.TimeChanged event) {
        Intrinsics.f(event, "event");
        // Current time and duration are read afresh for each listener.
        for (AdPlaybackListener it : this.videoAdCallbacks.invoke()) {
            it.onAdPositionChanged(((Number) this.currentTimeSource.invoke()).doubleValue(), ((Number) this.durationSource.invoke()).doubleValue());
        }
        // Read again here, separately from the per-listener reads.
        Double d = this.durationSource.invoke();
        // A zero duration means no progress can be computed
        Double duration = d.doubleValue() == 0.0 ? null : d;
        if (duration != null) {
            // Example: time 15 over duration 60 gives 0.25; each quartile whose getPercentage is
            // at most 0.25 and not yet flagged is flagged and reported.
            double progress = event.getTime() / duration.doubleValue();
            for (AdQuartile quartile : this.quartileStates.keySet()) {
                // Clearing the flag lets the quartile be reported again when progress climbs back
                // past it.
                if (progress < quartile.getPercentage()) {
                    this.quartileStates.put(quartile, false);
                } else if (!Intrinsics.a(this.quartileStates.get(quartile), true)) {
                    this.quartileStates.put(quartile, true);
                    notifyQuartile(quartile);
                }
            }
            return;
        }
    }
}
