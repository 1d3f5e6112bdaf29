/*
 * Shared helpers for passing player events and strings to a web UI. Two fixed lists of event
 * classes split fullscreen and picture-in-picture events (b) from the larger set returned by a().
 * b(T) maps an event to an "on"-prefixed handler name. d and e prepare strings, either as a
 * single-quoted literal or as a URI component with dots escaped. The lt.b_2 value is created only
 * on the first call of c().
 */
package com.bitmovin.player.ui.web.b;

import android.net.Uri;
import android.webkit.URLUtil;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import app.util.m_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import lq.r_2;

public final class c_2 {
    /**
     * Filled from c_2$a the first time d() reads it, and reused on every later call.
     */
    private static final Lazy a_5 = LazyKt.lazy(c_2$a.a);
    /**
     * Five classes: fullscreen enabled and disabled, fullscreen enter and exit, and
     * picture-in-picture availability changes.
     */
    private static final List<KClass<? extends PlayerEvent>> b = m_2.l(new KClass[]{Reflection.a(PlayerEvent.FullscreenEnabled.class), Reflection.a(PlayerEvent.FullscreenDisabled.class), Reflection.a(PlayerEvent.PictureInPictureAvailabilityChanged.class), Reflection.a(PlayerEvent.FullscreenEnter.class), Reflection.a(PlayerEvent.FullscreenExit.class)});
    /**
     * Mixes PlayerEvent and SourceEvent classes, including the four that b(T) names specially.
     * None of the five classes in b appears here.
     */
    private static final List<KClass<? extends Event>> c = m_2.l(new KClass[]{Reflection.a(PlayerEvent.Play.class), Reflection.a(PlayerEvent.Paused.class), Reflection.a(PlayerEvent.StallStarted.class), Reflection.a(PlayerEvent.StallEnded.class), Reflection.a(PlayerEvent.PlaybackFinished.class), Reflection.a(PlayerEvent.Seek.class), Reflection.a(PlayerEvent.Seeked.class), Reflection.a(PlayerEvent.TimeChanged.class), Reflection.a(PlayerEvent.CastStart.class), Reflection.a(PlayerEvent.CastTimeUpdated.class), Reflection.a(PlayerEvent.CastAvailable.class), Reflection.a(PlayerEvent.CastPaused.class), Reflection.a(PlayerEvent.CastPlaying.class), Reflection.a(PlayerEvent.CastPlaybackFinished.class), Reflection.a(PlayerEvent.Error.class), Reflection.a(SourceEvent.Error.class), Reflection.a(PlayerEvent.CueEnter.class), Reflection.a(PlayerEvent.CueExit.class), Reflection.a(SourceEvent.Load.class), Reflection.a(SourceEvent.Loaded.class), Reflection.a(SourceEvent.Unloaded.class), Reflection.a(PlayerEvent.TimeShifted.class), Reflection.a(PlayerEvent.TimeShift.class), Reflection.a(PlayerEvent.DvrWindowExceeded.class), Reflection.a(PlayerEvent.Muted.class), Reflection.a(PlayerEvent.Unmuted.class), Reflection.a(SourceEvent.SubtitleAdded.class), Reflection.a(SourceEvent.SubtitleTrackAdded.class), Reflection.a(SourceEvent.SubtitleTrackChanged.class), Reflection.a(SourceEvent.SubtitleChanged.class), Reflection.a(SourceEvent.SubtitleRemoved.class), Reflection.a(SourceEvent.SubtitleTrackRemoved.class), Reflection.a(PlayerEvent.AdStarted.class), Reflection.a(SourceEvent.AudioAdded.class), Reflection.a(SourceEvent.AudioTrackAdded.class), Reflection.a(PlayerEvent.AdSkipped.class), Reflection.a(PlayerEvent.AdError.class), Reflection.a(PlayerEvent.AdFinished.class), Reflection.a(PlayerEvent.AdClicked.class), Reflection.a(PlayerEvent.AdScheduled.class), Reflection.a(SourceEvent.VideoDownloadQualityChanged.class), Reflection.a(PlayerEvent.VideoPlaybackQualityChanged.class), Reflection.a(SourceEvent.VideoQualityChanged.class), Reflection.a(SourceEvent.VideoQualityAdded.class), Reflection.a(SourceEvent.VideoQualityRemoved.class), Reflection.a(SourceEvent.AudioQualityChanged.class), Reflection.a(SourceEvent.AudioDownloadQualityChanged.class), Reflection.a(PlayerEvent.AudioPlaybackQualityChanged.class), Reflection.a(SourceEvent.AudioTrackChanged.class), Reflection.a(SourceEvent.AudioChanged.class), Reflection.a(SourceEvent.AudioRemoved.class), Reflection.a(SourceEvent.AudioTrackRemoved.class), Reflection.a(PlayerEvent.VrStereoChanged.class), Reflection.a(PlayerEvent.VrViewingDirectionChanged.class), Reflection.a(PlayerEvent.VrViewingDirectionChange.class), Reflection.a(PlayerEvent.Ready.class), Reflection.a(PlayerEvent.Playing.class), Reflection.a(PlayerEvent.PlaylistTransition.class)});

