/*
 * Drives a remote Cast receiver for the player: seeks, live time shifts, playback rate and audio
 * or subtitle track changes are each queued onto the main handler and then sent through the
 * current session's RemoteMediaClient. Every remote helper looks up the current CastSession,
 * treats a disconnected one as absent, and quietly does nothing when there is no session or no
 * client. Event subscriptions are forwarded to the CastSessionController, which also supplies the
 * live and playing state used to choose behaviour. After dispose, the track, rate and time-shift
 * setters stop scheduling work.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events.PrivateEventBus;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.source.ClockSkewKt;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CastPlayerImpl implements CastMessagingService, PrivateEventBus<PrivateCastEvent> {
   private final CastContext castContext;
   /**
    * Target of every subscribe call and the source of the remote player state, whether live and
    * whether playing or buffering.
    */
   private final CastSessionController cafStateConverter;
   /**
    * Maps a local Source to its Cast queue item id for seeks into another source.
    */
   private final CastSourcesMapper castSourcesMapper;
   /**
    * Set by dispose and never cleared; setAudio, setSubtitle, setPlaybackSpeed and timeShift check
    * it before they queue any remote work.
    */
   private boolean disposed;
   private final EventEmitter3 eventEmitter;
   private final Handler mainHandler;
   private final SourceProvider sourceProvider;

   public CastPlayerImpl(CastContext castContext, Handler mainHandler, EventEmitter3 eventEmitter, SourceProvider sourceProvider, CastSessionController cafStateConverter, CastSourcesMapper castSourcesMapper) {
      Intrinsics.checkNotNullParameter(castContext, "castContext");
      Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
      Intrinsics.checkNotNullParameter(cafStateConverter, "cafStateConverter");
      Intrinsics.checkNotNullParameter(castSourcesMapper, "castSourcesMapper");
      this.castContext = castContext;
      this.mainHandler = mainHandler;
      this.eventEmitter = eventEmitter;
      this.sourceProvider = sourceProvider;
      this.cafStateConverter = cafStateConverter;
      this.castSourcesMapper = castSourcesMapper;
   }

   /**
    * Seeks a live stream relative to the end of the live seekable range: the target is that end
    * plus the converted offset, so a negative offset lands behind the live edge. An offset of
    * exactly 0 also sets seek-to-infinite, asking the receiver to follow the live edge.
    */
   private static final void seekLiveOnRemote(CastPlayerImpl player, double offset) {
      Intrinsics.checkNotNullParameter(player, "this$0");
      CastSession session = player.castContext.getSessionManager().getCurrentCastSession();
      if (session != null && !session.isConnected()) {
         session = null;
      }

      if (session != null) {
         RemoteMediaClient client = session.getRemoteMediaClient();
         if (client != null) {
            // the offset is relative to the end of the live seekable range
            long rangeEnd = client.getApproximateLiveSeekableRangeEnd();
            long offsetUnits = TimeUnits.toLongUnits(offset);
            MediaSeekOptions.Builder builder = new MediaSeekOptions.Builder();
            builder.setPosition(offsetUnits + rangeEnd);
            builder.setIsSeekToInfinite(offset == 0.0D);
            client.seek(builder.build());
         }
      }

   }

   /**
    * Applies the rate on the connected receiver; without a connected session or a client the call
    * is dropped.
    */
   private static final void setPlaybackRateOnRemote(CastPlayerImpl player, float rate) {
      Intrinsics.checkNotNullParameter(player, "this$0");
      CastSession session = player.castContext.getSessionManager().getCurrentCastSession();
      if (session != null && !session.isConnected()) {
         session = null;
      }

      if (session != null) {
         RemoteMediaClient client = session.getRemoteMediaClient();
         if (client != null) {
            client.setPlaybackRate(rate);
         }
      }

   }

   /**
    * Seeks inside the active source directly, comparing sources by identity. For any other source
    * it jumps to that source's queue item at the given position, and the callback restores play or
    * pause once the jump completes. If the source has no queue item id, a warning event and a log
    * entry are issued and no seek happens.
    */
   private static final void seekOnRemote(CastPlayerImpl player, Source to, long position) {
      Intrinsics.checkNotNullParameter(player, "this$0");
      Intrinsics.checkNotNullParameter(to, "$to");
      CastSession session = player.castContext.getSessionManager().getCurrentCastSession();
      if (session != null && !session.isConnected()) {
         session = null;
      }

      if (session != null) {
         RemoteMediaClient client = session.getRemoteMediaClient();
         if (client != null) {
            if (player.sourceProvider.getActiveSource() == to) {
               client.seek(new MediaSeekOptions.Builder().setPosition(position).build());
            } else {
               // jump to the other source's queue item and keep the current play state
               Integer itemId = player.castSourcesMapper.getQueueItemId(to);
               if (itemId != null) {
                  int queueItemId = itemId;
                  // Captured now, so the callback applies the play state from before the jump.
                  boolean playingOrBuffering = player.cafStateConverter.getPlayerState().isPlayingOrBuffering();
                  client.queueJumpToItem(queueItemId, position, new JSONObject())
                        .setResultCallback(new PlayPauseResultCallback<>(playingOrBuffering, client));
               } else {
                  player.reportSourceMappingFailure();
               }
            }
         }
      }

   }

   /**
    * Replaces the active tracks of one kind and leaves the others alone. The selector lists all
    * tracks of that kind; active ids outside that list are kept, then trackId is parsed as a long
    * and appended. Example: active [1, 5], audio tracks [1, 2] and trackId "2" give [5, 2];
    * trackId null or "abc" gives [5], which turns that kind off.
    */
   private static final void updateActiveTracksOnRemote(CastPlayerImpl player, Function1 allSelectableTracks, String trackId) {
      Intrinsics.checkNotNullParameter(player, "this$0");
      Intrinsics.checkNotNullParameter(allSelectableTracks, "$allSelectableTracks");
      CastSession session = player.castContext.getSessionManager().getCurrentCastSession();
      if (session != null && !session.isConnected()) {
         session = null;
      }

      if (session != null) {
         RemoteMediaClient client = session.getRemoteMediaClient();
         if (client != null) {
            Iterable selectableTracks = (Iterable)allSelectableTracks.invoke(client.getMediaStatus());
            ArrayList selectableIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectableTracks, 10));
            for (MediaTrack track : (Iterable<MediaTrack>)selectableTracks) {
               selectableIds.add(Long.valueOf(track.getId()));
            }

            // keep the active tracks of other kinds, replace those of this kind
            MediaStatus mediaStatus = client.getMediaStatus();
            long[] activeTrackIds;
            List activeIds;
            // With no media status or no active ids the list starts empty, so only the requested
            // track ends up active.
            if (mediaStatus != null && (activeTrackIds = mediaStatus.getActiveTrackIds()) != null) {
               ArrayList otherIds = new ArrayList<>();
               for (long activeId : activeTrackIds) {
                  if (!selectableIds.contains(activeId)) {
                     otherIds.add(Long.valueOf(activeId));
                  }
               }
               activeIds = CollectionsKt.toMutableList(otherIds);
            } else {
               activeIds = new ArrayList<>();
            }

            if (trackId != null) {
               Number parsedId = StringsKt.toLongOrNull(trackId);
               if (parsedId != null) {
                  activeIds.add(Long.valueOf(parsedId.longValue()));
               }
            }

            client.setActiveMediaTracks(CollectionsKt.toLongArray(activeIds));
         }
      }

   }

   /**
    * Emits a CastSourceMappingFailed warning to player listeners and writes the same message to
    * the cast logger.
    */
   private final void reportSourceMappingFailure() {
      this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed, "Seeking on the remote player is not possible, as the playlist state is inconsistent"));
      CastLogger.getLogger().warn("Seeking on the remote player is not possible, as the playlist state is inconsistent");
   }

   /**
    * Shared by setAudio and setSubtitle; the selector decides which kind of track is replaced, and
    * the remote update runs through ThreadingUtil on the main handler.
    */
   private final void scheduleTrackUpdate(String trackId, Function1<? super MediaStatus, ? extends List<MediaTrack>> allSelectableTracks) {
      ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> {
         updateActiveTracksOnRemote(CastPlayerImpl.this, allSelectableTracks, trackId);
      });
   }

   /**
    * Subscriptions are not stored here; each variant passes its arguments unchanged to the
    * CastSessionController, which raises the cast events.
    */
   @Override
   public <E extends PrivateCastEvent> void subscribe(PrivateEventListener<E> eventListener) {
      Intrinsics.checkNotNullParameter(eventListener, "eventListener");
      this.cafStateConverter.subscribe(eventListener);
   }

   @Override
   public <E extends PrivateCastEvent> void subscribe(Class<E> eventClass, PrivateEventListener<E> eventListener) {
      Intrinsics.checkNotNullParameter(eventClass, "eventClass");
      Intrinsics.checkNotNullParameter(eventListener, "eventListener");
      this.cafStateConverter.subscribe(eventClass, eventListener);
   }

   @Override
   public <E extends PrivateCastEvent> void subscribeAll(Function1<? super E, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.cafStateConverter.subscribeAll(action);
   }

   @Override
   public <E extends PrivateCastEvent> void subscribeTo(KClass<E> eventClass, Function1<? super E, Unit> action) {
      Intrinsics.checkNotNullParameter(eventClass, "eventClass");
      Intrinsics.checkNotNullParameter(action, "action");
      this.cafStateConverter.subscribeTo(eventClass, action);
   }

   /**
    * Resets the session controller's player state first, then flags this instance so later setter
    * calls are ignored.
    */
   @Override
   public void dispose() {
      this.cafStateConverter.resetPlayerState();
      this.disposed = true;
   }

   /**
    * Negative positions are clamped to 0 before conversion with TimeUnits.toLongUnits; for
    * example, -3.5 seeks to 0.
    */
   @Override
   public void seek(Source to, double position) {
      Intrinsics.checkNotNullParameter(to, "to");
      double clampedPosition = position;
      if (position < 0.0D) {
         clampedPosition = 0.0D;
      }

      long positionUnits = TimeUnits.toLongUnits(clampedPosition);
      ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> {
         seekOnRemote(CastPlayerImpl.this, to, positionUnits);
      });
   }

   /**
    * The trackId is parsed as a numeric Cast track id on the main thread; null or a non-numeric id
    * leaves no audio track of the selector's list active.
    */
   @Override
   public void setAudio(String trackId) {
      if (!this.disposed) {
         this.scheduleTrackUpdate(trackId, (Function1)AudioTrackSelector.INSTANCE);
      }

   }

   @Override
   public void setPlaybackSpeed(float speed) {
      if (!this.disposed) {
         ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> {
            setPlaybackRateOnRemote(CastPlayerImpl.this, speed);
         });
      }

   }

   /**
    * Same flow as setAudio, but over the subtitle tracks; null turns subtitles off.
    */
   @Override
   public void setSubtitle(String trackId) {
      if (!this.disposed) {
         this.scheduleTrackUpdate(trackId, (Function1)SubtitleTrackSelector.INSTANCE);
      }

   }

   /**
    * Acts only on live content and only before dispose. Positive offsets pass through
    * ClockSkewKt.clampClockOffset first; zero and negative offsets are used unchanged, and 0 seeks
    * to the live edge.
    */
   @Override
   public void timeShift(double offset) {
      if (!this.disposed && this.cafStateConverter.getPlayerState().isLive()) {
         double adjustedOffset;
         if (offset > 0.0D) {
            adjustedOffset = ClockSkewKt.clampClockOffset(offset);
         } else {
            adjustedOffset = offset;
         }

         ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> {
            seekLiveOnRemote(CastPlayerImpl.this, adjustedOffset);
         });
      }

   }
}
