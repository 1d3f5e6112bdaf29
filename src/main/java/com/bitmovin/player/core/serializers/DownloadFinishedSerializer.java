/*
 * Converts SourceEvent.DownloadFinished to and from seven elements, each of which is required.
 * deserialize reads them in any order, marks each with one bit, and builds the event only when all
 * seven were seen. serialize writes all seven in index order from the event's getters. The
 * HttpRequestType enum serializer is built afresh in both directions from the same name string and
 * HttpRequestType.values().
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

public final class DownloadFinishedSerializer implements yq.c_2<SourceEvent.DownloadFinished> {
    public static final DownloadFinishedSerializer INSTANCE = new DownloadFinishedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // Creates a descriptor with seven slots and registers downloadType as element 0. The six
        // names that follow take indices 1 to 6 in call order, and the switch and serialize rely
        // on that order.
        cr.q1_2 generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7, "downloadType", false);
        generatedDescriptor.b("url", false);
        generatedDescriptor.b("lastRedirectLocation", false);
        generatedDescriptor.b("downloadTime", false);
        generatedDescriptor.b("httpStatus", false);
        generatedDescriptor.b("size", false);
        generatedDescriptor.b("isSuccess", false);
        descriptor = generatedDescriptor;
    }

    private DownloadFinishedSerializer() {
    }

    @Override
    public SourceEvent.DownloadFinished deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDesc = getDescriptor();
        br.b_2 input = decoder.b(serialDesc);
        input.B();
        // Each local keeps its Java default until its element is read. seenMask collects 1 <<
        // index per element read, so all seven give 127.
        double downloadTime = 0.0d;
        long size = 0;
        String url = null;
        boolean reading = true;
        int seenMask = 0;
        int httpStatus = 0;
        boolean isSuccess = false;
        Object downloadType = null;
        Object lastRedirectLocation = null;
        while (reading) {
            int index = input.v(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Uses the same enum name and values() array as serialize, so both directions
                    // agree on the set of constants.
                    downloadType = input.u(serialDesc, 0, new cr.e0_2<>("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), downloadType);
                    seenMask |= 1;
                    break;
                case 1:
                    url = input.A(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // lastRedirectLocation is read through input.e and written through output.b0,
                    // unlike the other object element, which uses input.u and output.U.
                    lastRedirectLocation = input.e(serialDesc, 2, cr.d2_2.a, lastRedirectLocation);
                    seenMask |= 4;
                    break;
                case 3:
                    downloadTime = input.j(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    httpStatus = input.D(serialDesc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    size = input.g(serialDesc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    isSuccess = input.q(serialDesc, 6);
                    seenMask |= 64;
                    break;
                default:
                    throw new yq.t_2(index);
            }
        }
        input.c(serialDesc);
        // all seven elements are required
        if (127 != (seenMask & 127)) {
            // For example, input lacking size leaves bit 32 clear, so the mask is 127 - 32 = 95.
            // aq.h1_2.c is then called with 95 and 127, and no event is returned.
            aq.h1_2.c(seenMask, 127, serialDesc);
            throw null;
        }
        // Arguments are passed in element index order, which is also the order of the
        // constructor's parameters.
        return new SourceEvent.DownloadFinished((HttpRequestType) downloadType, url, (String) lastRedirectLocation, downloadTime, httpStatus, size, isSuccess);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.DownloadFinished value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 serialDesc = getDescriptor();
        br.c_2 output = encoder.b(serialDesc);
        // Writes every element, indices 0 to 6, with none omitted, because the reader requires all
        // seven.
        output.U(serialDesc, 0, new cr.e0_2<>("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), value.getDownloadType());
        output.Q(serialDesc, 1, value.getUrl());
        output.b0(serialDesc, 2, cr.d2_2.a, value.getLastRedirectLocation());
        output.S(serialDesc, 3, value.getDownloadTime());
        output.a0(serialDesc, 4, value.getHttpStatus());
        output.w(serialDesc, 5, value.getSize());
        output.h(serialDesc, 6, value.isSuccess());
        output.c(serialDesc);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
