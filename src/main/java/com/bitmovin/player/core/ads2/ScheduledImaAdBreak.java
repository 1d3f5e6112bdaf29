/*
 * An ImaAdBreak that adds a schedule time, an optional current fallback index and a list of ads to
 * the fields of BaseImaAdBreakConfig. It can be built from a ScheduledAdItem, from an existing
 * config, or from a bare id, time, position and tag. The shorter constructors pass mask 256 to the
 * synthetic constructor, which then supplies a new empty ArrayList for the ads. getAds returns
 * that list itself, which lets ScheduledAdItem.setAd append to it.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScheduledImaAdBreak extends BaseImaAdBreakConfig implements ImaAdBreak {
    public static final Companion COMPANION = new Companion(null);

    private double scheduleTime;

    private Integer fallbackIndex;
    private final List<Ad> ads;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Integer computeFallbackIndexFor(ScheduledAdItem scheduledAdItem) {
            // Gives null at source 0 and otherwise sourceIndex - 1. For example, sourceIndex 2
            // gives 1.
            return scheduledAdItem.getSourceIndex() == 0 ? null : scheduledAdItem.getSourceIndex() - 1;
        }

        public static final /* synthetic */ Integer computeFallbackIndex(Companion adBreakConfig, ScheduledAdItem scheduledAdItem) {
            return adBreakConfig.computeFallbackIndexFor(scheduledAdItem);
        }
    }

    public ScheduledImaAdBreak(ScheduledAdItem scheduledAdItem, double time, AdTagType adTagType) {
        // Resolving the time through the item also updates the item's cached schedule time.
        this((ImaAdBreakConfig) new BaseImaAdBreakConfig(scheduledAdItem, adTagType), scheduledAdItem.resolveScheduleTime(time), Companion.computeFallbackIndex(COMPANION, scheduledAdItem));
    }

    public ScheduledImaAdBreak(ImaAdBreakConfig imaAdBreakConfig, double scheduleTime, Integer currentFallbackIndex) {
        // Copies every field from the config. Mask 256 makes the synthetic constructor create a
        // new empty ads list.
        this(imaAdBreakConfig.getId(), scheduleTime, imaAdBreakConfig.getReplaceContentDuration(), imaAdBreakConfig.getFallbackTags(), imaAdBreakConfig.getPosition(), imaAdBreakConfig.getSkippableAfter(), imaAdBreakConfig.getTag(), currentFallbackIndex, null, 256, null);
    }

    public ScheduledImaAdBreak(String id, double scheduleTime, String position, AdTag tag) {
        // A break with no fallback tags, no durations and no fallback index.
        this(id, scheduleTime, (Double) null, new AdTag[0], position, (Double) null, tag, null, null, 256, null);
    }

    public /* synthetic */ ScheduledImaAdBreak(String str, double d, Double d2, AdTag[] adTagArr, String str2, Double d3, AdTag adTag, Integer num, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 256 is checked; when it is set, a fresh ArrayList replaces the list argument.
        this(str, d, d2, adTagArr, str2, d3, adTag, num, (i & 256) != 0 ? new ArrayList() : list);
    }

    public ScheduledImaAdBreak(String id, double scheduleTime, Double replaceContentDuration, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List<? extends Ad> ads) {
        super(id, position, skippableAfter, tag, fallbackTags, replaceContentDuration);
        this.scheduleTime = scheduleTime;
        this.fallbackIndex = currentFallbackIndex;
        // The list is stored without copying, so any list passed here must be mutable if setAd is
        // going to add to it.
        this.ads = (List<Ad>) ads;
    }

    @Override
    public double getScheduleTime() {
        return this.scheduleTime;
    }

    @Override
    public Integer getCurrentFallbackIndex() {
        return this.fallbackIndex;
    }

    @Override
    public List<Ad> getAds() {
        return this.ads;
    }
}
