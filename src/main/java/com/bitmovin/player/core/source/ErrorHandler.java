/*
 * Turns errors raised by the wrapped player into deficiency reports. The constructor registers an
 * anonymous listener whose only non-empty callback, onPlayerError, forwards jc.o_2 errors to one
 * of three handlers chosen by the value of their field o. Errors with o equal 0, and DRM failures
 * found among o equal 1, go to the deficiency service of the owning source, which is looked up
 * through SourceIdResolver and SourceProvider. The remaining cases go to the player-wide service.
 * dispose sets a flag that mutes the listener and then unregisters it.
 */
package com.bitmovin.player.core.source;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.deficiency.ExceptionUtil;
import com.bitmovin.player.core.deficiency.PlayerDeficiencyService;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jc.b2_2;
import jc.b3_2;
import jc.d2_2;
import jc.w2_2;
import jc.y1_2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Disposable {
    private final PlayerDeficiencyService deficiencyService;
    /**
     * Set once by dispose and checked first in onPlayerError, so an error delivered after disposal
     * produces no report.
     */
    private boolean disposed;
    private final ExoPlayerWrapper exoPlayer;
    /**
     * Kept so that dispose can remove the same instance that the constructor registered.
     */
    private final d2_2.c_2 listener;
    private final SourceProvider sourceProvider;

    public ErrorHandler(PlayerDeficiencyService deficiencyService, ExoPlayerWrapper exoPlayer, SourceProvider sourceProvider) {
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
        this.sourceProvider = sourceProvider;
        // Every callback in this listener except onPlayerError is empty, so it reacts to errors
        // only.
        d2_2.c_2 playerListener = new d2_2.c_2() {
            public void onAudioAttributesChanged(lc.d_2 audioAttributes) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(d2_2.a_2 commands) {
            }

            @Override
            @Deprecated
            public void onCues(List list) {
            }

            @Override
            public void onCues(zd.c_2 cueGroup) {
            }

            @Override
            public void onDeviceInfoChanged(jc.n_2 deviceInfo) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(d2_2 player, d2_2.b_2 events) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
            }

            @Override
            public void onMediaItemTransition(@Nullable jc.b1_2 mediaItem, int reason) {
            }

            @Override
            public void onMediaMetadataChanged(jc.d1_2 mediaMetadata) {
            }

            @Override
            public void onMetadata(dd.a_2 metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(b2_2 playbackParameters) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerError(y1_2 error) {
                jc.o_2 playbackException;
                Intrinsics.checkNotNullParameter(error, "error");
                if (ErrorHandler.this.disposed) {
                    return;
                }
                // An error that is not a jc.o_2 leaves playbackException null and is dropped
                // without any report.
                if (error instanceof jc.o_2) {
                    playbackException = (jc.o_2) error;
                } else {
                    playbackException = null;
                }
                if (playbackException != null) {
                    // Dispatch by exception type: source, renderer, unexpected
                    int type = playbackException.o;
                    // Values of o other than 0, 1 or 2 match no branch and are not reported.
                    if (type == 0) {
                        ErrorHandler.this.handleSourceError(playbackException);
                    } else if (type == 1) {
                        ErrorHandler.this.handlePlaybackError(playbackException);
                    } else if (type == 2) {
                        ErrorHandler.this.handleUnexpectedError(playbackException);
                    }
                }
            }

            @Override
            public void onPlayerErrorChanged(@Nullable y1_2 playbackException) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            public void onPlaylistMetadataChanged(jc.d1_2 mediaMetadata) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPositionDiscontinuity(d2_2.d_2 positionInfo, d2_2.d_2 positionInfo2, int reason) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTimelineChanged(w2_2 timeline, int reason) {
            }

            public void onTrackSelectionParametersChanged(je.z_2 trackSelectionParameters) {
            }

            @Override
            public void onTracksChanged(b3_2 tracks) {
            }

            @Override
            public void onVideoSizeChanged(oe.r_2 videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }
        };
        this.listener = playerListener;
        // Registration happens inside the constructor, so each ErrorHandler reports from the
        // moment it is built until dispose.
        exoPlayer.addListener(playerListener);
    }

    /**
     * Reports with SourceErrorCode.General to the owning source's service. It passes the
     * exception's cause as the throwable and takes the single detail string from the unwrapped
     * exception's message.
     */
    private final void handleSourceError(jc.o_2 playbackException) {
        DeficiencyService resolveErrorReporter = resolveErrorReporter(playbackException);
        // When no source can be resolved, for example because the exception carries no t value,
        // the error is dropped with no fallback to the player-wide service.
        if (resolveErrorReporter == null) {
            return;
        }
        Throwable unwrap = ExceptionUtil.unwrap(playbackException);
        SourceErrorCode sourceErrorCode = SourceErrorCode.General;
        ne.a_2.e(playbackException.o == 0);
        IOException iOException = (IOException) playbackException.getCause();
        // The cause must be non-null, since requireNonNull throws NullPointerException otherwise.
        Objects.requireNonNull(iOException);
        String[] strArr = new String[1];
        String message = unwrap.getMessage();
        // A null message becomes an empty string, so the detail array holds no null.
        if (message == null) {
            message = "";
        }
        strArr[0] = message;
        resolveErrorReporter.a(sourceErrorCode, iOException, strArr);
    }

    /**
     * Reports straight to the player-wide service with PlayerErrorCode.General and resolves no
     * source. The RuntimeException returned by c() is the throwable, and the message comes from
     * unwrapping the result of a second c() call.
     */
    private final void handleUnexpectedError(jc.o_2 playbackException) {
        PlayerDeficiencyService deficiencyService = this.deficiencyService;
        PlayerErrorCode playerErrorCode = PlayerErrorCode.General;
        RuntimeException c = playbackException.c();
        String[] strArr = new String[1];
        String message = ExceptionUtil.unwrap(playbackException.c()).getMessage();
        if (message == null) {
            message = "";
        }
        strArr[0] = message;
        deficiencyService.a(playerErrorCode, c, strArr);
    }

    /**
     * Maps the exception to a source id using SourceIdResolver and the player's current timeline,
     * then looks that source up. It returns null if either step yields nothing, which makes both
     * callers drop the error.
     */
    private final DeficiencyService resolveErrorReporter(jc.o_2 playbackException) {
        String sourceId = SourceIdResolver.resolveSourceId(playbackException, this.exoPlayer.getCurrentTimeline());
        if (sourceId == null) {
            return null;
        }
        InternalSource internalSource = this.sourceProvider.getInternalSource(sourceId);
        if (internalSource != null) {
            return internalSource.getDeficiencyService();
        }
        return null;
    }

    /**
     * Unwraps the non-null cause and splits on its type. A MediaCodec.CryptoException goes to
     * handleDrmError at source level; anything else goes to the player-wide service as
     * PlayerErrorCode.General together with the unwrapped throwable.
     */
    private final void handlePlaybackError(jc.o_2 playbackException) {
        boolean z;
        ne.a_2.e(playbackException.o == 1);
        Throwable cause = playbackException.getCause();
        Objects.requireNonNull(cause);
        Throwable unwrap = ExceptionUtil.unwrap((Exception) cause);
        if (unwrap instanceof MediaCodec.CryptoException) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            handleDrmError(playbackException, (MediaCodec.CryptoException) unwrap);
            // Returning here keeps a DRM failure from also being reported as a general player
            // error.
            return;
        }
        PlayerDeficiencyService playerDeficiencyService = this.deficiencyService;
        PlayerErrorCode playerErrorCode = PlayerErrorCode.General;
        String[] strArr = new String[1];
        String message = unwrap.getMessage();
        if (message == null) {
            message = "";
        }
        strArr[0] = message;
        playerDeficiencyService.a(playerErrorCode, unwrap, strArr);
    }

    /**
     * Chooses the code from the crypto error: errorCode 2 gives DrmKeyExpired and any other value
     * gives DrmGeneral. The report goes to the source's service, so a source that cannot be
     * resolved means no report.
     */
    private final void handleDrmError(jc.o_2 playbackException, MediaCodec.CryptoException cryptoException) {
        DeficiencyService resolveErrorReporter = resolveErrorReporter(playbackException);
        if (resolveErrorReporter == null) {
            return;
        }
        SourceErrorCode sourceErrorCode = cryptoException.getErrorCode() == 2 ? SourceErrorCode.DrmKeyExpired : SourceErrorCode.DrmGeneral;
        String[] strArr = new String[1];
        String message = cryptoException.getMessage();
        if (message == null) {
            message = "";
        }
        strArr[0] = message;
        resolveErrorReporter.a(sourceErrorCode, cryptoException, strArr);
    }

    @Override
    public void dispose() {
        // The flag is set before removal, so a callback that still reaches the listener returns
        // early.
        this.disposed = true;
        this.exoPlayer.removeListener(this.listener);
    }
}
