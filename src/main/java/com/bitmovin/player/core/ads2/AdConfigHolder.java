/*
 * Immutable value holder that bundles the companion ad containers, the flag for discarding ads
 * while casting and the internal IMA settings, compared by value. Only imaConfig must be non-null;
 * a null companionAdContainers list is accepted and handled by equals, hashCode and toString.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.CompanionAdContainer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfigHolder {
    private final List<CompanionAdContainer> companionAdContainers;
    private final boolean discardAdsWhileCasting;
    private final InternalImaConfig imaConfig;

    /**
     * imaConfig is the only argument checked for null, so a null container list is stored as is
     * and later reported as null by the getter.
     */
    public AdConfigHolder(List<CompanionAdContainer> companionAdContainers, boolean discardAdsWhileCasting, InternalImaConfig imaConfig) {
        Intrinsics.checkNotNullParameter(imaConfig, "imaConfig");
        this.companionAdContainers = companionAdContainers;
        this.discardAdsWhileCasting = discardAdsWhileCasting;
        this.imaConfig = imaConfig;
    }

    public final List<CompanionAdContainer> getCompanionAdContainers() {
        return this.companionAdContainers;
    }

    public final boolean getDiscardAdsWhileCasting() {
        return this.discardAdsWhileCasting;
    }

    public final InternalImaConfig getImaConfig() {
        return this.imaConfig;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdConfigHolder)) {
            return false;
        }
        AdConfigHolder adConfigHolder = (AdConfigHolder) obj;
        return Intrinsics.areEqual(this.companionAdContainers, adConfigHolder.companionAdContainers) && this.discardAdsWhileCasting == adConfigHolder.discardAdsWhileCasting && Intrinsics.areEqual(this.imaConfig, adConfigHolder.imaConfig);
    }

    public int hashCode() {
        List list = this.companionAdContainers;
        // Uses the usual 31-multiplier combination, where a null list counts as 0 and the flag as
        // 1 or 0. For example, a null list with the flag true gives (0*31+1)*31 +
        // imaConfig.hashCode().
        return ((((list == null ? 0 : list.hashCode()) * 31) + (this.discardAdsWhileCasting ? 1 : 0)) * 31) + this.imaConfig.hashCode();
    }

    public String toString() {
        // The text starts with the InternalAdConfig label rather than the class name, so searches
        // in logs must use that label.
        return "InternalAdConfig(companionAdContainers=" + this.companionAdContainers + ", discardAdsWhileCasting=" + this.discardAdsWhileCasting + ", imaConfig=" + this.imaConfig + ')';
    }
}
