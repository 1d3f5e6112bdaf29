package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceType;

public final class SourceTypeResolverKt {

    /**
     * Resolves the source URL and its SourceType from the first URL set on the specified SourceConfigBase,
     * checked in the order DASH, HLS, Smooth, progressive.
     *
     * @return a pair containing the resolved URL and its corresponding SourceType
     * @throws NullPointerException if no URL is set
     */
    @org.jetbrains.annotations.NotNull()
    public static final gn.n_2<java.lang.String, com.bitmovin.player.api.source.SourceType> resolveSource(@org.jetbrains.annotations.NotNull()
    com.bitmovin.player.core.serializers.SourceConfigBase config) {
        return resolveSourceType(config);
    }

    @org.jetbrains.annotations.NotNull()
    private static final gn.n_2<java.lang.String, com.bitmovin.player.api.source.SourceType> resolveSourceType(com.bitmovin.player.core.serializers.SourceConfigBase config) {
        gn.n_2<String, SourceType> result;
        // Only the first non-null URL counts. If both DASH and HLS are set, the result is the DASH
        // URL with SourceType.Dash and the HLS URL is ignored.
        if (config.getDash() != null) {
            String url = config.getDash();
            SourceType type = SourceType.Dash;
            result = new gn.n_2<>(url, type);
        } else if (config.getHls() != null) {
            String url = config.getHls();
            SourceType type = SourceType.Hls;
            result = new gn.n_2<>(url, type);
        } else if (config.getSmooth() != null) {
            String url = config.getSmooth();
            SourceType type = SourceType.Smooth;
            result = new gn.n_2<>(url, type);
        } else {
            if (config.getProgressive() == null) {
                // The message includes the config's toString, so the exception shows which config
                // had no URL.
                String message = "No source != null found in " + config;
                throw new NullPointerException(message);
            }
            String url = config.getProgressive();
            SourceType type = SourceType.Progressive;
            result = new gn.n_2<>(url, type);
        }
        return result;
    }
}
