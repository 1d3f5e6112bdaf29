/*
 * Adapts a ResourceIdentifierCallback into a one-argument function from q_2 values to identifier
 * strings. The returned function captures the callback and, on each call, hands it a key taken
 * from its argument.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;

import le.q_2;

import un.l_2;

import vn.k_2;
import vn.m_2;

public final class ResourceIdentifierMapper {
    public static final l_2<q_2, String> createIdentifierFunction(ResourceIdentifierCallback resourceIdentifierCallback) {
        k_2.f(resourceIdentifierCallback, "callback");
        final class IdentifierFunction extends m_2<String> implements l_2<q_2, String> {
            public IdentifierFunction() {
                super(1);
            }

            @Override
            public final String invoke(q_2 trackInfo) {
                k_2.f(trackInfo, "it");
                ResourceIdentifierCallback callback = resourceIdentifierCallback;
                // Field h is used when present; when it is null, a.toString() takes its place. The
                // callback's result is returned unchanged.
                String str = trackInfo.h;
                if (str == null) {
                    str = trackInfo.a.toString();
                }
                k_2.e(str, "it.key ?: it.uri.toString()");
                return callback.resolveIdentifier(str);
            }
        }
        return new IdentifierFunction();
    }
}
