/*
 * Groups the thirty per-source components a player source works with into one final object that is
 * built once and then never changes. The constructor passes each argument except
 * castSourcesManager to k_2.f before it stores any field. Nine components are exposed through
 * getters. dispose() forwards to nineteen of the components and leaves the rest alone. toString,
 * hashCode and equals all walk the same thirty fields in declaration order, so two bundles compare
 * by their components rather than by identity.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.audio2.AvailableAudioProcessor;
import com.bitmovin.player.core.audio2.PreferredAudioProcessor;
import com.bitmovin.player.core.audio2.SelectedAudioProcessor;
import com.bitmovin.player.core.audio2.TrackGroupIdMapper;
import com.bitmovin.player.core.audio3.AudioQualityFilter;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.cast.CastSourceManager;
import com.bitmovin.player.core.daterange.DateRangeMetadataTranslator;
import com.bitmovin.player.core.factory.Schedule;
import com.bitmovin.player.core.live.DurationTracker;
import com.bitmovin.player.core.live.SourceWindowTranslator;
import com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.metadata.MetadataTranslator;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.quality.AvailableVideoQualityProcessor;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;
import com.bitmovin.player.core.drm.DrmService;
import com.bitmovin.player.core.source2.LoaderFactory;
import com.bitmovin.player.core.source2.MediaSourceListener;
import com.bitmovin.player.core.source2.PeriodSourceProvider;
import com.bitmovin.player.core.source3.MediaSourceProvider;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle2.ForcedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.thumbnail3.ThumbnailService;
import com.bitmovin.player.core.tracks.DownloadQualityListener;
import com.bitmovin.player.core.tracks.MediaTrackSelector;
import com.bitmovin.player.core.tracks.TrackChangeObserver;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import vn.k_2;

/**
 * Every field is final and is assigned only in the constructor, with no setters, so a bundle's
 * components stay fixed for its whole life and its hashCode stays stable.
 */
public final class SourceBundle implements Disposable {
    /**
     * Held only to take part in toString, hashCode and equals: it has no getter and dispose() does
     * not touch it.
     */
    private final ExoPlayerWrapper exoPlayer;
    private final PlayerStore4 store;
    /**
     * This is the one component that is not passed to k_2.f, and hashCode maps it to 0 when it is
     * null, so it is the only field handled as possibly absent.
     */
    private final CastSourceManager castSourcesManager;
    /**
     * First component released by dispose(); the disposal order follows the field order, except
     * that availableVideoQualityProcessor is released after drmService.
     */
    private final DurationTracker durationProcessor;
    private final MediaSourceListener mediaSourceListener;
    private final ThumbnailService thumbnailService;
    /**
     * Exposed through getMetadataSchedule but not released by dispose(), unlike the metadata
     * translators below it.
     */
    private final Schedule<MetadataHolder> metadataSchedule;
    private final MediaSourceProvider mediaSourceFactory;
    private final AvailableVideoQualityProcessor availableVideoQualityProcessor;
    private final DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator;
    private final MetadataTranslator scteMetadataTranslator;
    private final DateRangeMetadataTranslator dateRangeMetadataTranslator;
    private final SourceWindowTranslator sourceWindowTranslator;
    private final DrmService drmService;
    /**
     * Typed PeriodSourceProvider; getDrmSessionManagerProvider returns this same object. dispose()
     * releases drmService but not this field.
     */
    private final PeriodSourceProvider drmSessionManagerProvider;
    /**
     * Has no getter and is not disposed, so within this class it is read only by toString,
     * hashCode and equals.
     */
    private final LoaderFactory loaderFactory;
    private final BufferLevelProvider bufferLevelProvider;
    private final DownloadQualityListener downloadQualityTranslator;
    private final MediaTrackSelector mediaTrackSelector;
    private final TrackChangeObserver trackChangeObserver;
    private final SelectedVideoQualityProcessor selectedVideoQualityProcessor;
    private final AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor;
    private final SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor;
    private final ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor;
    /**
     * Typed TrackGroupIdMapper. It is exposed through a getter and is skipped by dispose(), while
     * the audio processors declared around it are all disposed.
     */
    private final TrackGroupIdMapper audioTrackIdStorage;
    private final AvailableAudioProcessor availableAudioProcessor;
    private final SelectedAudioProcessor selectedAudioProcessor;
    private final PreferredAudioProcessor preferredAudioProcessor;
    private final AudioQualityFilter autoPreferredAudioQualityProcessor;
    /**
     * Last field, and therefore the last term in hashCode and the last check in equals. It is
     * exposed through a getter but not disposed.
     */
    private final DeficiencyService deficiencyService;