    // Handler name for an event: "on" plus the event's simple class name, except for the errors and source loading.
    private static final <T extends Event> String b(T event) {
        String handlerName;
        // Classes are compared exactly, so a subclass of one of these four gets the generic
        // simple-name handler instead.
        if (event.getClass() == PlayerEvent.Error.class) {
            handlerName = "onPlayerError";
        } else if (event.getClass() == SourceEvent.Error.class) {
            handlerName = "onSourceError";
        } else if (event.getClass() == SourceEvent.Load.class) {
            handlerName = "onSourceLoad";
        } else if (event.getClass() == SourceEvent.Loaded.class) {
            handlerName = "onSourceLoaded";
        } else {
            // Example: PlayerEvent.TimeChanged gives "onTimeChanged". Without the branches above,
            // PlayerEvent.Error and SourceEvent.Error would both become "onError".
            StringBuilder builder = android.support.v4.media.c_2.b("on");
            String simpleName = Reflection.a(event.getClass()).q();
            Intrinsics.c(simpleName);
            handlerName = builder.append(simpleName).toString();
        }
        return handlerName;
    }

    // Wraps the value in single quotes and escapes the single quotes inside it.
    private static final String d(String str) {
        // Example: it's -> 'it\'s'. Backslashes are doubled first, so they stay literal and cannot
        // swallow the closing quote.
        return androidx.emoji2.text.flatbuffer.a_2.b('\'').append(r_2.A(r_2.A(str, "\\", "\\\\"), "'", "\\'")).append('\'').toString();
    }

    public static final String a(Event event) {
        return b(event);
    }

    public static final String a(String str) {
        return d(str);
    }

    /**
     * Returns the shared list itself, the same instance on every call.
     */
    public static final List a() {
        return c;
    }

    public static final String b(String str) {
        return e(str);
    }

    public static final List b() {
        return b;
    }

    public static final lt.b_2 c() {
        return d();
    }

    /**
     * Delegates to URLUtil.isValidUrl, which checks only the scheme prefix and returns false for
     * null or empty input.
     */
    public static final boolean c(String str) {
        return URLUtil.isValidUrl(str);
    }

    private static final lt.b_2 d() {
        return (lt.b_2) a_5.getValue();
    }

    // URI-encodes the value and also escapes the dots, which Uri.encode leaves as they are.
    private static final String e(String str) {
        // Example: "a.b c" is encoded as "a.b%20c" and then becomes "a%2Eb%20c".
        String encode = Uri.encode(str);
        Intrinsics.e(encode, "encode(string)");
        // Replacing after encoding keeps the "%" of "%2E" from being encoded a second time.
        return r_2.A(encode, ".", "%2E");
    }
}
