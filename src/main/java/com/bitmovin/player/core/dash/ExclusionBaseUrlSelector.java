/*
 * Picks a base URL string by asking an ExoPlayer BaseUrlExclusionList, and falls back to the
 * list's first entry when the exclusion list returns none.
 */
package com.bitmovin.player.core.dash;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExclusionBaseUrlSelector implements BaseUrlSelector {
    private final BaseUrlExclusionList baseUrlExclusionList;

    public ExclusionBaseUrlSelector(BaseUrlExclusionList baseUrlExclusionList) {
        this.baseUrlExclusionList = baseUrlExclusionList;
    }

    @Override
    public String selectBaseUrl(List<BaseUrl> urls) {
        BaseUrl selected = this.baseUrlExclusionList.selectBaseUrl(urls);
        // A null selection falls back to the first URL even if that URL is excluded; an empty list
        // makes first() throw NoSuchElementException.
        if (selected == null) {
            selected = (BaseUrl) CollectionsKt.first(urls);
        }
        String str = selected.url;
        return str;
    }
}
