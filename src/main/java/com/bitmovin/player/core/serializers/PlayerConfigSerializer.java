/*
 * Converts a PlayerConfig to and from an encoded form through a fixed ten-element descriptor: key,
 * style, playback, licensing, advertising, remotecontrol, adaptation, live, tweaks and buffer, at
 * indices 0 to 9. deserialize reads elements in whatever order the decoder yields them, records
 * each one it sees in a bitmask and fills every absent element with a freshly built default
 * instance. serialize writes an element only when e.v(descriptor) returns true or the value fails
 * the vn.k_2.a check against that same default. The defaults built in both methods therefore have
 * to stay identical, or an omitted element would be read back as a different value.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;

/**
 * Holds no state apart from the static descriptor, so the single INSTANCE can be shared across
 * calls.
 */
public final class PlayerConfigSerializer implements yq.c_2<PlayerConfig> {

    public static final PlayerConfigSerializer INSTANCE = new PlayerConfigSerializer();

    // [SerialDescriptor] of [PlayerConfig].
    private static final cr.q1_2 descriptor;

    static {
        // The descriptor starts with "key" at index 0 and a count of 10; each following b call
        // appends the next element, so the order of these calls fixes the indices 1 to 9 used by
        // the switch in deserialize and by every write in serialize. Reordering or inserting a
        // name here shifts all of those indices.
        cr.q1_2 builder = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.PlayerConfig", null, 10,
                "key", true);
        builder.b("style", true);
        builder.b("playback", true);
        builder.b("licensing", true);
        builder.b("advertising", true);
        builder.b("remotecontrol", true);
        builder.b("adaptation", true);
        builder.b("live", true);
        builder.b("tweaks", true);
        builder.b("buffer", true);
        descriptor = builder;
    }

    private PlayerConfigSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Each r-variable holds the decoded value of one element and stays null until its index is
     * read; the matching bit in seen, 1 << index, is what later decides between that value and a
     * default.
     */
    @Override
    public PlayerConfig deserialize(br.d_2 decoder) {

        Object rKey = null;

        Object rStyle = null;

        Object rPlayback = null;

        Object rLicensing = null;

        Object rAdvertising = null;

        Object rRemoteControl = null;

        Object rAdaptation = null;

        Object rLive = null;

        Object rTweaks = null;

        Object rBuffer = null;

        // one bit per element that was present in the input
        int seen = 0;

        br.b_2 c = decoder.b(descriptor);
        c.B();
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop; any index outside 0 to 9 throws yq.t_2 carrying that
            // index. If the same index arrives twice, the later read replaces the earlier value
            // and the bit is simply set again.
            int i = c.v(descriptor);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    rKey = c.e(descriptor, 0, cr.d2_2.a, rKey);
                    seen |= 1;
                    break;
                case 1:
                    rStyle = c.u(
                            descriptor,
                            1,
                            new yq.a_2<>(vn.c0_2.a(StyleConfig.class), null, new yq.c_2[0]),
                            rStyle);
                    seen |= 2;
                    break;
                case 2:
                    rPlayback = c.u(
                            descriptor,
                            2,
                            new yq.a_2<>(vn.c0_2.a(PlaybackConfig.class), null, new yq.c_2[0]),
                            rPlayback);
                    seen |= 4;
                    break;
                case 3:
                    rLicensing = c.u(
                            descriptor,
                            3,
                            new yq.a_2<>(vn.c0_2.a(LicensingConfig.class), null, new yq.c_2[0]),
                            rLicensing);
                    seen |= 8;
                    break;
                case 4:
                    rAdvertising = c.u(
                            descriptor,
                            4,
                            new yq.a_2<>(vn.c0_2.a(AdvertisingConfig.class), null, new yq.c_2[0]),
                            rAdvertising);
                    seen |= 0x10;
                    break;
                case 5:
                    rRemoteControl = c.u(
                            descriptor,
                            5,
                            new yq.a_2<>(vn.c0_2.a(RemoteControlConfig.class), null, new yq.c_2[0]),
                            rRemoteControl);
                    seen |= 0x20;
                    break;
                case 6:
                    rAdaptation = c.u(
                            descriptor,
                            6,
                            new yq.a_2<>(vn.c0_2.a(AdaptationConfig.class), null, new yq.c_2[0]),
                            rAdaptation);
                    seen |= 0x40;
                    break;
                case 7:
                    rLive = c.u(
                            descriptor,
                            7,
                            new yq.a_2<>(vn.c0_2.a(LiveConfig.class), null, new yq.c_2[0]),
                            rLive);
                    seen |= 0x80;
                    break;
                case 8:
                    rTweaks = c.u(
                            descriptor,
                            8,
                            new yq.a_2<>(vn.c0_2.a(TweaksConfig.class), null, new yq.c_2[0]),
                            rTweaks);
                    seen |= 0x100;
                    break;
                case 9:
                    rBuffer = c.u(
                            descriptor,
                            9,
                            new yq.a_2<>(vn.c0_2.a(BufferConfig.class), null, new yq.c_2[0]),
                            rBuffer);
                    seen |= 0x200;
                    break;
                default:
                    throw new yq.t_2(i);
            }
        }

        // Runs only after the loop has seen -1, closing the structure opened by decoder.b before
        // the result is built.
        c.c(descriptor);

        // Every element whose bit is clear falls back to the default that serialize compares
        // against. For example, input holding only playback and live gives seen = 0x4 | 0x80 =
        // 0x84, so only rPlayback and rLive are used, key is null and the other elements come from
        // defaults. The NetworkConfig argument has no element in the descriptor, so it is a new
        // NetworkConfig(null, null, 3, null) on every call, whatever the input holds.
        return new PlayerConfig(
                (String) ((seen & 1) == 0 ? null : rKey),
                (StyleConfig) ((seen & 2) == 0 ? new StyleConfig(false, null, null, null, false, null, 63, null) : rStyle),
                (PlaybackConfig) ((seen & 4) == 0
                        ? new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, 1023, null)
                        : rPlayback),
                (LicensingConfig) ((seen & 8) == 0 ? new LicensingConfig(0, 1, null) : rLicensing),
                (AdvertisingConfig) ((seen & 0x10) == 0 ? new AdvertisingConfig(null, null, null, null, 15, null)
                        : rAdvertising),
                (RemoteControlConfig) ((seen & 0x20) == 0
                        ? new RemoteControlConfig(null, null, false, false, false, false, null, 127, null)
                        : rRemoteControl),
                (AdaptationConfig) ((seen & 0x40) == 0 ? new AdaptationConfig(null, 0, false, false, 15, null)
                        : rAdaptation),
                new NetworkConfig(null, null, 3, null),
                (LiveConfig) ((seen & 0x80) == 0 ? new LiveConfig(null, null, 0.0, 0.0, 15, null) : rLive),
                (TweaksConfig) ((seen & 0x100) == 0
                        ? new TweaksConfig(0.0, 0, false, null, false, false, false, false, null, false, false, false,
                        false, 8191, null)
                        : rTweaks),
                (BufferConfig) ((seen & 0x200) == 0 ? new BufferConfig(null, 0.0, 0.0, 7, null) : rBuffer));
    }

    /**
     * Mirrors deserialize in index order. Each guard calls e.v(descriptor) first, and when that
     * returns true the element is written even if it equals its default. The network configuration
     * is never written, since the descriptor has no element for it.
     */
    @Override
    public void serialize(
            br.e_2 encoder,
            PlayerConfig value
    ) {
        br.c_2 e = encoder.b(descriptor);
        // key is the only element tested against null rather than a default instance, matching the
        // null that deserialize supplies when bit 1 is clear.
        if (e.v(descriptor) || value.getKey() != null) {
            e.b0(descriptor, 0, cr.d2_2.a, value.getKey());
        }

        // This StyleConfig must equal the one deserialize uses when bit 2 is clear.
        if (e.v(descriptor)
                || !vn.k_2.a(value.getStyleConfig(), new StyleConfig(false, null, null, null, false, null, 63, null))) {
            e.U(
                    descriptor,
                    1,
                    new yq.a_2<>(vn.c0_2.a(StyleConfig.class), null, new yq.c_2[0]),
                    value.getStyleConfig());
        }

        if (e.v(descriptor) || !vn.k_2.a(value.getPlaybackConfig(),
                new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, 1023, null))) {
            e.U(
                    descriptor,
                    2,
                    new yq.a_2<>(vn.c0_2.a(PlaybackConfig.class), null, new yq.c_2[0]),
                    value.getPlaybackConfig());
        }

        if (e.v(descriptor) || !vn.k_2.a(value.getLicensingConfig(), new LicensingConfig(0, 1, null))) {
            e.U(
                    descriptor,
                    3,
                    new yq.a_2<>(vn.c0_2.a(LicensingConfig.class), null, new yq.c_2[0]),
                    value.getLicensingConfig());
        }

        if (e.v(descriptor)
                || !vn.k_2.a(value.getAdvertisingConfig(), new AdvertisingConfig(null, null, null, null, 15, null))) {
            e.U(
                    descriptor,
                    4,
                    new yq.a_2<>(vn.c0_2.a(AdvertisingConfig.class), null, new yq.c_2[0]),
                    value.getAdvertisingConfig());
        }

        if (e.v(descriptor) || !vn.k_2.a(value.getRemoteControlConfig(),
                new RemoteControlConfig(null, null, false, false, false, false, null, 127, null))) {
            e.U(
                    descriptor,
                    5,
                    new yq.a_2<>(vn.c0_2.a(RemoteControlConfig.class), null, new yq.c_2[0]),
                    value.getRemoteControlConfig());
        }

        if (e.v(descriptor)
                || !vn.k_2.a(value.getAdaptationConfig(), new AdaptationConfig(null, 0, false, false, 15, null))) {
            e.U(
                    descriptor,
                    6,
                    new yq.a_2<>(vn.c0_2.a(AdaptationConfig.class), null, new yq.c_2[0]),
                    value.getAdaptationConfig());
        }
        if (e.v(descriptor) || !vn.k_2.a(value.getLiveConfig(), new LiveConfig(null, null, 0.0, 0.0, 15, null))) {
            e.U(
                    descriptor,
                    7,
                    new yq.a_2<>(vn.c0_2.a(LiveConfig.class), null, new yq.c_2[0]),
                    value.getLiveConfig());
        }
        // The TweaksConfig default is spelled out both here and in deserialize; the two copies
        // have to change together.
        if (e.v(descriptor) || !vn.k_2.a(value.getTweaksConfig(),
                new TweaksConfig(0.0, 0, false, null, false, false, false, false, null, false, false, false, false,
                        8191, null))) {
            e.U(
                    descriptor,
                    8,
                    new yq.a_2<>(vn.c0_2.a(TweaksConfig.class), null, new yq.c_2[0]),
                    value.getTweaksConfig());
        }
        if (e.v(descriptor) || !vn.k_2.a(value.getBufferConfig(), new BufferConfig(null, 0.0, 0.0, 7, null))) {
            e.U(
                    descriptor,
                    9,
                    new yq.a_2<>(vn.c0_2.a(BufferConfig.class), null, new yq.c_2[0]),
                    value.getBufferConfig());
        }

        // Closes the structure only after all ten guarded writes.
        e.c(descriptor);
    }
}
