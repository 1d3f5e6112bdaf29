/*
 * Immutable value holder for an overlay ad: size, linear flag, id, media and click-through URLs
 * and extra data, read through the OverlayAd getters. It has no duration or skip offset, so its
 * mask constructor uses bits 1 through 64 for its seven fields. equals, hashCode and toString walk
 * those seven fields in the same order.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.OverlayAd;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public final class DefaultOverlayAd implements OverlayAd {
    private final int width;
    private final int height;
    private final boolean linear;
    private final String id;
    private final String mediaFileUrl;
    private final String clickThroughUrl;
    private final AdData data;

    public DefaultOverlayAd(int width, int height, boolean linear, String id, String mediaFileUrl, String clickThroughUrl, AdData data) {
        this.width = width;
        this.height = height;
        this.linear = linear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    // Kotlin default-arguments constructor: each set bit in defaultsMask selects the default value
    public DefaultOverlayAd(int width, int height, boolean linear, String id, String mediaFileUrl, String clickThroughUrl, AdData data, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 + 4) sets width to 0 and the linear flag to false and keeps the other
        // passed values. Unlike the linear ad, whose linear default is true, the default here is
        // false.
        this((defaultsMask & 1) != 0 ? 0 : width, (defaultsMask & 2) != 0 ? 0 : height, (defaultsMask & 4) != 0 ? false : linear, (defaultsMask & 8) != 0 ? null : id, (defaultsMask & 16) != 0 ? null : mediaFileUrl, (defaultsMask & 32) != 0 ? null : clickThroughUrl, (defaultsMask & 64) != 0 ? null : data);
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
        if (!(obj instanceof DefaultOverlayAd)) {
            return false;
        }
        DefaultOverlayAd defaultOverlayAd = (DefaultOverlayAd) obj;
        // All seven fields must match, and the other object must be a DefaultOverlayAd, so a
        // DefaultLinearAd with the same values never equals one.
        return getWidth() == defaultOverlayAd.getWidth() && getHeight() == defaultOverlayAd.getHeight() && isLinear() == defaultOverlayAd.isLinear() && Intrinsics.a(getId(), defaultOverlayAd.getId()) && Intrinsics.a(getMediaFileUrl(), defaultOverlayAd.getMediaFileUrl()) && Intrinsics.a(getClickThroughUrl(), defaultOverlayAd.getClickThroughUrl()) && Intrinsics.a(getData(), defaultOverlayAd.getData());
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(getWidth()) * 31;
        int hashCode2 = androidx.appcompat.view.a_2.a(getHeight(), hashCode, 31);
        // The flag adds 1 or 0, and each later nullable field adds its hash, or 0 when null,
        // before the next multiply by 31.
        int linearHash = (hashCode2 + (isLinear() ? 1 : 0)) * 31;
        String id = getId();
        int hashCode3 = (linearHash + (id == null ? 0 : id.hashCode())) * 31;
        String mediaFileUrl = getMediaFileUrl();
        int hashCode4 = (hashCode3 + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = getClickThroughUrl();
        int hashCode5 = (hashCode4 + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData data = getData();
        return hashCode5 + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DefaultOverlayAd(width=" + getWidth() + ", height=" + getHeight() + ", isLinear=" + isLinear() + ", id=" + getId() + ", mediaFileUrl=" + getMediaFileUrl() + ", clickThroughUrl=" + getClickThroughUrl() + ", data=" + getData() + ')';
    }

    public DefaultOverlayAd() {
        // 127 is 1 + 2 + 4 + 8 + 16 + 32 + 64, so every argument is replaced: width and height
        // become 0, linear becomes false and the rest become null.
        this(0, 0, false, null, null, null, null, 127, null);
    }
}
