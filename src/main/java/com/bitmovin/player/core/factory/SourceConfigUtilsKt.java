/*
 * Maps a SourceConfig's type to a MIME string and builds a b1_2 from the config through
 * SourceItemBuilder, finishing the builder with a().
 */
package com.bitmovin.player.core.factory;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.util.List;

import jc.b1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SourceConfigUtilsKt {
    public static final String getMimeType(SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "<this>");
        SourceType type = sourceConfig.getType();
        // Dash, Hls and Smooth each map to their own MIME constant. Progressive always reports the
        // MP4 video type, and any other SourceType reaches default and throws
        // NoWhenBranchMatchedException.
        switch (type) {
            case Dash:
                return MimeType.Dash.getValue();
            case Hls:
                return MimeType.Hls.getValue();
            case Smooth:
                return MimeType.SmoothStreaming.getValue();
            case Progressive:
                return MimeType.VideoMimeType.Mp4.getValue();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final b1_2 buildMediaItem(SourceConfig sourceConfig, List<? extends md.b0_2> list, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "<this>");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        // list may be null; in that case createBuilder adds nothing for it.
        return SourceItemBuilder.createBuilder(sourceConfig, list, playerConfig).a();
    }
}
