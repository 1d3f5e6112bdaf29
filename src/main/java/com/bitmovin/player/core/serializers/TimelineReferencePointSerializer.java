/*
 * Converts TimelineReferencePoint to and from a lowercase string. On write, End becomes "end" and
 * Start becomes "start"; on read, only "end" maps to End. getDescriptor builds a new descriptor
 * named TimelineReferencePoint on every call instead of caching one.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.TimelineReferencePoint;

public final class TimelineReferencePointSerializer implements yq.c_2<TimelineReferencePoint> {
    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return ar.j_2.a("TimelineReferencePoint", ar.d_2.i_2.a);
    }

    @Override
    public void serialize(br.e_2 encoder, TimelineReferencePoint timelineReferencePoint) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(timelineReferencePoint, "value");
        String name;
        switch (timelineReferencePoint) {
            case End:
                name = "end";
                break;
            case Start:
                name = "start";
                break;
            default:
                // Reached only for a constant other than End or Start; it throws gn.l_2 and writes
                // nothing.
                throw new gn.l_2();
        }
        encoder.h0(name);
    }

    @Override
    public TimelineReferencePoint deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        String name = decoder.t();
        // The match is exact, so "End" or "middle" both decode to Start.
        if (vn.k_2.a((Object) name, (Object) "end")) {
            return TimelineReferencePoint.End;
        }
        // Anything other than "end" falls back to Start
        vn.k_2.a((Object) name, (Object) "start");
        return TimelineReferencePoint.Start;
    }
}
