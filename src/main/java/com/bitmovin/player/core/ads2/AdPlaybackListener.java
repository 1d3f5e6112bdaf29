/*
 * Callbacks for ad break, ad playback and content events, delivered to whoever implements this
 * interface. DefaultImpls gives each callback a body that does nothing with the event. An
 * implementation that forwards a callback to it therefore simply ignores that event.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

import vn.Intrinsics;

public interface AdPlaybackListener {

    /**
     * Bodies are empty except for one call on the argument in onAdQuartile and onSourceChanged.
     * Forwarding to them turns an event into a no-op for that implementer.
     */
    public static final class DefaultImpls {
        public static void onAdBreakFinished(AdPlaybackListener adPlaybackListener) {
        }

        public static void onAdBreakStarted(AdPlaybackListener adPlaybackListener) {
        }

        public static void onAdError(AdPlaybackListener adPlaybackListener) {
        }

        public static void onAdPaused(AdPlaybackListener adPlaybackListener) {
        }

        public static void onAdPlaybackProgress(AdPlaybackListener adPlaybackListener, double d) {
        }

        public static void onAdPositionChanged(AdPlaybackListener adPlaybackListener, double d, double d2) {
        }

        public static void onAdQuartile(AdPlaybackListener adPlaybackListener, AdQuartile quartile) {
            Intrinsics.f(quartile, "quartile");
        }

        public static void onAdSeeked(AdPlaybackListener adPlaybackListener, double d) {
        }

        public static void onAdSkipped(AdPlaybackListener adPlaybackListener) {
        }

        public static void onAdVolumeChanged(AdPlaybackListener adPlaybackListener, double d) {
        }

        public static void onContentComplete(AdPlaybackListener adPlaybackListener) {
        }

        public static void onSourceChanged(AdPlaybackListener adPlaybackListener, SourceConfig sourceConfig) {
            Intrinsics.f(sourceConfig, "sourceConfig");
        }
    }

    void onAdBreakFinished();

    void onAdBreakStarted();

    void onAdError();

    void onAdPaused();

    void onAdPlaybackProgress(double d);

    void onAdPositionChanged(double d, double d2);

    void onAdQuartile(AdQuartile adQuartile);

    void onAdSeeked(double d);

    void onAdSkipped();

    void onAdVolumeChanged(double d);

    void onContentComplete();

    void onSourceChanged(SourceConfig sourceConfig);
}