    /**
     * Parameters come in the same order as the fields, and toString, hashCode and equals follow
     * that order too, so a new component must be added at the same position in all five places.
     */
    public SourceBundle(ExoPlayerWrapper exoPlayer, PlayerStore4 store, CastSourceManager castSourcesManager, DurationTracker durationProcessor, MediaSourceListener mediaSourceListener, ThumbnailService thumbnailService, Schedule<MetadataHolder> metadataSchedule, MediaSourceProvider mediaSourceFactory, AvailableVideoQualityProcessor availableVideoQualityProcessor, DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator, MetadataTranslator scteMetadataTranslator, DateRangeMetadataTranslator dateRangeMetadataTranslator, SourceWindowTranslator sourceWindowTranslator, DrmService drmService, PeriodSourceProvider drmSessionManagerProvider, LoaderFactory loaderFactory, BufferLevelProvider bufferLevelProvider, DownloadQualityListener downloadQualityTranslator, MediaTrackSelector mediaTrackSelector, TrackChangeObserver trackChangeObserver, SelectedVideoQualityProcessor selectedVideoQualityProcessor, AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor, TrackGroupIdMapper audioTrackIdStorage, AvailableAudioProcessor availableAudioProcessor, SelectedAudioProcessor selectedAudioProcessor, PreferredAudioProcessor preferredAudioProcessor, AudioQualityFilter autoPreferredAudioQualityProcessor, DeficiencyService deficiencyService) {
        // Every argument except castSourcesManager goes through k_2.f before any field is
        // assigned, so if one of these calls throws, no bundle is created.
        k_2.f(exoPlayer, "exoPlayer");
        k_2.f(store, "store");
        k_2.f(durationProcessor, "durationProcessor");
        k_2.f(mediaSourceListener, "mediaSourceListener");
        k_2.f(thumbnailService, "thumbnailService");
        k_2.f(metadataSchedule, "metadataSchedule");
        k_2.f(mediaSourceFactory, "mediaSourceFactory");
        k_2.f(availableVideoQualityProcessor, "availableVideoQualityProcessor");
        k_2.f(dashEventStreamMetadataTranslator, "dashEventStreamMetadataTranslator");
        k_2.f(scteMetadataTranslator, "scteMetadataTranslator");
        k_2.f(dateRangeMetadataTranslator, "dateRangeMetadataTranslator");
        k_2.f(sourceWindowTranslator, "sourceWindowTranslator");
        k_2.f(drmService, "drmService");
        k_2.f(drmSessionManagerProvider, "drmSessionManagerProvider");
        k_2.f(loaderFactory, "loaderFactory");
        k_2.f(bufferLevelProvider, "bufferLevelProvider");
        k_2.f(downloadQualityTranslator, "downloadQualityTranslator");
        k_2.f(mediaTrackSelector, "mediaTrackSelector");
        k_2.f(trackChangeObserver, "trackChangeObserver");
        k_2.f(selectedVideoQualityProcessor, "selectedVideoQualityProcessor");
        k_2.f(availableSubtitleTrackProcessor, "availableSubtitleTrackProcessor");
        k_2.f(selectedSubtitleTrackProcessor, "selectedSubtitleTrackProcessor");
        k_2.f(forcedSubtitleTrackProcessor, "forcedSubtitleTrackProcessor");
        k_2.f(audioTrackIdStorage, "audioTrackIdStorage");
        k_2.f(availableAudioProcessor, "availableAudioProcessor");
        k_2.f(selectedAudioProcessor, "selectedAudioProcessor");
        k_2.f(preferredAudioProcessor, "preferredAudioProcessor");
        k_2.f(autoPreferredAudioQualityProcessor, "autoPreferredAudioQualityProcessor");
        k_2.f(deficiencyService, "deficiencyService");
        // All thirty fields are assigned here, after every check has run.
        this.exoPlayer = exoPlayer;
        this.store = store;
        this.castSourcesManager = castSourcesManager;
        this.durationProcessor = durationProcessor;
        this.mediaSourceListener = mediaSourceListener;
        this.thumbnailService = thumbnailService;
        this.metadataSchedule = metadataSchedule;
        this.mediaSourceFactory = mediaSourceFactory;
        this.availableVideoQualityProcessor = availableVideoQualityProcessor;
        this.dashEventStreamMetadataTranslator = dashEventStreamMetadataTranslator;
        this.scteMetadataTranslator = scteMetadataTranslator;
        this.dateRangeMetadataTranslator = dateRangeMetadataTranslator;
        this.sourceWindowTranslator = sourceWindowTranslator;
        this.drmService = drmService;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loaderFactory = loaderFactory;
        this.bufferLevelProvider = bufferLevelProvider;
        this.downloadQualityTranslator = downloadQualityTranslator;
        this.mediaTrackSelector = mediaTrackSelector;
        this.trackChangeObserver = trackChangeObserver;
        this.selectedVideoQualityProcessor = selectedVideoQualityProcessor;
        this.availableSubtitleTrackProcessor = availableSubtitleTrackProcessor;
        this.selectedSubtitleTrackProcessor = selectedSubtitleTrackProcessor;
        this.forcedSubtitleTrackProcessor = forcedSubtitleTrackProcessor;
        this.audioTrackIdStorage = audioTrackIdStorage;
        this.availableAudioProcessor = availableAudioProcessor;
        this.selectedAudioProcessor = selectedAudioProcessor;
        this.preferredAudioProcessor = preferredAudioProcessor;
        this.autoPreferredAudioQualityProcessor = autoPreferredAudioQualityProcessor;
        this.deficiencyService = deficiencyService;
    }

