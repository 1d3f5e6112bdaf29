/*
 * Adapts one wrapped object to several callback interfaces. As a warning callback it forwards to
 * AdController with the wrapped object. As a function it expands a collection of keys through a
 * map.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.warning.WarningCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

// Shared by unrelated callbacks; the wrapped object's type depends on the interface being used
public final class AdWarningAdapter implements WarningCallback, oc.h_2.a_2, dm.b_2 {
    /**
     * Its runtime type must match the interface in use: an AdController for onWarning and a
     * Collection of strings for apply; a mismatch throws ClassCastException.
     */
    public final Object wrapped;

    public AdWarningAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void onWarning(PlayerWarningCode code, String message) {
        AdController.forwardWarning((AdController) this.wrapped, code, message);
    }

    @Override
    public final Object apply(Object obj) {
        Collection<String> collection = (Collection<String>) this.wrapped;
        Map map = (Map) obj;
        HashSet hashSet = new HashSet<>();
        // Keys are copied into a HashSet first, so each distinct key is looked up once. A key with
        // a mapped collection contributes all its elements; a key with no entry or a null value
        // contributes one object built from that key instead.
        for (String str : new HashSet<>(collection)) {
            Collection collection2 = (Collection) map.get(str);
            if (collection2 != null) {
                hashSet.addAll(collection2);
            } else {
                fm.h_2.a_2 builder = new fm.h_2.a_2();
                builder.a = str;
                builder.b = 0L;
                builder.c = vl.c_2.i;
                hashSet.add(builder.a());
            }
        }
        return hashSet;
    }
}
