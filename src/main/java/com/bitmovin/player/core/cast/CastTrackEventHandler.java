/*
 * Turns track lists received over the cast messaging channel into store actions. The constructor
 * builds one handler for available subtitles and one for available audio, then subscribes both
 * with the messaging service. Each handler reads the current source id from the store's playback
 * state and dispatches a SetRemoteSubtitleTracks or SetRemoteAudioTracks action carrying the
 * event's tracks. dispose unsubscribes both handlers.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceAction;
import com.bitmovin.player.event.PrivateCastEvent;

import gn.Unit;
import un.Function1;
import vn.Intrinsics;
import vn.Lambda;
import vn.Reflection;

public final class CastTrackEventHandler implements Disposable {
    private final PlayerStore store;
    private final CastMessagingService messagingService;
    /**
     * Kept in fields so that dispose can pass the very instances that were subscribed.
     */
    private final Function1<PrivateCastEvent.GetAvailableSubtitles, Unit> subtitleHandler;
    private final Function1<PrivateCastEvent.GetAvailableAudio, Unit> audioHandler;

    public CastTrackEventHandler(PlayerStore playerStore, CastMessagingService castMessagingService) {
        Intrinsics.checkNotNullParameter(playerStore, "store");
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        this.store = playerStore;
        this.messagingService = castMessagingService;
        final class AvailableSubtitlesHandler extends Lambda implements Function1 {
            public AvailableSubtitlesHandler() {
                super(1);
            }

            public final void onAvailableSubtitles(PrivateCastEvent.GetAvailableSubtitles getAvailableSubtitles) {
                Intrinsics.checkNotNullParameter(getAvailableSubtitles, "it");
                // The source id is read when the event arrives. The tracks are therefore attached
                // to whichever source the store holds as current at that moment, not the one
                // current when this handler was made.
                CastTrackEventHandler.getStore(CastTrackEventHandler.this).dispatch(new SourceAction.SetRemoteSubtitleTracks((String) CastTrackEventHandler.getStore(CastTrackEventHandler.this).getPlaybackState().getSourceId().getValue(), hn.m_2.Q(getAvailableSubtitles.getSubtitleTracks())));
            }

            @Override
            public Object invoke(Object o) {
                onAvailableSubtitles((PrivateCastEvent.GetAvailableSubtitles) o);
                return Unit.INSTANCE;
            }
        }
        this.subtitleHandler = new AvailableSubtitlesHandler();
        final class AvailableAudioHandler extends Lambda implements Function1 {
            public AvailableAudioHandler() {
                super(1);
            }

            public final void onAvailableAudio(PrivateCastEvent.GetAvailableAudio getAvailableAudio) {
                Intrinsics.checkNotNullParameter(getAvailableAudio, "it");
                // Same flow as the subtitle handler, using the audio track list and the audio
                // action.
                CastTrackEventHandler.getStore(CastTrackEventHandler.this).dispatch(new SourceAction.SetRemoteAudioTracks((String) CastTrackEventHandler.getStore(CastTrackEventHandler.this).getPlaybackState().getSourceId().getValue(), hn.m_2.Q(getAvailableAudio.getAudioTracks())));
            }

            @Override
            public Object invoke(Object o) {
                onAvailableAudio((PrivateCastEvent.GetAvailableAudio) o);
                return Unit.INSTANCE;
            }
        }
        this.audioHandler = new AvailableAudioHandler();
        // Subscription happens only after both handler fields are assigned, so neither subscribe
        // call receives an unset handler.
        castMessagingService.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.GetAvailableSubtitles.class), this.subtitleHandler);
        castMessagingService.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.GetAvailableAudio.class), this.audioHandler);
    }

    /**
     * Static accessor through which the inner handler classes reach the private store.
     */
    public static final PlayerStore getStore(CastTrackEventHandler castTrackEventHandler) {
        return castTrackEventHandler.store;
    }

    @Override  // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.messagingService.unsubscribe(this.audioHandler);
        this.messagingService.unsubscribe(this.subtitleHandler);
    }
}