    /**
     * The getters return the stored references directly. Only these nine components can be reached
     * from outside; the other twenty-one are used only by dispose, toString, hashCode and equals.
     */
    public final MediaTrackSelector getMediaTrackSelector() {
        return this.mediaTrackSelector;
    }

    public final PlayerStore4 getStore() {
        return this.store;
    }

    public final ThumbnailService getThumbnailService() {
        return this.thumbnailService;
    }

    public final BufferLevelProvider getBufferLevelProvider() {
        return this.bufferLevelProvider;
    }

    public final DeficiencyService getDeficiencyService() {
        return this.deficiencyService;
    }

    public final PeriodSourceProvider getDrmSessionManagerProvider() {
        return this.drmSessionManagerProvider;
    }

    public final Schedule<MetadataHolder> getMetadataSchedule() {
        return this.metadataSchedule;
    }

    public final MediaSourceProvider getMediaSourceFactory() {
        return this.mediaSourceFactory;
    }

    public final TrackGroupIdMapper getAudioTrackIdStorage() {
        return this.audioTrackIdStorage;
    }

    /**
     * Calls dispose on nineteen components one after another. If one of those calls throws, the
     * ones after it are not reached. Nothing records that disposal happened, so a second call
     * forwards to every component again. exoPlayer, store, castSourcesManager, metadataSchedule,
     * mediaSourceFactory, drmSessionManagerProvider, loaderFactory, bufferLevelProvider,
     * mediaTrackSelector, audioTrackIdStorage and deficiencyService are not disposed here.
     */
    @Override
    public void dispose() {
        this.durationProcessor.dispose();
        this.mediaSourceListener.dispose();
        // thumbnailService is disposed here even though it is also handed out through
        // getThumbnailService, so callers holding it should not use it after this runs.
        this.thumbnailService.dispose();
        // The three metadata translators are released together. metadataSchedule, which they sit
        // beside in the field list, is left as is.
        this.dashEventStreamMetadataTranslator.dispose();
        this.scteMetadataTranslator.dispose();
        this.dateRangeMetadataTranslator.dispose();
        this.sourceWindowTranslator.dispose();
        // Only the DRM service is released; the PeriodSourceProvider returned by
        // getDrmSessionManagerProvider stays undisposed.
        this.drmService.dispose();
        // availableVideoQualityProcessor is released here, after the DRM service, even though its
        // field is declared earlier; selectedVideoQualityProcessor follows a few lines later.
        this.availableVideoQualityProcessor.dispose();
        this.downloadQualityTranslator.dispose();
        this.trackChangeObserver.dispose();
        this.selectedVideoQualityProcessor.dispose();
        // The three subtitle processors are released back to back in field order.
        this.availableSubtitleTrackProcessor.dispose();
        this.selectedSubtitleTrackProcessor.dispose();
        this.forcedSubtitleTrackProcessor.dispose();
        // The audio processors are released in field order, skipping audioTrackIdStorage, which
        // sits between the subtitle and audio groups.
        this.availableAudioProcessor.dispose();
        this.selectedAudioProcessor.dispose();
        this.preferredAudioProcessor.dispose();
        // Last disposal call; deficiencyService comes after it in the field list but is not
        // disposed.
        this.autoPreferredAudioQualityProcessor.dispose();
    }

