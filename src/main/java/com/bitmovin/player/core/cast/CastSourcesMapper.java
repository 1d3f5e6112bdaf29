/*
 * Maps between local player sources and positions in the Cast receiver's queue, with a readiness
 * flag, change notification and teardown. getSourceIndex returns null for a source it cannot
 * place.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.source.InternalSource;

import un.Function0;
import gn.Unit;

public interface CastSourcesMapper {
    void destroy();

    InternalSource getSourceAt(int index);

    Integer getSourceIndex(Source source);

    boolean isReady();

    void registerChangeListener(Function0<Unit> function0);
}
