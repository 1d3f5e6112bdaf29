/*
 * Keeps the audio quality list and the current quality in step with a cast receiver. The
 * constructor subscribes to two private cast events. One replaces the available qualities. The
 * other moves currentQuality and emits a SourceEvent.AudioQualityChanged. Playback audio data is
 * read from the held player state. dispose detaches both listeners through the same stored
 * references before the base class cleans up.
 */
package com.bitmovin.player.core.audio3;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.QualityManager;
import com.bitmovin.player.event.PrivateCastEvent;

public class CastAudioQualityManager extends QualityManager<AudioQuality> implements PlaybackAudioQualityProvider {
    public CastAudioQualityManager(@NonNull CastMessagingService castMessagingService, @NonNull EventEmitter3 eventEmitter, @NonNull SourceProvider sourceProvider) {
        super(PlaybackAudioQualityProvider.AUTO_QUALITY, castMessagingService, eventEmitter, sourceProvider);
        subscribe();
    }

    /**
     * Listeners are kept in fields so the identical references given to on() can later be passed
     * to off().
     */
    private final PrivateEventListener<PrivateCastEvent.GetAvailableAudioQualities> qualitiesListener =
            CastAudioQualityManager.this::onAvailableAudioQualities;

    private final PrivateEventListener<PrivateCastEvent.RemoteAudioQualityChanged> changeListener =
            CastAudioQualityManager.this::onRemoteAudioQualityChanged;

    private void onAvailableAudioQualities(PrivateCastEvent.GetAvailableAudioQualities event) {
        updateQualities(event.getAudioQualities());
    }

    private void onRemoteAudioQualityChanged(PrivateCastEvent.RemoteAudioQualityChanged event) {
        if (event.getTargetQualityId() == null) {
            return;
        }

        AudioQuality quality = findQualityById(event.getTargetQualityId());
        AudioQuality newQuality = findQualityById(event.getSourceQualityId());
        // Only a target id found in the list that differs from the source-id quality updates
        // state. An unknown target leaves both state and events untouched.
        if (quality != null && quality != newQuality) {
            currentQuality = quality;
            // The quality found by source id is reported as the old quality and can be null; the
            // target quality is the new one.
            eventEmitter.emit(new SourceEvent.AudioQualityChanged(newQuality, quality));
        }
    }

    @Override
    public AudioQuality withLabel(AudioQuality toBeEdited, String newLabel){
        return new AudioQuality(toBeEdited.getId(), newLabel, toBeEdited.getBitrate(), toBeEdited.getCodec());
    }

    @Override
    public void dispose() {
        eventBus.off(qualitiesListener);
        eventBus.off(changeListener);
        super.dispose();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        eventBus.on(PrivateCastEvent.GetAvailableAudioQualities.class, qualitiesListener);
        eventBus.on(PrivateCastEvent.RemoteAudioQualityChanged.class, changeListener);
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        PlayerState playerState = this.playerState;
        // Returns null while no player state is held.
        return playerState != null ? playerState.getPlaybackAudioData() : null;
    }
}
