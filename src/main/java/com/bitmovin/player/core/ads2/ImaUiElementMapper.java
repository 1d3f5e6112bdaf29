package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.google.ads.interactivemedia.v3.api.UiElement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts the player's ImaUiElement into the IMA SDK's UiElement. AdAttribution maps to
 * AD_ATTRIBUTION and Countdown maps to COUNTDOWN. Any other value throws
 * NoWhenBranchMatchedException, so a new ImaUiElement constant needs a case here. A null argument
 * is rejected by the receiver check.
 */
public final class ImaUiElementMapper {
    public static final UiElement toUiElement(ImaUiElement imaUiElement) {
        UiElement uiElement;
        Intrinsics.checkNotNullParameter(imaUiElement, "<this>");
        switch (imaUiElement) {
            case AdAttribution:
                uiElement = UiElement.AD_ATTRIBUTION;
                // Asserts that the SDK constant is non-null before it is returned as a non-null
                // value.
                Intrinsics.checkNotNullExpressionValue(uiElement, "AD_ATTRIBUTION");
                return uiElement;
            case Countdown:
                uiElement = UiElement.COUNTDOWN;
                Intrinsics.checkNotNullExpressionValue(uiElement, "COUNTDOWN");
                return uiElement;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
