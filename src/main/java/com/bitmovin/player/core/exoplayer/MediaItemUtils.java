/*
 * Reads the source ID that a media item carries as a String tag on its local configuration.
 */
package com.bitmovin.player.core.exoplayer;

import java.util.Objects;

import jc.MediaItem;

public final class MediaItemUtils {
    public static final String getSourceId(MediaItem mediaItem) {
        MediaItem.h_2 localConfiguration = mediaItem.i;
        String sourceId = null;
        Object tag = localConfiguration != null ? localConfiguration.o : null;
        if (tag instanceof String) {
            sourceId = (String) tag;
        }
        // A missing configuration, a null tag and a non-String tag all end here in a
        // NullPointerException with this message.
        Objects.requireNonNull(sourceId, "MediaItem has no source ID attached as a tag");
        return sourceId;
    }
}
