/*
 * Declares the player operations that the rest of the code relies on: listener and metadata
 * registration, media-source list edits, transport control, renderer and format queries, surface
 * and volume setters, and two hooks for running code on a chosen thread. Callers depend on this
 * interface rather than on a concrete player, so an implementation must provide every method,
 * including both seekTo overloads.
 */
package com.bitmovin.player.core.exoplayer;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import gn.Unit;

import java.util.List;

import jc.PlaybackParameters;
import jc.Player;
import jc.SeekParameters;
import jc.Format;
import jc.Timeline;
import jc.l2_2;

import je.TrackSelectionArray;

import kc.AnalyticsListener;

import od.MediaSource;

import un.Function0;

import com.bitmovin.player.core.metadata2.MetadataListener;

public interface ExoPlayerWrapper {
    void addAnalyticsListener(AnalyticsListener analyticsListener);

    void addListener(Player.Listener listener);

    void addMediaSource(int index, MediaSource mediaSource);

    void addMetadataCallback(MetadataListener metadataListener);

    void prepare();

    void release();

    /**
     * Seeks within a given window, while the single-argument seekTo further down takes only a
     * position.
     */
    void seekTo(int windowIndex, long positionMs);

    void setMediaSources(List<? extends MediaSource> mediaSources, boolean resetPosition);

    void stop();

    void removeAnalyticsListener(AnalyticsListener analyticsListener);

    void removeListener(Player.Listener listener);

    void removeMediaSource(int index);

    l2_2[] getRenderers();

    Format getAudioFormat();

    long getBufferedPosition();

    long getCurrentPosition();

    Timeline getCurrentTimeline();

    TrackSelectionArray getCurrentTrackSelections();

    long getDuration();

    boolean getPlayWhenReady();

    Looper getPlaybackLooper();

    PlaybackParameters getPlaybackParameters();

    int getPlaybackState();

    int getRendererCount();

    /**
     * index selects a renderer and is expected to lie between 0 and getRendererCount() minus one.
     */
    int getRendererType(int index);

    Format getVideoFormat();

    boolean isCurrentWindowLive();

    void removeMetadataCallback(MetadataListener metadataListener);

    /**
     * Takes a Unit-returning block for the application thread; the interface does not state
     * whether the block runs synchronously.
     */
    void runOnAppThread(Function0<Unit> block);

    void runOnPlaybackThread(Function0<Unit> block);

    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setSeekParameters(SeekParameters seekParameters);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVolume(float volume);
}
