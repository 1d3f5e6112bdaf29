/*
 * Extends ExoPlayer's DashMediaSource with four changes: a manifest callback that stops retrying
 * on errors ExceptionUtil reports as not retryable, an optional UTC clock provider, a timeline
 * wrapper that controls the live default start position, and media periods of type
 * PlayerDashMediaPeriod. When a provider is set and reports shouldInjectUtc false, each completed
 * manifest load is rewritten to carry a marker UTC timing element. resolveUtcTimingElement then
 * answers that marker from the provider instead of through the base class's scheme handling. The
 * nested DashMediaSourceFactory collects these options, and createMediaSource applies them to each
 * new source.
 */
package com.bitmovin.player.core.dash;

import androidx.annotation.Nullable;

import com.bitmovin.player.core.datasource.ResultLoadable;
import com.bitmovin.player.core.error.ExceptionUtil;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.bitmovin.player.core.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaPeriod;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Objects;

public class PlayerDashMediaSource extends DashMediaSource {
    /**
     * Set after construction; while it is null, manifests are left unchanged and every timing
     * element goes to the base class.
     */
    private UtcTimestampProvider utcTimestampProvider;
    /**
     * Decides on each timeline refresh whether the base class adjusts the live default start
     * position (true) or AdjustedWindowManifest's own projection applies (false).
     */
    private boolean utcInjectionEnabled;

    /**
     * Timeline copy whose default start position can bypass the base adjustment; the live
     * configuration is passed only for dynamic manifests.
     */
    public class AdjustedWindowManifest extends DashMediaSource.DashTimeline {
        private boolean adjustStartPosition;

        public AdjustedWindowManifest(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodId, long offsetInFirstPeriodUs, long windowDurationUs, long windowDefaultStartPositionUs, DashManifest manifest, MediaItem mediaItem) {
            super(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, firstPeriodId, offsetInFirstPeriodUs, windowDurationUs, windowDefaultStartPositionUs, manifest, mediaItem, manifest.dynamic ? mediaItem.liveConfiguration : null);
            // Starts in base-adjust mode; refreshSourceInfo overwrites this with
            // utcInjectionEnabled before publishing the timeline.
            this.adjustStartPosition = true;
        }

        /**
         * Copies every field of an existing DashTimeline, so wrapping keeps the same window and
         * periods.
         */
        public AdjustedWindowManifest(DashMediaSource.DashTimeline timeline) {
            this(timeline.presentationStartTimeMs, timeline.windowStartTimeMs, timeline.elapsedRealtimeEpochOffsetMs, timeline.firstPeriodId, timeline.offsetInFirstPeriodUs, timeline.windowDurationUs, timeline.windowDefaultStartPositionUs, timeline.manifest, timeline.mediaItem);
        }

        public void setAdjustStartPosition(boolean adjustStartPosition) {
            this.adjustStartPosition = adjustStartPosition;
        }

        @Override
        public long getAdjustedWindowDefaultStartPositionUs(long defaultPositionProjectionUs) {
            if (this.adjustStartPosition) {
                return super.getAdjustedWindowDefaultStartPositionUs(defaultPositionProjectionUs);
            }
            long windowDefaultStartPositionUs = this.windowDefaultStartPositionUs;
            if (!this.manifest.dynamic) {
                // Static manifests ignore the projection and keep the stored default.
                return windowDefaultStartPositionUs;
            }
            // Project the default position forward; a position past the window is unset.
            if (defaultPositionProjectionUs > 0) {
                windowDefaultStartPositionUs += defaultPositionProjectionUs;
                // Example: default 10 s, projection 3 s, window 12 s gives 13 s, which exceeds the
                // window, so TIME_UNSET is returned; with a 15 s window, 13 s is returned. A
                // projection of 0 or less leaves the default unchanged.
                if (windowDefaultStartPositionUs > this.windowDurationUs) {
                    return C.TIME_UNSET;
                }
            }
            return windowDefaultStartPositionUs;
        }
    }

    /**
     * Manifest callback installed by startLoadingManifest.
     */
    public class LoadErrorAwareManifestCallback extends DashMediaSource.ManifestCallback {
        public LoadErrorAwareManifestCallback() {
            super();
        }

