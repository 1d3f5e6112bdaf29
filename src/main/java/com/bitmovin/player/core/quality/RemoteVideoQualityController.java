/*
 * Mirrors the video qualities that a cast device reports through private cast events, instead of
 * choosing them locally. The constructor subscribes at once. The available-qualities event
 * replaces the list through updateQualities, and the remote-change event updates currentQuality
 * and emits VideoQualityChanged. dispose removes both listeners before the superclass teardown,
 * while subscribe adds them after the superclass's own subscription.
 */
package com.bitmovin.player.core.quality;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.QualityManager;
import com.bitmovin.player.event.PrivateCastEvent;

public class RemoteVideoQualityController extends QualityManager<VideoQuality> implements VideoQualityService {
    /**
     * Both listeners are kept as fields so that the same objects passed to addEventListener can be
     * removed again in dispose.
     */
    private final PrivateEventListener<PrivateCastEvent.GetAvailableVideoQualities> availableQualitiesListener = this::onAvailableVideoQualities;
    private final PrivateEventListener<PrivateCastEvent.RemoteVideoQualityChanged> remoteQualityChangedListener = this::onRemoteVideoQualityChanged;

    public RemoteVideoQualityController(@NonNull CastMessagingService device,
                                        @NonNull PlayerEventEmitter eventEmitter,
                                        @NonNull SourceProvider sourceProvider) {
        super(VideoQualityService.VIDEO_TYPE, device, eventEmitter, sourceProvider);
        subscribe();
    }

    private void onAvailableVideoQualities(PrivateCastEvent.GetAvailableVideoQualities getAvailableVideoQuality) {
        updateQualities(getAvailableVideoQuality.getVideoQualities());
    }

    private void onRemoteVideoQualityChanged(PrivateCastEvent.RemoteVideoQualityChanged remoteVideoQualityChanged) {
        // A change without a target id is ignored.
        if (remoteVideoQualityChanged.getTargetQualityId() == null) return;

        VideoQuality targetQuality = findQualityById(remoteVideoQualityChanged.getTargetQualityId());
        // If the source id matches no known quality, sourceQuality is null and the emitted event
        // carries null as the old quality.
        VideoQuality sourceQuality = findQualityById(remoteVideoQualityChanged.getSourceQualityId());

        // This is a reference comparison, so a change whose target resolves to the same instance
        // as its source updates nothing and emits nothing.
        if (targetQuality != null && targetQuality != sourceQuality) {
            currentQuality = targetQuality;

            eventEmitter.emit(new SourceEvent.VideoQualityChanged(sourceQuality, targetQuality));
        }
    }

    @Override
    public VideoQuality withLabel(VideoQuality videoQuality, String label) {
        // Builds a new VideoQuality that copies every field except the label, leaving the original
        // untouched.
        return new VideoQuality(videoQuality.getId(), label, videoQuality.getBitrate(),
                videoQuality.getCodec(), videoQuality.getFrameRate(), videoQuality.getWidth(), videoQuality.getHeight());
    }

    @Override
    public void dispose() {
        eventBus.removeEventListener(availableQualitiesListener);
        eventBus.removeEventListener(remoteQualityChangedListener);

        super.dispose();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        eventBus.addEventListener(PrivateCastEvent.GetAvailableVideoQualities.class, availableQualitiesListener);
        eventBus.addEventListener(PrivateCastEvent.RemoteVideoQualityChanged.class, remoteQualityChangedListener);
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        // Returns null until playerState is set.
        return playerState != null ? playerState.getPlaybackVideoData() : null;
    }
}
