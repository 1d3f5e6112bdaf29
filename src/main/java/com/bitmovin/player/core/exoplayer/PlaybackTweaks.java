/*
 * Holds three settings in final fields: a TTML region workaround flag, a list of devices that need
 * a surface workaround, and a preference for software decoding. equals, hashCode and toString each
 * cover all three fields, so instances built from equal flags and equal lists compare equal and
 * hash alike.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.api.DeviceDescription;

import java.util.List;

import vn.Intrinsics;

public final class PlaybackTweaks {
    private final List<DeviceDescription> devicesThatRequireSurfaceWorkaround;
    private final boolean preferSoftwareDecoding;
    private final boolean shouldApplyTtmlRegionWorkaround;

    public PlaybackTweaks(boolean shouldApplyTtmlRegionWorkaround, List<? extends DeviceDescription> devicesThatRequireSurfaceWorkaround, boolean preferSoftwareDecoding) {
        this.shouldApplyTtmlRegionWorkaround = shouldApplyTtmlRegionWorkaround;
        // The list is stored as passed in, and its getter returns the same reference, so changes
        // made to it elsewhere show through in equals, hashCode and toString.
        this.devicesThatRequireSurfaceWorkaround = (List<DeviceDescription>) devicesThatRequireSurfaceWorkaround;
        this.preferSoftwareDecoding = preferSoftwareDecoding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackTweaks)) {
            return false;
        }
        PlaybackTweaks playbackTweaks = (PlaybackTweaks) obj;
        return this.shouldApplyTtmlRegionWorkaround == playbackTweaks.shouldApplyTtmlRegionWorkaround && Intrinsics.areEqual(this.devicesThatRequireSurfaceWorkaround, playbackTweaks.devicesThatRequireSurfaceWorkaround) && this.preferSoftwareDecoding == playbackTweaks.preferSoftwareDecoding;
    }

    public final List<DeviceDescription> getDevicesThatRequireSurfaceWorkaround() {
        return this.devicesThatRequireSurfaceWorkaround;
    }

    public final boolean getPreferSoftwareDecoding() {
        return this.preferSoftwareDecoding;
    }

    public final boolean getShouldApplyTtmlRegionWorkaround() {
        return this.shouldApplyTtmlRegionWorkaround;
    }

    @Override
    public int hashCode() {
        int ttmlHash = this.shouldApplyTtmlRegionWorkaround ? 1 : 0;
        // Both flags contribute 0 or 1, and the software flag is added last, so flipping only
        // preferSoftwareDecoding changes the hash by exactly 1.
        int combine = androidx.recyclerview.widget.c_2.a(this.devicesThatRequireSurfaceWorkaround, ttmlHash * 31, 31);
        return combine + (this.preferSoftwareDecoding ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text is labelled ExoPlayerConfig, not PlaybackTweaks, and lists the three fields in
        // constructor order.
        StringBuilder builder = android.support.v4.media.c_2.b("ExoPlayerConfig(shouldApplyTtmlRegionWorkaround=");
        builder.append(this.shouldApplyTtmlRegionWorkaround);
        builder.append(", devicesThatRequireSurfaceWorkaround=");
        builder.append(this.devicesThatRequireSurfaceWorkaround);
        builder.append(", preferSoftwareDecoding=");
        return androidx.recyclerview.widget.b_2.b(builder, this.preferSoftwareDecoding, ')');
    }
}