        @Override
        public Loader.LoadErrorAction onLoadError(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // Errors that ExceptionUtil marks as not retryable return Loader.e at once instead of
            // taking the base retry decision; every other error, whatever its count, goes to the
            // base callback.
            if (ExceptionUtil.isNotRetryable(error)) {
                return Loader.e;
            }
            return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    /**
     * Source of UTC time for live manifests; shouldInjectUtc chooses between marker injection
     * (false) and answering every timing element from the provider (true).
     */
    public interface UtcTimestampProvider {
        long getUtcTimestampMs();

        boolean shouldInjectUtc();
    }

    public PlayerDashMediaSource(MediaItem mediaItem, @Nullable DashManifest manifest, @Nullable DataSource.Factory manifestDataSourceFactory, @Nullable ParsingLoadable.Parser<? extends DashManifest> manifestParser, DashChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, @Nullable CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, int notifyManifestIntervalMs, boolean utcInjectionEnabled, long minLiveStartPositionUs) {
        super(mediaItem, manifest, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, null, drmSessionManager, loadErrorHandlingPolicy, fallbackTargetLiveOffsetMs, minLiveStartPositionUs);
        this.utcInjectionEnabled = utcInjectionEnabled;
        // Applies the value handed in by the factory, which is its liveOffsetMs, as the manifest
        // notify interval.
        setNotifyManifestIntervalMs(notifyManifestIntervalMs);
    }

    // Adds a marker timing element so that the timestamp is later taken from the provider.
    private ParsingLoadable<DashManifest> injectUtcTiming(ParsingLoadable<DashManifest> loadable) {
        UtcTimestampProvider utcTimestampProvider = this.utcTimestampProvider;
        // Nothing is injected when there is no provider, when the provider answers shouldInjectUtc
        // true, or when the load produced no manifest.
        if (utcTimestampProvider == null || utcTimestampProvider.shouldInjectUtc() || loadable.getResult() == null) {
            return loadable;
        }
        // The original loadable is wrapped rather than changed, and its result is swapped for a
        // manifest copy whose timing element is the marker, replacing any timing element the
        // manifest declared.
        ResultLoadable resultLoadable = new ResultLoadable<>(loadable);
        resultLoadable.replaceResult(ManifestUtcInjector.withUtcTiming((DashManifest) resultLoadable.getResult(), new UtcTimingElement("bitmovin:utc:injection", "")));
        return resultLoadable;
    }

    /**
     * Static accessor that writes the inherited exclusion list field and returns the list it set;
     * the factory calls it only for non-null lists.
     */
    public static BaseUrlExclusionList setBaseUrlExclusionList(PlayerDashMediaSource playerDashMediaSource, BaseUrlExclusionList baseUrlExclusionList) {
        playerDashMediaSource.baseUrlExclusionList = baseUrlExclusionList;
        return baseUrlExclusionList;
    }

    public void setNotifyManifestIntervalMs(int intervalMs) {
        // Writes the inherited DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS field on every call, including
        // the call from the constructor.
        DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS = intervalMs;
    }

    /**
     * Must be called before a manifest load completes for that load to receive the marker.
     */
    public void setUtcTimestampProvider(UtcTimestampProvider utcTimestampProvider) {
        this.utcTimestampProvider = utcTimestampProvider;
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long timestampToEpochMs) {
        // Period uids here are Integers counted from firstPeriodId. Example: uid 7 with
        // firstPeriodId 5 gives index 2, and the period id passed below is 5 + 2 = 7 again.
        int periodIndex = ((Integer) periodId.periodUid).intValue() - this.firstPeriodId;
        // Events are offset by the period's start time in the current manifest.
        MediaSourceEventListener.EventDispatcher eventDispatcher = createEventDispatcher(periodId, this.manifest.getPeriod(periodIndex).startMs);
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = createDrmEventDispatcher(periodId);
        DashMediaPeriod playerDashMediaPeriod = new PlayerDashMediaPeriod(this.firstPeriodId + periodIndex, this.manifest, this.baseUrlExclusionList, periodIndex, this.chunkSourceFactory, this.mediaTransferListener, null, this.drmSessionManager, drmEventDispatcher, this.loadErrorHandlingPolicy, eventDispatcher, this.elapsedRealtimeOffsetMs, this.manifestLoadErrorThrower, allocator, this.compositeSequenceableLoaderFactory, this.playerEmsgCallback, getPlayerId());
        // Registered by id, so lookups in the base class's periodsById include this period.
        this.periodsById.put(playerDashMediaPeriod.id, playerDashMediaPeriod);
        return playerDashMediaPeriod;
    }

    @Override
    @Nullable
    public Timeline getInitialTimeline() {
        // No placeholder timeline is offered before the first manifest is parsed.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public void onManifestLoadCompleted(final ParsingLoadable<DashManifest> loadable, final long elapsedRealtimeMs, final long loadDurationMs) {
        // Injection happens before the base class sees the load, so the base class's UTC timing
        // handling receives the marker element.
        super.onManifestLoadCompleted(injectUtcTiming(loadable), elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public void refreshSourceInfo(Timeline timeline) {
        // Timelines that are not DASH timelines pass through unchanged.
        if (!(timeline instanceof DashMediaSource.DashTimeline)) {
            super.refreshSourceInfo(timeline);
            return;
        }
        if (!(timeline instanceof AdjustedWindowManifest)) {
            // An already wrapped timeline is reused, so it is never wrapped twice.
            timeline = new AdjustedWindowManifest((DashMediaSource.DashTimeline) timeline);
        }
        ((AdjustedWindowManifest) timeline).setAdjustStartPosition(this.utcInjectionEnabled);
        // At this point the timeline carries the current utcInjectionEnabled: true keeps the base
        // start adjustment, and false uses AdjustedWindowManifest's own projection.
        super.refreshSourceInfo(timeline);
    }

    @Override
    public void resolveUtcTimingElement(UtcTimingElement timingElement) {
        UtcTimestampProvider utcTimestampProvider = this.utcTimestampProvider;
        // The base class resolves the element when there is no provider, or when the provider
        // answers false and the element is not the marker. Example: ClockSyncUtcProvider answers
        // false, so only the injected marker is resolved from its synchronized clock; a provider
        // answering true resolves every element itself.
        if (utcTimestampProvider == null || (!utcTimestampProvider.shouldInjectUtc() && !Util.areEqual("bitmovin:utc:injection", timingElement.schemeIdUri))) {
            super.resolveUtcTimingElement(timingElement);
        } else {
            // The provider's time is reported as the resolved timestamp without any load.
            onUtcTimestampResolved(utcTimestampProvider.getUtcTimestampMs());
        }
    }

    @Override
    public void startLoadingManifest() {
        // Swapped in before the first load; the instanceof check stops repeated calls from
        // replacing it again.
        if (!(this.manifestCallback instanceof LoadErrorAwareManifestCallback)) {
            this.manifestCallback = new LoadErrorAwareManifestCallback();
        }
        super.startLoadingManifest();
    }

    /**
     * Builder for PlayerDashMediaSource; its setters affect only sources created afterwards.
     */
    public static final class DashMediaSourceFactory extends DashMediaSource.Factory {
        private UtcTimestampProvider utcTimestampProvider;
        /**
         * The defaults are UTC injection enabled, a 5000 ms live offset, and no exclusion list,
         * which leaves the source's own exclusion list in place.
         */
        private boolean utcInjectionEnabled = true;
        private int liveOffsetMs = 5000;
        private BaseUrlExclusionList baseUrlExclusionList = null;

        public DashMediaSourceFactory(DashChunkSource.Factory factory, @Nullable DataSource.Factory manifestDataSourceFactory) {
            super(factory, manifestDataSourceFactory);
        }

        @Override
        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            // Items without a local configuration fail here with NullPointerException.
            Objects.requireNonNull(mediaItem.localConfiguration);
            ParsingLoadable.Parser manifestParser = this.manifestParser;
            if (manifestParser == null) {
                manifestParser = new DashManifestParser();
            }
            // With stream keys, the parser is wrapped in a FilteringManifestParser for those keys;
            // without them, the plain parser is used.
            ParsingLoadable.Parser parser = !mediaItem.localConfiguration.streamKeys.isEmpty() ? new FilteringManifestParser(manifestParser, mediaItem.localConfiguration.streamKeys) : manifestParser;
            CmcdConfiguration.Factory cmcdConfigurationFactory = this.cmcdConfigurationFactory;
            if (cmcdConfigurationFactory != null) {
                cmcdConfigurationFactory.a();
            }
            // liveOffsetMs reaches the constructor as notifyManifestIntervalMs.
            PlayerDashMediaSource playerDashMediaSource = new PlayerDashMediaSource(mediaItem, null, this.manifestDataSourceFactory, parser, this.chunkSourceFactory, this.compositeSequenceableLoaderFactory, null, this.drmSessionManagerProvider.get(mediaItem), this.loadErrorHandlingPolicy, this.fallbackTargetLiveOffsetMs, this.liveOffsetMs, this.utcInjectionEnabled, this.minLiveStartPositionUs);
            // Set right after construction, before any manifest load, so the first load can
            // already receive the marker; a null provider turns UTC handling off.
            playerDashMediaSource.setUtcTimestampProvider(this.utcTimestampProvider);
            BaseUrlExclusionList baseUrlExclusionList = this.baseUrlExclusionList;
            if (baseUrlExclusionList != null) {
                PlayerDashMediaSource.setBaseUrlExclusionList(playerDashMediaSource, baseUrlExclusionList);
            }
            return playerDashMediaSource;
        }

        public void setBaseUrlExclusionList(BaseUrlExclusionList exclusionList) {
            this.baseUrlExclusionList = exclusionList;
        }

        public void setLiveOffsetMs(int liveOffsetMs) {
            this.liveOffsetMs = liveOffsetMs;
        }

        public void setUtcInjectionEnabled(boolean utcInjectionEnabled) {
            this.utcInjectionEnabled = utcInjectionEnabled;
        }

        public void setUtcTimestampProvider(UtcTimestampProvider utcTimestampProvider) {
            this.utcTimestampProvider = utcTimestampProvider;
        }
    }
}
