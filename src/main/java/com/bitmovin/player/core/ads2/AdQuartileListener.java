/*
 * Extends AdPlaybackListener and groups static helpers in Defaults. Each helper hands a listener
 * to one of AdPlaybackListener's default implementations, so callers can run the shared default
 * behaviour for an event.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;

import kotlin.jvm.internal.Intrinsics;

public interface AdQuartileListener extends AdPlaybackListener {

    /**
     * Each helper's behaviour is set by the DefaultImpls method it calls, not by its own name. For
     * example, notifyPaused runs the onAdBreakFinished default and notifySkipped runs onAdError,
     * so check the delegated call before relying on a helper.
     */
    public static final class Defaults {
        public static void notifyStarted(AdQuartileListener adQuartileListener) {
            AdPlaybackListener.DefaultImpls.onAdBreakStarted(adQuartileListener);
        }

        public static void notifyQuartile(AdQuartileListener adQuartileListener, AdQuartile quartile) {
            // Only the quartile is null-checked; the listener argument is handed on unchecked.
            Intrinsics.checkNotNullParameter(quartile, "quartile");
            AdPlaybackListener.DefaultImpls.onAdQuartile(adQuartileListener, quartile);
        }

        public static void notifyPaused(AdQuartileListener adQuartileListener) {
            AdPlaybackListener.DefaultImpls.onAdBreakFinished(adQuartileListener);
        }

        public static void notifyResumed(AdQuartileListener adQuartileListener) {
            AdPlaybackListener.DefaultImpls.onAdPaused(adQuartileListener);
        }

        public static void notifyCompleted(AdQuartileListener adQuartileListener) {
            AdPlaybackListener.DefaultImpls.onAdSkipped(adQuartileListener);
        }

        public static void notifySkipped(AdQuartileListener adQuartileListener) {
            AdPlaybackListener.DefaultImpls.onAdError(adQuartileListener);
        }

        public static void notifyClicked(AdQuartileListener adQuartileListener) {
            AdPlaybackListener.DefaultImpls.onAdClicked(adQuartileListener);
        }
    }
}
