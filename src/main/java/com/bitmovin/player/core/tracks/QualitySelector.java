package com.bitmovin.player.core.tracks;

import android.os.Handler;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.util.TrackLabelResolver;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.track.BitmovinTrackSelection.TrackSelectionOverrideFactory;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Base class for Quality Selectors.
 *
 * @param <E> Quality type
 */
public abstract class QualitySelector<E extends Quality> implements Disposable {

    /**
     * Replaced wholesale by updateQualities rather than mutated, except reset() which clears the
     * current list in place.
     */
    public List<E> qualities;
    public Format selectedFormat;
    public TrackGroup selectedTrackGroup;
    @NonNull
    public E currentQuality;
    public E selectedQuality;
    public ExoTrackSelection.Factory trackSelectionFactory;
    public BitmovinTrackSelector trackSelector;
    public ExoPlayerWrapper player;
    public EventEmitter3 eventEmitter;
    public ConfigService rendererCapabilities;
    public SourceProvider sourceProvider;
    @NonNull
    private Handler handler;
    private boolean disposed = false;

    private final E defaultQuality;
    private final int trackType;

    // Redirects to the format whose id equals the label of the requested format.
    public TrackSelectionOverrideFactory formatOverride = (group, trackTypeNotUse, index) -> {
        if (disposed || !isActive()) {
            // No override while disposed or inactive
            return C.INDEX_UNSET;
        }

        Format format = group.getFormat(index);
        // Formats not among this selector's qualities, including filtered ones, are never
        // redirected.
        E quality = findQualityById(format.id);
        if (quality == null) {
            return C.INDEX_UNSET;
        }

        String label = labelFor(format.id);
        // A label equal to the id would redirect to itself, so it is treated as no override.
        if (label == null || label.equals(format.id)) {
            return C.INDEX_UNSET;
        } else {
            return indexOfFormat(group, label);
        }
    };

    private final EventListener<PlayerEvent.PlaylistTransition> transitionListener = this::onPlaylistTransition;

    private void onPlaylistTransition(PlayerEvent.PlaylistTransition event) {
        // Only re-apply the current format when the selections contain a track of this selector's type.
        TrackSelectionArray trackSelections = player.getCurrentTrackSelections();
        // No track of a supported mime type means the transition is ignored and current state is
        // kept.
        TrackSelection trackSelection = findSelectedTrack(trackSelections);
        if (trackSelection == null) {
            return;
        }

        updateSelectedTrack(trackSelections);
        Format currentFormat = getCurrentFormat();
        // Applied via the handler so the format update runs after the current event dispatch
        // rather than inside it.
        handler.post(() -> applyFormat(currentFormat));
    }

    private void setQuality(E quality) {
        // Equal qualities cause no onQualityUpdated callback, so repeated selections stay silent.
        if (BitrateUtils.isEqual(currentQuality, quality)) {
            return;
        }

        E oldQuality = currentQuality;
        currentQuality = quality;

        onQualityUpdated(oldQuality, quality);
    }

    /**
     * Forward the format change to the selector.
     */
    private void handleFormatChange(EventTime eventTime, Format format) {
        // Ignore format notifications that don't apply to the selectors window index.
        if (eventTime.currentWindowIndex != eventTime.windowIndex) {
            return;
        }

        setSelectedFormat(format);
    }

    private final AnalyticsListener analyticsListener = new AnalyticsListener() {
        @Override
        public void onVideoInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
            // The disposed check stops format callbacks that arrive after dispose from
            // repopulating state that reset() cleared.
            if (trackType == C.TRACK_TYPE_VIDEO && !disposed) {
                handleFormatChange(eventTime, format);
            }
        }

        @Override
        public void onAudioInputFormatChanged(@NonNull EventTime eventTime, @NonNull Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
            if (trackType == C.TRACK_TYPE_AUDIO && !disposed) {
                handleFormatChange(eventTime, format);
            }
        }

