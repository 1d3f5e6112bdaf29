/*
 * AdConfig value that carries an optional content-replacement duration and is compared and hashed
 * by that single Double.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AdReplaceDuration implements AdConfig {

    private final Double replaceContentDuration;

    /**
     * Null is allowed and means no duration is set; two nulls are equal and both hash to 0.
     */
    public AdReplaceDuration(Double d) {
        this.replaceContentDuration = d;
    }

    public String toString() {
        // Printed under the DefaultAdConfig label, not under the class name.
        return "DefaultAdConfig(replaceContentDuration=" + this.replaceContentDuration + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdReplaceDuration)) {
            return false;
        }
        AdReplaceDuration adReplaceDuration = (AdReplaceDuration) obj;
        // Compares with Double.equals, so NaN equals NaN while 0.0 and -0.0 are not equal.
        return Intrinsics.areEqual((Object) this.replaceContentDuration, (Object) adReplaceDuration.replaceContentDuration);
    }

    @Override
    public Double getReplaceContentDuration() {
        return this.replaceContentDuration;
    }

    public int hashCode() {
        Double d = this.replaceContentDuration;
        if (d == null) {
            return 0;
        }
        return d.hashCode();
    }
}
