/*
 * Helpers for the license refresh in q_2. They include a factory that builds a q_2 with no-op
 * warning callbacks, and searches that return formats carrying DRM data from download helper track
 * groups and from Smooth manifests. There are also index lookups into DASH manifests,
 * null-tolerant Pair access and a shared logger. The searches scan in index order and keep, per
 * group, the first format whose v field is non-null. The public static methods forward to private
 * ones.
 */
package com.bitmovin.player.core.m1;

import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.offline.OfflineContent;

import hn.d0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.v0_2;

import md.b0_2;

import od.w0_2;

public final class r_2 {

    /**
     * Builds a q_2 whose source and offline warnings go to no-op lambdas and whose info messages
     * go to x_2.h. Mask 4 overrides the false argument, so removeOnEmpty becomes true; bit 8 is
     * clear, so streamKeys is kept.
     */
    @RequiresApi(18)
    public static final q_2 a(OfflineContent offlineContent, String userAgent, List<? extends b0_2> streamKeys) {
        vn.k_2.f(offlineContent, "offlineContent");
        vn.k_2.f(userAgent, "userAgent");
        vn.k_2.f(streamKeys, "streamKeys");
        return new q_2(offlineContent, userAgent, false, streamKeys, (code, message) -> a(code, message), x_2.h,
                (code, message) -> a(code, message), 4, null);
    }

    /**
     * Collects the DRM format of each group over the indices from ao.l_2.m(0, h), skipping groups
     * that have none, and reduces the list with hn.v_2.S.
     */
    private static final v0_2 a(w0_2 trackGroups) {
        ao.f_2 range = ao.l_2.m(0, trackGroups.h);
        ArrayList list = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((ao.g) iterator).j) {
            od.v0_2 group = trackGroups.a(((d0_2) iterator).nextInt());
            vn.k_2.e(group, "get(it)");
            v0_2 format = a(group);
            if (format != null) {
                list.add(format);
            }
        }
        return (v0_2) hn.v_2.S(list);
    }

    // First format of the group that carries DRM data, or null
    private static final v0_2 a(od.v0_2 trackGroup) {
        Iterator iterator = ao.l_2.m(0, trackGroup.h).iterator();
        v0_2 result;
        Object candidate;
        int index;
        do {
            boolean hasNext = ((ao.g) iterator).j;
            result = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            index = ((Number) candidate).intValue();
        } while ((trackGroup.k[index].v != null ? 1 : 0) == 0);
        // candidate is null when the loop ran out, or else it is the index whose format has a
        // non-null v. A null candidate casts to null and gives a null result.
        Number number = (Integer) candidate;
        if (number != null) {
            int foundIndex = number.intValue();
            result = trackGroup.k[foundIndex];
        }
        return result;
    }

    /**
     * Collects one DRM format per entry of j, with the count taken from the length of j. When
     * field b is null, the count is 0 and the list stays empty. c() is called before each read of
     * j.
     */
    private static final v0_2 b(md.j_2 downloadHelper) {
        int groupCount;
        if (downloadHelper.b == null) {
            groupCount = 0;
        } else {
            downloadHelper.c();
            groupCount = downloadHelper.j.length;
        }
        ao.f_2 range = ao.l_2.m(0, groupCount);
        ArrayList list = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((ao.g) iterator).j) {
            int index = ((d0_2) iterator).nextInt();
            downloadHelper.c();
            w0_2 trackGroups = downloadHelper.j[index];
            vn.k_2.e(trackGroups, "getTrackGroups(it)");
            v0_2 format = a(trackGroups);
            if (format != null) {
                list.add(format);
            }
        }
        return (v0_2) hn.v_2.S(list);
    }

    /**
     * Flattens the formats of all stream elements in order and returns the first whose v is
     * non-null. It returns null when none is, or when there are no elements.
     */
    private static final v0_2 b(xd.a_2 manifest) {
        xd.a_2.b_2[] streamElements = manifest.f;
        vn.k_2.e(streamElements, "streamElements");
        ArrayList list = new ArrayList<>();
        for (xd.a_2.b_2 element : streamElements) {
            v0_2[] formats = element.j;
            vn.k_2.e(formats, "it.formats");
            hn.t_2.C(list, hn.m_2.Q(formats));
        }
        Iterator iterator = list.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if ((((v0_2) candidate).v != null ? 1 : 0) == 0) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (v0_2) candidate;
        }
    }

    /**
     * Navigates to period periodIndex, then to entry groupIndex of its list c, then to entry
     * streamIndex of that entry's list c; List.get throws when an index is out of range.
     */
    private static final sd.j_2 c(sd.c_2 manifest, b0_2 streamKey) {
        Object representation = manifest.b(streamKey.periodIndex).c.get(streamKey.groupIndex).c
                .get(streamKey.streamIndex);
        vn.k_2.e(representation, "getPeriod(streamKey.peri\u2026ns[streamKey.streamIndex]");
        return (sd.j_2) representation;
    }

    /**
     * Returns field b of the same group entry; q_2 passes it to rd.e_2.e where the keyless search
     * passes its track type.
     */
    private static final int d(sd.c_2 manifest, b0_2 streamKey) {
        return manifest.b(streamKey.periodIndex).c.get(streamKey.groupIndex).b;
    }

    /**
     * Only checks its arguments; the factory uses these two as warning callbacks that drop
     * everything.
     */
    private static final void a(OfflineWarningCode code, String message) {
        vn.k_2.f(code, "<anonymous parameter 0>");
        vn.k_2.f(message, "<anonymous parameter 1>");
    }

    private static final void a(SourceWarningCode code, String message) {
        vn.k_2.f(code, "<anonymous parameter 0>");
        vn.k_2.f(message, "<anonymous parameter 1>");
    }

    /**
     * Only checks its argument.
     */
    private static final void a(String it) {
        vn.k_2.f(it, "it");
    }

    /**
     * Gives the pair halves, or null for a null pair. q_2 relies on this to treat a missing
     * duration pair as not unlimited.
     */
    private static final <F, S> F c(Pair<F, S> pair) {
        return pair != null ? pair.first : null;
    }

    private static final <F, S> S d(Pair<F, S> pair) {
        return pair != null ? pair.second : null;
    }

    /**
     * Public forwarders to the private helpers above.
     */
    public static final Object a(Pair pair) {
        return c(pair);
    }

    public static final Object b(Pair pair) {
        return d(pair);
    }

    public static final v0_2 a(md.j_2 downloadHelper) {
        return b(downloadHelper);
    }

    public static final v0_2 a(xd.a_2 manifest) {
        return b(manifest);
    }

    public static final sd.j_2 a(sd.c_2 manifest, b0_2 streamKey) {
        return c(manifest, streamKey);
    }

    public static final int b(sd.c_2 manifest, b0_2 streamKey) {
        return d(manifest, streamKey);
    }

    public static void b(String message) {
        a(message);
    }

    public static final lt.b_2 a() {
        return a;
    }

    /**
     * Logger obtained from lt.d_2.b for q_2.class; q_2 and its HLS lookup log errors and release
     * failures through it.
     */
    private static final lt.b_2 a;

    static {
        lt.b_2 logger = lt.d_2.b(q_2.class);
        vn.k_2.e(logger, "getLogger(T::class.java)");
        a = logger;
    }
}
