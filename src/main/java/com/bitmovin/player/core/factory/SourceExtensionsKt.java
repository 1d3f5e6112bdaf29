/*
 * Builds a b1_2 from an InternalSource's config the same way buildMediaItem does. Before calling
 * a(), it also sets the builder's j field to the source's id, so two sources with identical
 * configs still differ in that field.
 */
package com.bitmovin.player.core.factory;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source.InternalSource;

import java.util.List;

import jc.b1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceExtensionsKt {
    public static final b1_2 toMediaItem(InternalSource internalSource, List<? extends md.b0_2> list, PlayerConfig playerConfig) {
        Intrinsics.checkNotNullParameter(internalSource, "<this>");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        b1_2.c_2 builder = SourceItemBuilder.createBuilder(internalSource.getConfig(), list, playerConfig);
        builder.j = internalSource.getId();
        return builder.a();
    }
}
