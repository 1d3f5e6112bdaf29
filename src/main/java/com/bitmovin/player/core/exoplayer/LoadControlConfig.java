/*
 * Extends the default load control with buffer limits that can be changed in seconds and a switch
 * that can stop loading. The setters write straight into the inherited buffer fields, and the
 * getters read them back through BitrateUtils.microsToSeconds. shouldContinueLoading combines the
 * switch with the inherited decision, and the deprecated overrides route to the overloads that
 * take a timeline.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.factory.BitrateUtils;

import jc.Renderer;
import jc.DefaultLoadControl;
import jc.Timeline;
import jc.a1_2;

import je.s_2;

import le.DefaultAllocator;

import od.TrackGroupArray;

import vn.DefaultConstructorMarker;

public class LoadControlConfig extends DefaultLoadControl {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts as true, so loading follows the inherited policy until
     * setContinueLoadingEnabled(false) is called.
     */
    private boolean continueLoadingEnabled = true;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LoadControlConfig() {
        super(new DefaultAllocator(), 50000, 50000, 2500, 5000, -1, true, 0, false);
    }

    public final double getBackBufferDurationSeconds() {
        // The result is BitrateUtils.microsToSeconds applied to the inherited backBufferDurationUs
        // field.
        return BitrateUtils.microsToSeconds(this.backBufferDurationUs);
    }

    public final double getMaxBufferSeconds() {
        return BitrateUtils.microsToSeconds(this.maxBufferUs);
    }

    public final void setBackBufferDurationSeconds(double seconds) {
        this.backBufferDurationUs = TimeUnits.secondsToMillis(seconds);
    }

    public final void setBufferForPlaybackAfterRebufferSeconds(double seconds) {
        this.bufferForPlaybackAfterRebufferUs = TimeUnits.secondsToMillis(seconds);
    }

    public final void setBufferForPlaybackSeconds(double seconds) {
        this.bufferForPlaybackUs = TimeUnits.secondsToMillis(seconds);
    }

    public final void setContinueLoadingEnabled(boolean enabled) {
        this.continueLoadingEnabled = enabled;
    }

    public final void setMaxBufferSeconds(double seconds) {
        this.maxBufferUs = TimeUnits.secondsToMillis(seconds);
    }

    public final void setMinBufferSeconds(double seconds) {
        this.minBufferUs = TimeUnits.secondsToMillis(seconds);
    }

    @Override
    @Deprecated
    public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, s_2[] trackSelections) {
        // Forwards to the overload that takes a timeline and a period id, passing Timeline.EMPTY
        // and a1_2.c, so overrides of that overload also govern this deprecated entry point.
        onTracksSelected(Timeline.EMPTY, a1_2.c, renderers, trackGroups, trackSelections);
    }

    @Override
    public void reset(boolean resetAllocator) {
        // Only delegates. Resetting does not restore continueLoadingEnabled, so a disabled switch
        // stays disabled across reset.
        super.reset(resetAllocator);
    }

    @Override
    public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        // The switch is checked first. When it is false the superclass is never consulted, and the
        // result is false whatever the buffer level.
        return this.continueLoadingEnabled && super.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed);
    }

    @Override
    @Deprecated
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // Same routing as the deprecated onTracksSelected, with Timeline.EMPTY and a1_2.c filled
        // in for the timeline and period id.
        return shouldStartPlayback(Timeline.EMPTY, a1_2.c, bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
    }
}
