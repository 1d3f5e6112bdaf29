/*
 * Immutable value holder for IMA settings: two optional callbacks, an optional list of preferred
 * UI elements and a preferred UI type. Equality, hashing and toString cover all four fields, so
 * configs with equal field values compare equal.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.ima.ImaUiType;

import vn.k_2;

import java.util.List;

public final class InternalImaConfig {
    private final BeforeInitializationCallback beforeInitialization;
    private final AdsManagerAvailableCallback onAdsManagerAvailable;
    private final List<ImaUiElement> preferredUiElements;
    private final ImaUiType preferredUiType;

    /**
     * The callbacks and the list are stored without checks and may be null, which hashCode and
     * toString tolerate.
     */
    public InternalImaConfig(BeforeInitializationCallback beforeInitialization, AdsManagerAvailableCallback onAdsManagerAvailable, List<? extends ImaUiElement> preferredUiElements, ImaUiType preferredUiType) {
        k_2.f(preferredUiType, "preferredUiType");
        this.beforeInitialization = beforeInitialization;
        this.onAdsManagerAvailable = onAdsManagerAvailable;
        // The caller's list reference is kept as is and not copied, so later changes to that list
        // show through getPreferredUiElements and alter equality and the hash.
        this.preferredUiElements = (List<ImaUiElement>) preferredUiElements;
        this.preferredUiType = preferredUiType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalImaConfig)) {
            return false;
        }
        InternalImaConfig that = (InternalImaConfig) other;
        return k_2.a(this.beforeInitialization, that.beforeInitialization)
                && k_2.a(this.onAdsManagerAvailable, that.onAdsManagerAvailable)
                && k_2.a(this.preferredUiElements, that.preferredUiElements)
                && this.preferredUiType == that.preferredUiType;
    }

    public final BeforeInitializationCallback getBeforeInitialization() {
        return this.beforeInitialization;
    }

    public final AdsManagerAvailableCallback getOnAdsManagerAvailable() {
        return this.onAdsManagerAvailable;
    }

    public final List<ImaUiElement> getPreferredUiElements() {
        return this.preferredUiElements;
    }

    public final ImaUiType getPreferredUiType() {
        return this.preferredUiType;
    }

    /**
     * Standard 31-multiplier fold: the result is b·31³ + o·31² + l·31 + t over the four field
     * hashes in declaration order, with each null field counting as 0; preferredUiType is hashed
     * without a null check.
     */
    public int hashCode() {
        int hash = (this.beforeInitialization == null ? 0 : this.beforeInitialization.hashCode()) * 31;
        hash = (hash + (this.onAdsManagerAvailable == null ? 0 : this.onAdsManagerAvailable.hashCode())) * 31;
        hash = (hash + (this.preferredUiElements == null ? 0 : this.preferredUiElements.hashCode())) * 31;
        return hash + this.preferredUiType.hashCode();
    }

    public String toString() {
        return "InternalImaConfig(beforeInitialization=" + this.beforeInitialization
                + ", onAdsManagerAvailable=" + this.onAdsManagerAvailable
                + ", preferredUiElements=" + this.preferredUiElements
                + ", preferredUiType=" + this.preferredUiType + ')';
    }
}
