/*
 * Dagger factory for ExclusionBaseUrlSelector: create wraps a Provider of the exclusion list, and
 * get resolves that Provider on every call and builds a new selector around the result.
 */
package com.bitmovin.player.core.dash;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExclusionBaseUrlSelectorFactory implements Factory<ExclusionBaseUrlSelector> {
    private final Provider<BaseUrlExclusionList> baseUrlExclusionListProvider;

    public ExclusionBaseUrlSelectorFactory(Provider<BaseUrlExclusionList> baseUrlExclusionListProvider) {
        this.baseUrlExclusionListProvider = baseUrlExclusionListProvider;
    }

    /**
     * Builds a selector directly from an already resolved exclusion list, without going through
     * any Provider.
     */
    public static ExclusionBaseUrlSelector newInstance(BaseUrlExclusionList baseUrlExclusionList) {
        return new ExclusionBaseUrlSelector(baseUrlExclusionList);
    }

    public static ExclusionBaseUrlSelectorFactory create(Provider<BaseUrlExclusionList> baseUrlExclusionListProvider) {
        return new ExclusionBaseUrlSelectorFactory(baseUrlExclusionListProvider);
    }

    @Override
    public ExclusionBaseUrlSelector get() {
        return newInstance(this.baseUrlExclusionListProvider.get());
    }
}
