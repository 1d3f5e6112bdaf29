/*
 * Converts a subtitle track into a media item subtitle configuration and checks whether the player
 * has a text renderer for a given format. toMediaItem and hasSupportingRenderer are the public
 * entry points and delegate to the private implementations.
 */
package com.bitmovin.player.core.source3;

import android.net.Uri;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.BitrateUtils;

import jc.Format;
import jc.MediaItem;

public final class SubtitleSourceUtils {
    private static final MediaItem.SubtitleConfiguration buildSubtitleMediaItem(SubtitleTrack subtitle) {
        MediaItem.SubtitleConfiguration.Builder builder;

        String mimeType = subtitle.getMimeType();
        // The track's own MIME type wins, and only when it is null is one derived from the URL. If
        // that also fails, the method returns null so the caller can warn and skip the track.
        if (mimeType == null && (mimeType = BitrateUtils.INSTANCE.getSubtitleMimeType(subtitle.getUrl())) == null) {
            return null;
        }

        builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.getUrl()));
        builder.mimeType = mimeType;
        builder.language = subtitle.getLanguage();
        builder.label = subtitle.getLabel();
        // 1 = default selection, 4 = autoselect
        builder.selectionFlags = subtitle.isDefault() ? 1 : 4;
        builder.roleFlags = subtitle.isForced() ? 1048576 : 128;

        return new MediaItem.SubtitleConfiguration(builder);
    }

    public static final MediaItem.SubtitleConfiguration toMediaItem(SubtitleTrack subtitleTrack) {
        return buildSubtitleMediaItem(subtitleTrack);
    }

    public static final boolean hasSupportingRenderer(ExoPlayerWrapper exoPlayerWrapper, Format format) {
        return checkSupportingRenderer(exoPlayerWrapper, format);
    }

    private static final boolean checkSupportingRenderer(ExoPlayerWrapper $this$hasSupportingRenderer, Format subtitleFormat) {
        int count = $this$hasSupportingRenderer.getRendererCount();
        // With zero renderers the loop never runs and the result is false. Case 3 has no break, so
        // an unsupported result falls through to default and the loop moves on to the next
        // renderer. The first text renderer that handles the format ends the search with true.
        for (int i = 0; i < count; i++) {
            switch ($this$hasSupportingRenderer.getRendererType(i)) {
                case 3: // text renderer
                    int result = $this$hasSupportingRenderer.getRenderers()[i].supportsFormat(subtitleFormat);
                    if (result >= 4) { // format handled
                        return true;
                    }
                default:
                    break;
            }
        }
        return false;
    }
}
