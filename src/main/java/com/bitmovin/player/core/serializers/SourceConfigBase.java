/*
 * Holds the stream URLs of a source in four slots, one per streaming type, plus a
 * SourceOptionsSurrogate, and lays them out as five serial elements at indices 0 to 4. Two
 * construction paths lead here: the seen-bitmask constructor rebuilds the slots from decoded
 * elements, while the url/type constructor places one URL into the slot chosen by its SourceType.
 * write emits only non-null URLs and a config that fails the vn.k_2.a check against the default.
 * Both constructors start config from that same default, so an omitted element decodes back to the
 * same state.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

@yq.l_2
/* internal */ abstract class SourceConfigBase {
    public static final Companion Companion = new Companion(null);
    private final String url;
    private final SourceType type;
    private final String assetId;
    private final boolean persistentPoster;
    private final SourceOptions options;
    private String progressiveUrl;
    private String smoothUrl;
    private String dashUrl;
    private String hlsUrl;
    private SourceOptionsSurrogate config;

    /**
     * Used when decoding: bits 1, 2, 4, 8 and 0x10 mark dashUrl, hlsUrl, smoothUrl, progressiveUrl
     * and config as present. url, type, assetId, persistentPoster and options are not serial
     * elements, so on this path they are always null or false.
     */
    public SourceConfigBase(int seen, String dashUrl, String hlsUrl, String smoothUrl, String progressiveUrl,
            SourceOptionsSurrogate config, cr.y1_2 marker) {
        this.url = null;
        this.type = null;
        this.assetId = null;
        this.persistentPoster = false;
        this.options = null;
        if ((seen & 1) == 0) {
            this.dashUrl = null;
        } else {
            this.dashUrl = dashUrl;
        }
        if ((seen & 2) == 0) {
            this.hlsUrl = null;
        } else {
            this.hlsUrl = hlsUrl;
        }
        if ((seen & 4) == 0) {
            this.smoothUrl = null;
        } else {
            this.smoothUrl = smoothUrl;
        }
        if ((seen & 8) == 0) {
            this.progressiveUrl = null;
        } else {
            this.progressiveUrl = progressiveUrl;
        }
        if ((seen & 0x10) == 0) {
            this.config = new SourceOptionsSurrogate(null, null, null, 7, null);
        } else {
            this.config = config;
        }
    }

    /**
     * Example: type Hls with url "u" leaves hlsUrl = "u" and the other three slots null; a null
     * type leaves all four null. persistentPoster reaches the config only when assetId is
     * non-null, and the start offset and its timeline reference are copied only when options is
     * non-null.
     */
    private SourceConfigBase(String url, SourceType type, String assetId, boolean persistentPoster, SourceOptions options) {
        this.url = url;
        this.type = type;
        this.assetId = assetId;
        this.persistentPoster = persistentPoster;
        this.options = options;
        this.progressiveUrl = null;
        this.smoothUrl = null;
        this.dashUrl = null;
        this.hlsUrl = null;
        this.config = new SourceOptionsSurrogate(null, null, null, 7, null);
        if (type != null) {
            switch (type) {
                case Dash:
                    dashUrl = url;
                    break;
                case Hls:
                    hlsUrl = url;
                    break;
                case Smooth:
                    smoothUrl = url;
                    break;
                case Progressive:
                    progressiveUrl = url;
                    break;
            }
        }

        if (assetId != null) this.config.setPersistentPoster(Boolean.valueOf(persistentPoster));
        if (options != null) {
            this.config.setStartOffset(options.getStartOffset());
            this.config.setStartOffsetTimelineReference(options.getStartOffsetTimelineReference());
        }
    }

    public SourceConfigBase(String url, SourceType type, String assetId, boolean persistentPoster, SourceOptions options,
            vn.f_2 marker) {
        this(url, type, assetId, persistentPoster, options);
    }

    /** The internal [Lazy] [KSerializer] provider for [SourceConfigBase]. */
    private static final gn.i_2<yq.c_2<Object>> serializerLazy = gn.j_2.a(gn.k_2.PUBLICATION, SourceConfigSurrogateBaseSerializerProvider.INSTANCE);

    /**
     * Returns the holder created by gn.j_2.a with the PUBLICATION mode and the provider INSTANCE;
     * Companion.serializer reads its value.
     */
    public static final gn.i_2 getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Writes only what the decoding constructor can restore: each of the four URLs when non-null,
     * and config at index 4 unless vn.k_2.a returns true against a new default, the same default
     * the constructors assign when config is absent.
     */
    public static final void write(SourceConfigBase self, br.c_2 output, ar.e_2 serialDesc) {
        if (self.dashUrl != null) {
            output.b0(serialDesc, 0, cr.d2_2.a, self.dashUrl);
        }

        if (self.hlsUrl != null) {
            output.b0(serialDesc, 1, cr.d2_2.a, self.hlsUrl);
        }

        if (self.smoothUrl != null) {
            output.b0(serialDesc, 2, cr.d2_2.a, self.smoothUrl);
        }

        if (self.progressiveUrl != null) {
            output.b0(serialDesc, 3, cr.d2_2.a, self.progressiveUrl);
        }

        if (!vn.k_2.a(self.config, new SourceOptionsSurrogate(null, null, null, 7, null))) {
            output.U(serialDesc, 4, SourceOptionsSurrogate.SourceOptionsContainerSerializer.INSTANCE, self.config);
        }
    }

    public final String getDashUrl() {
        return dashUrl;
    }

    public final String getHlsUrl() {
        return hlsUrl;
    }

    public final SourceOptionsSurrogate getConfig() {
        return config;
    }

    public final String getProgressiveUrl() {
        return progressiveUrl;
    }

    public final String getSmoothUrl() {
        return smoothUrl;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        private final yq.c_2 lazySerializer$SourceConfigBase() {
            return (yq.c_2) SourceConfigBase.getSerializerLazy().getValue();
        }

        /**
         * Casts the value of the lazy holder, which was set up with
         * SourceConfigSurrogateBaseSerializerProvider, to the SourceConfigBase serializer type.
         */
        public final yq.c_2<SourceConfigBase> serializer() {
            return lazySerializer$SourceConfigBase();
        }
    }
}
