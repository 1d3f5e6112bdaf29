/*
 * Converts ad sources into AdTag values. A source becomes a tag whose type is either given by the
 * caller or derived from the source type. For a ScheduledAdItem, every source after the current
 * sourceIndex is turned into a fallback tag, in array order.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class AdTagUtils {
    public static final AdTag toAdTag(AdSource adSource, AdTagType adTagType) {
        return createAdTag(adSource, adTagType);
    }

    /**
     * Every listed AdSourceType maps to AdTagType.Unknown. Any other constant reaches the default
     * branch and throws NoWhenBranchMatchedException.
     */
    private static final AdTagType toAdTagType(AdSourceType adSourceType) {
        switch (adSourceType) {
            case Ima:
            case Unknown:
            case Progressive:
                return AdTagType.Unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final AdTag[] toFallbackTags(ScheduledAdItem scheduledAdItem) {
        return createFallbackTags(scheduledAdItem);
    }

    private static final AdTag createAdTag(AdSource adSource, AdTagType adTagType) {
        // A null adTagType means "derive it from the source", so callers only pass a type to
        // override that.
        return new AdTag(adSource.getTag(), adTagType == null ? toAdTagType(adSource.getType()) : adTagType);
    }

    public static /* synthetic */ AdTag createAdTag$default(AdSource adSource, AdTagType adTagType, int i, Object obj) {
        // Bit 1 of the mask marks the type argument as omitted, which forces the null that
        // triggers derivation.
        if ((i & 1) != 0) {
            adTagType = null;
        }
        return createAdTag(adSource, adTagType);
    }

    private static final AdTag[] createFallbackTags(ScheduledAdItem scheduledAdItem) {
        // the sources after the current one serve as fallbacks
        List<AdSource> listTake = ArraysKt.takeLast(scheduledAdItem.getAdItem().getSources(), (scheduledAdItem.getSourceCount() - scheduledAdItem.getSourceIndex()) - 1);
        // Presized to the list's size; the 10 is used only for a non-collection iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listTake, 10));
        for (AdSource adSource : listTake) {
            // Passes mask 1 so each fallback tag gets its type from its own source.
            arrayList.add(createAdTag$default(adSource, null, 1, null));
        }
        return (AdTag[]) arrayList.toArray(new AdTag[0]);
    }
}
