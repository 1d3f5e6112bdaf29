/*
 * Callbacks through which PeriodManagingMediaSource and MediaPeriodManager report source
 * preparation and release, timeline changes, prepared periods and track selections by uid, and
 * continue-loading requests. A listener is also Disposable.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

import jc.Timeline;
import jc.v0_2;

import od.MediaPeriod;
import od.MediaSource;

import je.ExoTrackSelection;

public interface MediaSourceListener extends Disposable {

    void onContinueLoadingRequested();

    void onPeriodPrepared(Object uid, MediaPeriod mediaPeriod);

    void onSourcePrepared(MediaSource mediaSource);

    void onSourceReleased(MediaSource mediaSource);

    void onStreamKeysChanged(List<v0_2> list);

    void onTimelineChanged2(MediaSource mediaSource, Timeline timeline);

    void onTracksSelected(Object uid, ExoTrackSelection[] selections);
}
