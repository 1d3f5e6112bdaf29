/*
 * Immutable value holder for a linear ad's size, duration, linear flag, id, skip offset, media and
 * click-through URLs and extra data, read through the LinearAd getters. It has two constructors:
 * the full one, and one taking a bit mask that swaps chosen arguments for defaults. equals,
 * hashCode and toString cover all nine fields in the same order, so two ads with equal fields
 * behave as one key in hash-based collections.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.LinearAd;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public final class DefaultLinearAd implements LinearAd {
    private final int width;
    private final int height;
    private final double duration;
    private final boolean linear;
    private final String id;
    /**
     * Boxed so it may be null; hashCode counts a null as 0.
     */
    private final Double skippableAfter;
    private final String mediaFileUrl;
    private final String clickThroughUrl;
    private final AdData data;

    public DefaultLinearAd(int width, int height, double duration, boolean linear, String id, Double skippableAfter, String mediaFileUrl, String clickThroughUrl, AdData data) {
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.linear = linear;
        this.id = id;
        this.skippableAfter = skippableAfter;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    // Kotlin default-arguments constructor: each set bit in defaultsMask selects the default value
    public DefaultLinearAd(int width, int height, double duration, boolean linear, String id, Double skippableAfter, String mediaFileUrl, String clickThroughUrl, AdData data, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 is never tested because duration has no default. Example: mask 9 (1 + 8) keeps
        // every passed value except width, which becomes 0, and the linear flag, which becomes
        // true.
        this((defaultsMask & 1) != 0 ? 0 : width, (defaultsMask & 2) != 0 ? 0 : height, duration, (defaultsMask & 8) != 0 ? true : linear, (defaultsMask & 16) != 0 ? null : id, (defaultsMask & 32) != 0 ? null : skippableAfter, (defaultsMask & 64) != 0 ? null : mediaFileUrl, (defaultsMask & 128) != 0 ? null : clickThroughUrl, (defaultsMask & 256) != 0 ? null : data);
    }

    @Override
    public String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override
    public AdData getData() {
        return this.data;
    }

    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getMediaFileUrl() {
        return this.mediaFileUrl;
    }

    @Override
    public Double getSkippableAfter() {
        return this.skippableAfter;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean isLinear() {
        return this.linear;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAd)) {
            return false;
        }
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) obj;
        // Duration goes through Double.compare, so two NaN durations count as equal while 0.0 and
        // -0.0 do not. The other object fields are compared with a shared helper.
        return getWidth() == defaultLinearAd.getWidth() && getHeight() == defaultLinearAd.getHeight() && Double.compare(getDuration(), defaultLinearAd.getDuration()) == 0 && isLinear() == defaultLinearAd.isLinear() && Intrinsics.a(getId(), defaultLinearAd.getId()) && Intrinsics.a(getSkippableAfter(), defaultLinearAd.getSkippableAfter()) && Intrinsics.a(getMediaFileUrl(), defaultLinearAd.getMediaFileUrl()) && Intrinsics.a(getClickThroughUrl(), defaultLinearAd.getClickThroughUrl()) && Intrinsics.a(getData(), defaultLinearAd.getData());
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order. Each step multiplies the running value by 31; the
        // linear flag adds 1 or 0, and each nullable field adds its own hash, or 0 when null.
        int hashCode = Integer.hashCode(getWidth()) * 31;
        int heightHash = androidx.appcompat.view.a_2.a(getHeight(), hashCode, 31);
        int durationHash = androidx.constraintlayout.core.parser.a_2.a(getDuration(), heightHash, 31);
        // Example: with a running value of 100 and linear true, this gives (100 + 1) * 31 = 3131.
        int linearHash = (durationHash + (isLinear() ? 1 : 0)) * 31;
        String id = getId();
        int hashCode2 = (linearHash + (id == null ? 0 : id.hashCode())) * 31;
        Double skippableAfter = getSkippableAfter();
        int hashCode3 = (hashCode2 + (skippableAfter == null ? 0 : skippableAfter.hashCode())) * 31;
        String mediaFileUrl = getMediaFileUrl();
        int hashCode4 = (hashCode3 + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = getClickThroughUrl();
        int hashCode5 = (hashCode4 + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData data = getData();
        return hashCode5 + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Uses isLinear as the label for the linear flag; null fields print as null.
        return "DefaultLinearAd(width=" + getWidth() + ", height=" + getHeight() + ", duration=" + getDuration() + ", isLinear=" + isLinear() + ", id=" + getId() + ", skippableAfter=" + getSkippableAfter() + ", mediaFileUrl=" + getMediaFileUrl() + ", clickThroughUrl=" + getClickThroughUrl() + ", data=" + getData() + ')';
    }
}
