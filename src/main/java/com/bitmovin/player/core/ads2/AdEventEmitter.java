/*
 * Turns ad playback callbacks into player events (Play, Playing, Paused and TimeChanged) on the
 * injected emitter, and hands the other callbacks to the interface's default helpers. A per-source
 * flag is reset by onSourceConfigured and set by onPlay. That flag holds back Playing until a Play
 * has been emitted, so the expected order is: source configured, then play, then playing.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter3;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventEmitter implements AdQuartileListener {

    private final EventEmitter3 eventEmitter;

    // Set once Play was emitted for the current source; Playing is only emitted afterwards.
    private boolean hasPlayed;

    public AdEventEmitter(EventEmitter3 eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdQuartile(AdQuartile adQuartile) {
        // Delegates to the shared default behaviour of the interface instead of emitting anything
        // here.
        AdQuartileListener.Defaults.notifyQuartile(this, adQuartile);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onClicked() {
        AdQuartileListener.Defaults.notifyClicked(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onCompleted() {
        AdQuartileListener.Defaults.notifyCompleted(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onContentComplete() {
        // Unlike the other delegating callbacks, this one goes to AdPlaybackListener's default
        // implementation.
        AdPlaybackListener.DefaultImpls.onContentComplete(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onPaused() {
        AdQuartileListener.Defaults.notifyPaused(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onPlay(double d) {
        this.eventEmitter.emit(new PlayerEvent.Play(d));
        // The flag is set only after the Play event has been emitted. From then on, onPlaying
        // emits Playing until the next onSourceConfigured.
        this.hasPlayed = true;
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onPlaying(double d) {
        // A Playing report that arrives before any Play for the current source is dropped. For
        // example, onSourceConfigured followed by onPlaying(3.0) emits nothing.
        if (this.hasPlayed) {
            this.eventEmitter.emit(new PlayerEvent.Playing(d));
        }
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onResumed() {
        AdQuartileListener.Defaults.notifyResumed(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onSkipped() {
        AdQuartileListener.Defaults.notifySkipped(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onSourceConfigured(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        // A new source starts without a Play, so Playing events are held back again.
        this.hasPlayed = false;
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onTimeChanged(double d, double d2) {
        // Only the first time value is forwarded; the second argument is ignored.
        this.eventEmitter.emit(new PlayerEvent.TimeChanged(d));
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onPaused(double d) {
        // This overload carries a time and emits Paused, while the no-argument onPaused goes to
        // the default helper.
        this.eventEmitter.emit(new PlayerEvent.Paused(d));
    }
}
