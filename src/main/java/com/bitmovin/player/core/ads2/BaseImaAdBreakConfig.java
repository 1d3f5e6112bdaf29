/*
 * Holds the fields of an IMA ad break config: id, position, skippableAfter, the primary tag, the
 * fallback tags and replaceContentDuration. A second constructor fills them from a
 * ScheduledAdItem, using the source at its current index as the primary tag and the later sources
 * as fallbacks. The getters return the stored values, including the fallbackTags array itself.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public class BaseImaAdBreakConfig implements ImaAdBreakConfig {

    private AdTag[] fallbackTags;
    private String id;

    private String position;
    private Double replaceContentDuration;
    private Double skippableAfter;

    private AdTag tag;

    /**
     * id, position, tag and fallbackTags must be non-null. skippableAfter and
     * replaceContentDuration may be null.
     */
    public BaseImaAdBreakConfig(String id, String position, Double skippableAfter, AdTag tag, AdTag[] fallbackTags, Double replaceContentDuration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        this.id = id;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.fallbackTags = fallbackTags;
        this.replaceContentDuration = replaceContentDuration;
    }

    public BaseImaAdBreakConfig(ScheduledAdItem scheduledAdItem, AdTagType adTagType) {
        // A fresh random UUID is drawn per call, so two configs built from the same item have
        // different ids, and skippableAfter is always null on this path. Example: 3 sources with
        // sourceIndex 0 give the tag from source 0 and fallback tags from sources 1 and 2. With
        // sourceIndex 2, the tag comes from source 2 and the fallback array is empty.
        this(UUID.randomUUID().toString(), scheduledAdItem.getAdItem().getPosition(), null, AdTagUtils.toAdTag(scheduledAdItem.getAdItem().getSources()[scheduledAdItem.getSourceIndex()], adTagType), AdTagUtils.toFallbackTags(scheduledAdItem), Double.valueOf(scheduledAdItem.getAdItem().getReplaceContentDuration()));
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public AdTag[] getFallbackTags() {
        return this.fallbackTags;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public String getId() {
        return this.id;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public String getPosition() {
        return this.position;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public Double getSkippableAfter() {
        return this.skippableAfter;
    }

    @Override // com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
    public AdTag getTag() {
        return this.tag;
    }
}
