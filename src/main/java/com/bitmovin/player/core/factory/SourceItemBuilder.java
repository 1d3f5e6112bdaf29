/*
 * Prepares a b1_2.c_2 builder from a source config and the player config. createBuilder first
 * applies the live timing value, the parsed URL and the MIME type, then adds the optional list.
 * The builder is returned unfinished, so callers set any extra fields and then call a().
 */
package com.bitmovin.player.core.factory;

import android.net.Uri;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.List;

import jc.b1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceItemBuilder {
    private static final b1_2.c_2 applyLiveConfig(b1_2.c_2 builder, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        b1_2.g liveConfiguration;
        // A low-latency config takes precedence and sets the value to 0. Otherwise a non-negative
        // liveEdgeOffset is converted with BitrateUtils.toMillis, and a negative offset such as -1
        // leaves builder.l untouched.
        if (playerConfig.getLiveConfig().getLowLatencyConfig() != null) {
            b1_2.g.a_2 liveConfigurationBuilder = new b1_2.g.a_2();
            liveConfigurationBuilder.a = 0L;
            liveConfiguration = liveConfigurationBuilder.a();
            builder.l = liveConfiguration.a();
        } else {
            double liveEdgeOffset = playerConfig.getLiveConfig().getLiveEdgeOffset();
            if (liveEdgeOffset >= 0.0d) {
                b1_2.g.a_2 liveConfigurationBuilder = new b1_2.g.a_2();
                liveConfigurationBuilder.a = BitrateUtils.toMillis(liveEdgeOffset);
                liveConfiguration = liveConfigurationBuilder.a();
                builder.l = liveConfiguration.a();
            }
        }
        String url = sourceConfig.getUrl();
        // A null URL leaves b as null, so Uri.parse is never given null.
        builder.b = url == null ? null : Uri.parse(url);
        builder.c = SourceConfigUtilsKt.getMimeType(sourceConfig);
        return builder;
    }

    public static final b1_2.c_2 createBuilder(SourceConfig sourceConfig, List<? extends md.b0_2> list, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        b1_2.c_2 builder = applyLiveConfig(new b1_2.c_2(), sourceConfig, playerConfig);
        // A null list is skipped, leaving that part of the builder at its default.
        if (list != null) {
            builder.b((List) list);
        }
        return builder;
    }
}