    /**
     * Produces text of the form SourceBundle(exoPlayer=A, store=B, castSourcesManager=null, ...,
     * deficiencyService=Z), with each value taken from that component's own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label is the field name, and the labels appear in declaration order, the same order
        // used by hashCode and equals.
        sb.append("SourceBundle(exoPlayer=");
        sb.append(this.exoPlayer);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", castSourcesManager=");
        // When castSourcesManager is null, StringBuilder.append(Object) writes the text null
        // instead of failing.
        sb.append(this.castSourcesManager);
        sb.append(", durationProcessor=");
        sb.append(this.durationProcessor);
        sb.append(", mediaSourceListener=");
        sb.append(this.mediaSourceListener);
        sb.append(", thumbnailService=");
        sb.append(this.thumbnailService);
        sb.append(", metadataSchedule=");
        sb.append(this.metadataSchedule);
        sb.append(", mediaSourceFactory=");
        sb.append(this.mediaSourceFactory);
        sb.append(", availableVideoQualityProcessor=");
        sb.append(this.availableVideoQualityProcessor);
        sb.append(", dashEventStreamMetadataTranslator=");
        sb.append(this.dashEventStreamMetadataTranslator);
        sb.append(", scteMetadataTranslator=");
        sb.append(this.scteMetadataTranslator);
        sb.append(", dateRangeMetadataTranslator=");
        sb.append(this.dateRangeMetadataTranslator);
        sb.append(", sourceWindowTranslator=");
        sb.append(this.sourceWindowTranslator);
        sb.append(", drmService=");
        sb.append(this.drmService);
        sb.append(", drmSessionManagerProvider=");
        sb.append(this.drmSessionManagerProvider);
        sb.append(", loaderFactory=");
        sb.append(this.loaderFactory);
        sb.append(", bufferLevelProvider=");
        sb.append(this.bufferLevelProvider);
        sb.append(", downloadQualityTranslator=");
        sb.append(this.downloadQualityTranslator);
        sb.append(", mediaTrackSelector=");
        sb.append(this.mediaTrackSelector);
        sb.append(", trackChangeObserver=");
        sb.append(this.trackChangeObserver);
        sb.append(", selectedVideoQualityProcessor=");
        sb.append(this.selectedVideoQualityProcessor);
        sb.append(", availableSubtitleTrackProcessor=");
        sb.append(this.availableSubtitleTrackProcessor);
        sb.append(", selectedSubtitleTrackProcessor=");
        sb.append(this.selectedSubtitleTrackProcessor);
        sb.append(", forcedSubtitleTrackProcessor=");
        sb.append(this.forcedSubtitleTrackProcessor);
        sb.append(", audioTrackIdStorage=");
        sb.append(this.audioTrackIdStorage);
        sb.append(", availableAudioProcessor=");
        sb.append(this.availableAudioProcessor);
        sb.append(", selectedAudioProcessor=");
        sb.append(this.selectedAudioProcessor);
        sb.append(", preferredAudioProcessor=");
        sb.append(this.preferredAudioProcessor);
        sb.append(", autoPreferredAudioQualityProcessor=");
        sb.append(this.autoPreferredAudioQualityProcessor);
        sb.append(", deficiencyService=");
        sb.append(this.deficiencyService);
        // Closing parenthesis that ends the field list opened by SourceBundle( above.
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the thirty component hashes with the running rule h = h * 31 + fieldHash, starting
     * from exoPlayer. Integer overflow wraps silently, which is fine for a hash. The fields are
     * the same ones equals compares, so equal bundles get equal hashes as long as k_2.a agrees
     * with each component's own hashCode.
     */
    @Override
    public int hashCode() {
        // First four terms: exoPlayer, store, then castSourcesManager, with 0 when it is null. For
        // example, hashes 1 and 2 with a null castSourcesManager give ((1*31+2)*31+0)*31 =
        // 33*31*31 = 31713, which is carried into the next line.
        int hashCode = ((((this.exoPlayer.hashCode() * 31) + this.store.hashCode()) * 31) + (this.castSourcesManager == null ? 0 : this.castSourcesManager.hashCode())) * 31;
        // The remaining twenty-six fields are folded in declaration order, each without a null
        // check, unlike castSourcesManager above. The final term, deficiencyService, is added
        // without a trailing multiply by 31.
        return ((((((((((((((((((((((((((((((((((((((((((((((((((((hashCode + this.durationProcessor.hashCode()) * 31) + this.mediaSourceListener.hashCode()) * 31) + this.thumbnailService.hashCode()) * 31) + this.metadataSchedule.hashCode()) * 31) + this.mediaSourceFactory.hashCode()) * 31) + this.availableVideoQualityProcessor.hashCode()) * 31) + this.dashEventStreamMetadataTranslator.hashCode()) * 31) + this.scteMetadataTranslator.hashCode()) * 31) + this.dateRangeMetadataTranslator.hashCode()) * 31) + this.sourceWindowTranslator.hashCode()) * 31) + this.drmService.hashCode()) * 31) + this.drmSessionManagerProvider.hashCode()) * 31) + this.loaderFactory.hashCode()) * 31) + this.bufferLevelProvider.hashCode()) * 31) + this.downloadQualityTranslator.hashCode()) * 31) + this.mediaTrackSelector.hashCode()) * 31) + this.trackChangeObserver.hashCode()) * 31) + this.selectedVideoQualityProcessor.hashCode()) * 31) + this.availableSubtitleTrackProcessor.hashCode()) * 31) + this.selectedSubtitleTrackProcessor.hashCode()) * 31) + this.forcedSubtitleTrackProcessor.hashCode()) * 31) + this.audioTrackIdStorage.hashCode()) * 31) + this.availableAudioProcessor.hashCode()) * 31) + this.selectedAudioProcessor.hashCode()) * 31) + this.preferredAudioProcessor.hashCode()) * 31) + this.autoPreferredAudioQualityProcessor.hashCode()) * 31) + this.deficiencyService.hashCode();
    }

