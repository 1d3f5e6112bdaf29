/*
 * Converts a PlaybackConfig to and from a nine-element structure in which every element is
 * optional. serialize skips each element whose value equals a fixed default unless composite.v
 * returns true. deserialize substitutes those same defaults for any element it did not read, so a
 * skipped element comes back with the value it had. The defaults must therefore agree in both
 * methods: false for autoplay, muted and tunneled playback, true for time shift, SeekMode.Exact,
 * MediaFilter.Loose for both filters, and the two fixed codec lists. Element indices 0 to 8 follow
 * the order of the b calls in the static block.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.media.MediaFilter;

import java.util.List;
import java.util.Objects;

public final class PlaybackConfigSerializer implements yq.c_2<PlaybackConfig> {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.PlaybackConfigSerializer INSTANCE = new PlaybackConfigSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // The count 9 matches the nine b calls. Every flag is true because deserialize requires
        // none of the elements.
        cr.q1_2 builder = new cr.q1_2("com.bitmovin.player.api.PlaybackConfig", null, 9);
        builder.b("autoplay", true);
        builder.b("muted", true);
        builder.b("timeShift", true);
        builder.b("videoCodecPriority", true);
        builder.b("audioCodecPriority", true);
        builder.b("tunneledPlaybackEnabled", true);
        builder.b("seekMode", true);
        builder.b("audioFilter", true);
        builder.b("videoFilter", true);
        descriptor = builder;
    }

    private PlaybackConfigSerializer() {
        super();
    }

    // optional properties are only written when they differ from their defaults, unless defaults are requested
    @java.lang.Override
    public void serialize(@org.jetbrains.annotations.NotNull()
    br.e_2 encoder, @org.jetbrains.annotations.NotNull()
    PlaybackConfig value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        // Example: a config that differs from the defaults only by muted = true, with v returning
        // false, writes just element 1. Time shift is written only when it is false, because its
        // default is true.
        if (composite.v(descriptor) || value.isAutoplayEnabled()) {
            composite.h(descriptor, 0, value.isAutoplayEnabled());
        }
        if (composite.v(descriptor) || value.isMuted()) {
            composite.h(descriptor, 1, value.isMuted());
        }
        if (composite.v(descriptor) || !value.isTimeShiftEnabled()) {
            composite.h(descriptor, 2, value.isTimeShiftEnabled());
        }
        // The codec strings and their order here must stay identical to the fallback lists in
        // deserialize. Otherwise a list could be skipped on writing as a default yet rebuilt as a
        // different value on reading.
        if (composite.v(descriptor)
                || !Objects.equals(value.getVideoCodecPriority(), df.m_2.l(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}))) {
            composite.U(descriptor, 3, new cr.e_2<>(cr.d2_2.a), value.getVideoCodecPriority());
        }
        if (composite.v(descriptor) || !Objects.equals(value.getAudioCodecPriority(),
                df.m_2.l(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}))) {
            composite.U(descriptor, 4, new cr.e_2<>(cr.d2_2.a), value.getAudioCodecPriority());
        }
        if (composite.v(descriptor) || value.isTunneledPlaybackEnabled()) {
            composite.h(descriptor, 5, value.isTunneledPlaybackEnabled());
        }
        if (composite.v(descriptor) || value.getSeekMode() != SeekMode.Exact) {
            // Enums are written through cr.e0_2, built from the enum's qualified name and its
            // values array. The same construction appears in deserialize for indices 6 to 8.
            composite.U(descriptor, 6, new cr.e0_2<>("com.bitmovin.player.api.SeekMode", SeekMode.values()),
                    value.getSeekMode());
        }
        if (composite.v(descriptor) || value.getAudioFilter() != MediaFilter.Loose) {
            composite.U(descriptor, 7, new cr.e0_2<>("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                    value.getAudioFilter());
        }
        if (composite.v(descriptor) || value.getVideoFilter() != MediaFilter.Loose) {
            composite.U(descriptor, 8, new cr.e0_2<>("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                    value.getVideoFilter());
        }
        composite.c(descriptor);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public PlaybackConfig deserialize(@org.jetbrains.annotations.NotNull()
    br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean readMore = true;
        Object audioCodecPriority = null;
        int seenMask = 0;
        Object videoCodecPriority = null;
        Object seekMode = null;
        Object videoFilter = null;
        boolean tunneledPlayback = false;
        boolean timeShift = false;
        boolean muted = false;
        Object audioFilter = null;
        boolean autoplay = false;
        while (readMore) {
            // Each known index stores its value and sets bit 1 << index of seenMask, so index 4
            // sets 0x10 and index 8 sets 0x100. -1 ends the loop, and an unknown index throws
            // yq.t_2.
            int index = composite.v(descriptor);
            switch (index) {
                case -1:
                    readMore = false;
                    continue;
                case 0:
                    autoplay = composite.q(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    muted = composite.q(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    timeShift = composite.q(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The list read earlier for the same element is passed back to composite.u as
                    // its last argument.
                    videoCodecPriority = composite.u(descriptor, 3, new cr.e_2<>(cr.d2_2.a), videoCodecPriority);
                    seenMask |= 8;
                    break;
                case 4:
                    audioCodecPriority = composite.u(descriptor, 4, new cr.e_2<>(cr.d2_2.a), audioCodecPriority);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    tunneledPlayback = composite.q(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    seekMode = composite.u(descriptor, 6,
                            new cr.e0_2<>("com.bitmovin.player.api.SeekMode", SeekMode.values()), seekMode);
                    seenMask |= 0x40;
                    break;
                case 7:
                    audioFilter = composite.u(descriptor, 7,
                            new cr.e0_2<>("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), audioFilter);
                    seenMask |= 0x80;
                    break;
                case 8:
                    videoFilter = composite.u(descriptor, 8,
                            new cr.e0_2<>("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()), videoFilter);
                    seenMask |= 0x100;
                    break;
                default:
                    throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        if ((seenMask & 0) != 0) {
            aq.h1_2.c(seenMask, 0, descriptor);
            throw null;
        }
        // missing properties fall back to their defaults
        boolean autoplayValue = (seenMask & 1) == 0 ? false : autoplay;
        boolean mutedValue = (seenMask & 2) == 0 ? false : muted;
        boolean timeShiftValue = (seenMask & 4) == 0 ? true : timeShift;
        Object videoCodecPriorityValue = (seenMask & 8) == 0
                ? df.m_2.l(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}) : videoCodecPriority;
        Object audioCodecPriorityValue = (seenMask & 0x10) == 0
                ? df.m_2.l(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}) : audioCodecPriority;
        boolean tunneledPlaybackValue = (seenMask & 0x20) == 0 ? false : tunneledPlayback;
        Object seekModeValue = (seenMask & 0x40) == 0 ? SeekMode.Exact : seekMode;
        Object audioFilterValue = (seenMask & 0x80) == 0 ? MediaFilter.Loose : audioFilter;
        Object videoFilterValue = (seenMask & 0x100) == 0 ? MediaFilter.Loose : videoFilter;
        // The eighth constructor argument is always null because the structure has no element for
        // it, so whatever that property held when written is not restored.
        return new PlaybackConfig(autoplayValue, mutedValue, timeShiftValue, (List) videoCodecPriorityValue,
                (List) audioCodecPriorityValue, tunneledPlaybackValue, (SeekMode) seekModeValue, null,
                (MediaFilter) audioFilterValue, (MediaFilter) videoFilterValue);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