        @Override
        public void onTracksChanged(@NonNull EventTime eventTime, @NonNull Tracks tracks) {
            // Stays null when no group of this type is selected, which clears the qualities below.
            TrackGroup selectedTrackGroup = null;

            for (Tracks.Group groupInfo : tracks.getGroups()) {
                // Only the first selected group of this selector's track type is used.
                if (groupInfo.getMediaTrackGroup().type == trackType && groupInfo.isSelected()) {
                    selectedTrackGroup = groupInfo.getMediaTrackGroup();
                    break;
                }
            }

            // Qualities are rebuilt only when the selected group actually changes, avoiding
            // redundant label resolution.
            if (!BitrateUtils.isEqual(QualitySelector.this.selectedTrackGroup, selectedTrackGroup)) {
                QualitySelector.this.selectedTrackGroup = selectedTrackGroup;
                updateQualities(selectedTrackGroup);
            }
        }
    };

    public E findQualityById(String id) {
        // Linear scan; with duplicate ids the first match wins. A quality with a null id would
        // throw here.
        for (E quality : qualities) {
            if (quality.getId().equals(id)) {
                return quality;
            }
        }
        return null;
    }

    /**
     * Updates the available qualities from the given track group.
     *
     * @param group track group to generate formats/qualities from.
     */
    public void updateQualities(TrackGroup group) {
        List<E> updatedQualities = new ArrayList<>();
        // Without a group there are no qualities.
        if (group == null) {
            qualities = updatedQualities;
            return;
        }

        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Leaves the previous qualities in place rather than clearing them, unlike the null-group
        // case.
        if (mappedTrackInfo == null) {
            // Do nothing while no mapped track info is available.
            return;
        }

        // Converting formats to qualities.
        for (int i = 0; i < group.length; i++) {
            Format selectorFormat = group.getFormat(i);
            // Filtered formats are reported through onTrackFiltered and left out of the list, so
            // indices in qualities need not match indices in the group.
            if (TrackFilterPolicy.isTrackFiltered(rendererCapabilities, mappedTrackInfo, group, i)) {
                onTrackFiltered(sourceProvider.getSource(), selectorFormat);
                continue;
            }
            updatedQualities.add(toQuality(selectorFormat));
        }
        qualities = updatedQualities;
    }

    public QualitySelector(
            int trackType,
            @NonNull E defaultQuality,
            @NonNull EventEmitter3 eventEmitter,
            @NonNull SourceProvider sourceProvider,
            @NonNull ConfigService rendererCapabilities,
            @NonNull ExoPlayerWrapper player,
            @NonNull BitmovinTrackSelector trackSelector,
            @NonNull ExoTrackSelection.Factory trackSelectionFactory,
            @NonNull Handler handler) {
        Objects.requireNonNull(defaultQuality);
        Objects.requireNonNull(player);
        Objects.requireNonNull(trackSelector);
        Objects.requireNonNull(trackSelectionFactory);

        this.trackType = trackType;
        this.defaultQuality = defaultQuality;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.rendererCapabilities = rendererCapabilities;
        this.player = player;
        this.trackSelector = trackSelector;
        this.trackSelectionFactory = trackSelectionFactory;
        this.handler = handler;

        // Must be set before reset(), which clears this list.
        qualities = new ArrayList<>();

        // reset() sets currentQuality to defaultQuality, so the @NonNull field is filled before
        // any subclass hook runs.
        reset();
        // Called from the constructor, so subclass fields initialised in their own constructors
        // are not yet set here.
        onInitialize();
    }

    /**
     * Selects a new Quality by its ID.
     *
     * @param id Quality's id
     */
    public void selectQualityById(String id) {
        if (id == null) {
            return;
        }

        // "auto" is matched case-insensitively and handled before lookup, so a quality whose id is
        // "auto" can never be selected directly.
        if (id.equalsIgnoreCase("auto")) {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
            DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();

            // Overrides of other track types are carried over unchanged by the builder.
            for (TrackSelectionOverride override : parameters.overrides.values().asList()) {
                // Only reset overrides of this selector's track type
                if (override.mediaTrackGroup.type != this.trackType) {
                    continue;
                }

                // Removing the override lets the selector choose adaptively within that group
                // instead of pinning one track.
                parametersBuilder.clearOverride(override.mediaTrackGroup);
            }

            trackSelector.setParameters(parametersBuilder.build());
            // Auto always reports defaultQuality as current, whatever the player then plays.
            setQuality(defaultQuality);
            return;
        }

        E selectedQuality = findQualityById(id);
        // Unknown ids, including filtered formats, are silently ignored.
        if (selectedQuality == null) {
            return;
        }

        // When the new quality equals the current, nothing needs to be done here.
        if (currentQuality == null || !(selectedQuality.getId().equals(currentQuality.getId()))) {
            MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo == null) {
                return;
            }

            Pair<TrackGroup, Integer> mappedTrack = findMappedTrack(mappedTrackInfo, id);
            if (mappedTrack == null) {
                return;
            }

            DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.getParameters().buildUpon();
            TrackSelectionOverride override = new TrackSelectionOverride(mappedTrack.first, Collections.singletonList(mappedTrack.second));
            // setOverrideForType replaces any existing override for the same track type, so only
            // one pinned group per type remains.
            parametersBuilder.setOverrideForType(override);
            DefaultTrackSelector.Parameters parameters = parametersBuilder.build();
            trackSelector.setParameters(parameters);

            setQuality(selectedQuality);
        }
    }

    /**
     * Find the 'Group' and the group position index of a given format id.
     *
     * @param info an mappedTrackInfo, extracted from the current selection.
     * @param id   id of a format.
     * @return a pair with the 'Group' and the group position index. Null returned, if nothing could be found.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public static Pair<TrackGroup, Integer> findMappedTrack(MappedTrackInfo info, String id) {
        // Searches every renderer and returns the first group containing the id, which may belong
        // to a different track type if ids collide.
        for (int i = 0; i < info.getRendererCount(); ++i) {
            TrackGroupArray trackGroups = info.getTrackGroups(i);
            if (trackGroups != null) {
                for (int j = 0; j < trackGroups.length; ++j) {
                    TrackGroup candidate = trackGroups.get(j);
                    int formatId = indexOfFormat(candidate, id);
                    if (formatId >= 0) {
                        return new Pair<>(candidate, formatId);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Further configure the selector if necessary.
     */
    public void onInitialize() {
    }

    private TrackSelection findSelectedTrack(TrackSelectionArray selections) {
        for (int i = 0; i < selections.length; i++) {
            // Cast assumes every non-null entry is an ExoTrackSelection; another TrackSelection
            // type would throw ClassCastException.
            ExoTrackSelection selection = (ExoTrackSelection) selections.get(i);
            if (selection != null) {
                Format format = selection.getSelectedFormat();
                if (format != null && isSupportedType(format.sampleMimeType)) {
                    return selection;
                }
            }
        }
        return null;
    }

    private void updateSelectedTrack(TrackSelectionArray trackSelection) {
        if (disposed) {
            return;
        }

        TrackSelection selection = findSelectedTrack(trackSelection);
        TrackGroup group = selection != null ? selection.getTrackGroup() : null;
        if (!BitrateUtils.isEqual(selectedTrackGroup, group)) {
            selectedTrackGroup = group;
            updateQualities(group);
        }
    }

    private void applyFormat(Format format) {
        setSelectedFormat(format);
    }

    /**
     * Returns the first index whose id matches; a null id never matches because null format ids
     * are skipped.
     */
    public static int indexOfFormat(TrackGroup group, String id) {
        for (int i = 0; i < group.length; i++) {
            String formatId = group.getFormat(i).id;
            if (formatId != null && formatId.equals(id)) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    /**
     * Reset all states
     */
    public void reset() {
        // Clears selection state without notifying listeners; selectedQuality becomes null without
        // a notifyQualityChanged call.
        selectedFormat = null;
        selectedTrackGroup = null;
        currentQuality = defaultQuality;
        selectedQuality = null;
        qualities.clear();
    }

    /**
     * Get the quality label
     *
     * @param id Quality's id
     */
    @Nullable
    public abstract String labelFor(String id);

    /**
     * Generic random unique identifier
     *
     * @return unique identifier
     */
    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Notify a new selected Quality
     *
     * @param oldQuality previously selected quality
     * @param newQuality new selected quality
     */
    public abstract void notifyQualityChanged(E oldQuality, E newQuality);

    /**
     * Called for a format that is filtered out of the available qualities
     *
     * @param source current source, if any
     * @param format filtered format
     */
    public abstract void onTrackFiltered(@Nullable InternalSource source, Format format);

    /**
     * Called when the current Quality changed
     *
     * @param oldQuality old current Quality
     * @param newQuality new current Quality
     */
    public abstract void onQualityUpdated(E oldQuality, E newQuality);

    /**
     * Check the mimetype supported by the quality selector
     *
     * @param mimeType mimetype to check
     */
    public abstract boolean isSupportedType(String mimeType);

    /**
     * Sets the selected format and notifies about the resulting quality.
     */
    public void setSelectedFormat(Format newFormat) {
        Format format = selectedFormat;
        // A null new format equal to a null current one also returns early, so clearing twice
        // notifies once.
        if (BitrateUtils.isEqual(newFormat, format)) {
            return;
        }

        E quality = null;

        if (newFormat != null) {
            quality = toQuality(newFormat);
        }

        // Captured before the field is overwritten so listeners receive the previous value as
        // oldQuality.
        E selectedQuality = this.selectedQuality;
        this.selectedFormat = newFormat;

        updateSelectedQuality(selectedQuality, quality);
    }

    private void updateSelectedQuality(E oldQuality, E newQuality) {
        this.selectedQuality = newQuality;
        notifyQualityChanged(oldQuality, newQuality);
    }

    public E toQuality(Format format) {
        E quality = qualityFromFormat(format);

        Source source = sourceProvider.getSource();
        // The source config may override labels; with no source the resolver receives a null
        // config.
        String label = TrackLabelResolver.getDisplayLabel(source != null ? source.getConfig() : null, quality);

        // withLabel runs only when the label actually differs, so an unchanged quality is returned
        // as is.
        if (!BitrateUtils.isEqual(label, quality.getLabel())) {
            quality = withLabel(quality, label);
        }

        return quality;
    }

    /**
     * Returns a copy of this Quality with a new label
     *
     * @param quality Quality for which to create a copy
     * @param label Label for the newly created Quality
     */
    public abstract E withLabel(E quality, String label);

    /**
     * Map a Format to a Quality
     *
     * @param format Format to map
     */
    public abstract E qualityFromFormat(Format format);

    /**
     * Get the current Format
     */
    public abstract Format getCurrentFormat();

    /**
     * Check if the Quality Selector active
     */
    public abstract boolean isActive();

    /**
     * Attach the Quality Selector
     */
    public void attach() {
        player.addAnalyticsListener(analyticsListener);
        eventEmitter.on(PlayerEvent.PlaylistTransition.class, transitionListener);
        // Clears state from any previous attachment so qualities are rebuilt from the next track
        // events.
        reset();
    }

    /**
     * Detach the Quality Selector
     */
    @Override
    public void dispose() {
        player.removeAnalyticsListener(analyticsListener);
        eventEmitter.off(transitionListener);
        reset();
        // Set last, after reset(); callbacks already queued on the handler can still call
        // applyFormat after this.
        disposed = true;
    }
}