    /**
     * Compares the thirty fields in declaration order with k_2.a and returns false at the first
     * one that fails, so later fields are never examined once a mismatch is found.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: a bundle always equals itself without any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so null input takes this branch. Because the
        // class is final, the other object can only be another SourceBundle.
        if (!(obj instanceof SourceBundle)) {
            return false;
        }
        SourceBundle sourceBundle = (SourceBundle) obj;
        if (!k_2.a(this.exoPlayer, sourceBundle.exoPlayer)) {
            return false;
        }
        if (!k_2.a(this.store, sourceBundle.store)) {
            return false;
        }
        // castSourcesManager goes through the same k_2.a call as the other fields; no separate
        // null branch is written here.
        if (!k_2.a(this.castSourcesManager, sourceBundle.castSourcesManager)) {
            return false;
        }
        if (!k_2.a(this.durationProcessor, sourceBundle.durationProcessor)) {
            return false;
        }
        if (!k_2.a(this.mediaSourceListener, sourceBundle.mediaSourceListener)) {
            return false;
        }
        if (!k_2.a(this.thumbnailService, sourceBundle.thumbnailService)) {
            return false;
        }
        if (!k_2.a(this.metadataSchedule, sourceBundle.metadataSchedule)) {
            return false;
        }
        if (!k_2.a(this.mediaSourceFactory, sourceBundle.mediaSourceFactory)) {
            return false;
        }
        if (!k_2.a(this.availableVideoQualityProcessor, sourceBundle.availableVideoQualityProcessor)) {
            return false;
        }
        if (!k_2.a(this.dashEventStreamMetadataTranslator, sourceBundle.dashEventStreamMetadataTranslator)) {
            return false;
        }
        if (!k_2.a(this.scteMetadataTranslator, sourceBundle.scteMetadataTranslator)) {
            return false;
        }
        if (!k_2.a(this.dateRangeMetadataTranslator, sourceBundle.dateRangeMetadataTranslator)) {
            return false;
        }
        if (!k_2.a(this.sourceWindowTranslator, sourceBundle.sourceWindowTranslator)) {
            return false;
        }
        if (!k_2.a(this.drmService, sourceBundle.drmService)) {
            return false;
        }
        if (!k_2.a(this.drmSessionManagerProvider, sourceBundle.drmSessionManagerProvider)) {
            return false;
        }
        if (!k_2.a(this.loaderFactory, sourceBundle.loaderFactory)) {
            return false;
        }
        if (!k_2.a(this.bufferLevelProvider, sourceBundle.bufferLevelProvider)) {
            return false;
        }
        if (!k_2.a(this.downloadQualityTranslator, sourceBundle.downloadQualityTranslator)) {
            return false;
        }
        if (!k_2.a(this.mediaTrackSelector, sourceBundle.mediaTrackSelector)) {
            return false;
        }
        if (!k_2.a(this.trackChangeObserver, sourceBundle.trackChangeObserver)) {
            return false;
        }
        if (!k_2.a(this.selectedVideoQualityProcessor, sourceBundle.selectedVideoQualityProcessor)) {
            return false;
        }
        if (!k_2.a(this.availableSubtitleTrackProcessor, sourceBundle.availableSubtitleTrackProcessor)) {
            return false;
        }
        if (!k_2.a(this.selectedSubtitleTrackProcessor, sourceBundle.selectedSubtitleTrackProcessor)) {
            return false;
        }
        if (!k_2.a(this.forcedSubtitleTrackProcessor, sourceBundle.forcedSubtitleTrackProcessor)) {
            return false;
        }
        if (!k_2.a(this.audioTrackIdStorage, sourceBundle.audioTrackIdStorage)) {
            return false;
        }
        if (!k_2.a(this.availableAudioProcessor, sourceBundle.availableAudioProcessor)) {
            return false;
        }
        if (!k_2.a(this.selectedAudioProcessor, sourceBundle.selectedAudioProcessor)) {
            return false;
        }
        if (!k_2.a(this.preferredAudioProcessor, sourceBundle.preferredAudioProcessor)) {
            return false;
        }
        if (!k_2.a(this.autoPreferredAudioQualityProcessor, sourceBundle.autoPreferredAudioQualityProcessor)) {
            return false;
        }
        if (!k_2.a(this.deficiencyService, sourceBundle.deficiencyService)) {
            return false;
        }
        // Reached only after all thirty comparisons have passed.
        return true;
    }
}
