/*
 * Turns one SourceConfig plus the cast RemoteControlConfig into a Google Cast MediaInfo, and
 * checks whether a cast-side content id belongs to that source. toMediaInfo lets an optional
 * callback supply a GoogleCastMediaInfoConfig and falls back to a default one. It then fills in
 * the content id, URL, stream type, MIME type, metadata, optional custom data and subtitle tracks.
 * Both methods derive the content id through CastMediaUtils.getContentId, so hasCastId matches
 * against the same id that toMediaInfo writes into the MediaInfo.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.ConfigureMediaInfoCallback;
import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.factory.SourceConfigUtilsKt;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CastMediaInfoBuilder {
    private final RemoteControlConfig remoteControlConfig;
    private final SourceConfig sourceConfig;

    public CastMediaInfoBuilder(SourceConfig sourceConfig2, RemoteControlConfig remoteControlConfig2) {
        this.sourceConfig = sourceConfig2;
        this.remoteControlConfig = remoteControlConfig2;
    }

    public final MediaInfo toMediaInfo() {
        GoogleCastMediaInfoConfig mediaInfoConfig;
        ConfigureMediaInfoCallback configureMediaInfoCallback = this.remoteControlConfig.getOnConfigureMediaInfo();
        // The default config is used both when no callback is set and when the callback returns
        // null for this source.
        if (configureMediaInfoCallback == null || (mediaInfoConfig = configureMediaInfoCallback.onConfigure(this.sourceConfig)) == null) {
            mediaInfoConfig = new GoogleCastMediaInfoConfig();
        }
        MediaMetadata metadata = CastMediaUtils.createMetadata(this.sourceConfig, mediaInfoConfig.getMediaType());
        MediaInfo.Builder builder = new MediaInfo.Builder(CastMediaUtils.getContentId(this.sourceConfig));
        builder.setContentUrl(this.sourceConfig.getUrl());
        builder.setStreamType(0);
        builder.setContentType(SourceConfigUtilsKt.getMimeType(this.sourceConfig));
        builder.setMetadata(metadata);
        JSONObject customDataJson = CastMediaUtils.toJsonObject(CastMediaUtils.buildCustomData(this.sourceConfig, this.remoteControlConfig));
        // Custom data is attached only when the conversion yields a JSON object; a null result
        // leaves the builder's custom data unset.
        if (customDataJson != null) {
            builder.setCustomData(customDataJson);
        }
        builder.setMediaTracks(SubtitleTrackMappingKt.toMediaTracks(this.sourceConfig.getSubtitleTracks()));
        MediaInfo build = builder.build();
        return build;
    }

    public final boolean hasCastId(String mediaInfoId) {
        // Null-tolerant comparison: a null id matches only when the derived content id is also
        // null.
        return Intrinsics.areEqual(CastMediaUtils.getContentId(this.sourceConfig), mediaInfoId);
    }
}
