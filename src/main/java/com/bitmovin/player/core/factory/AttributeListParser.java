/*
 * Turns an attribute-list string into a name-to-value map. The pattern from AttributeRegexHolder
 * finds each NAME=value match, and AttributeUnquoter turns each match into a pair with its outer
 * quotes removed. The loop below collects those pairs into the map.
 */
package com.bitmovin.player.core.factory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeListParser implements HlsManifestParser {
    @Override
    public Map<String, String> parse(String attributesString) {
        vn.k_2.f(attributesString, "attributesString");
        Map map = new LinkedHashMap();
        kq.h_2 pairs = kq.o_2.t(lq.h_2.b(AttributeRegexHolder.createRegex(), attributesString), AttributeUnquoter.INSTANCE);
        kq.r_2 transformed = (kq.r_2) pairs;
        Iterator it = transformed.a.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            gn.n_2 pair = (gn.n_2) transformed.b.invoke(it.next());
            String str = (String) pair.h;
            // A LinkedHashMap keeps first-seen order, so a repeated name overwrites the earlier
            // value but keeps its original position.
            map.put(str, pair.i);
        }
        return hn.h0_2.p(map);
    }
}
