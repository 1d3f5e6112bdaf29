/*
 * Converts a MediaTrackRole to and from three elements: schemeIdUri at index 0, value at index 1
 * and id at index 2. schemeIdUri is read and written as a plain string and must be present, while
 * value and id go through the cr.d2_2.a element serializer and may be absent. Reading tracks seen
 * elements in a bit mask and turns absent optional elements into null. Writing omits a null value
 * or id unless the composite call in the condition returns true.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.MediaTrackRole;

public final class MediaTrackRoleSerializer implements yq.c_2<MediaTrackRole> {
    public static final MediaTrackRoleSerializer INSTANCE = new MediaTrackRoleSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.media.MediaTrackRole",
                null, 3, "schemeIdUri", false);
        builder.b("value", true);
        builder.b("id", true);
        descriptor = builder;
    }

    private MediaTrackRoleSerializer() {}

    @Override
    public MediaTrackRole deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        Object id = null;
        Object roleValue = null;
        String schemeIdUri = null;
        boolean readingElements = true;
        // Bit 1 marks schemeIdUri, bit 2 value and bit 4 id.
        int seenMask = 0;
        while (readingElements) {
            int index = composite.v(descriptor);
            if (index == -1) {
                readingElements = false;
            } else if (index == 0) {
                schemeIdUri = composite.A(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                roleValue = composite.e(descriptor, 1, cr.d2_2.a, roleValue);
                seenMask |= 2;
            } else if (index == 2) {
                id = composite.e(descriptor, 2, cr.d2_2.a, id);
                seenMask |= 4;
            } else {
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        // only schemeIdUri is required
        if (1 != (seenMask & 1)) {
            // Example: reading only value and id gives seenMask 6, and 6 & 1 = 0, so the required
            // schemeIdUri check fails here.
            aq.h1_2.c(seenMask, 1, descriptor);
            throw null;
        }
        // Example: seenMask 5 (schemeIdUri and id) makes value null and keeps id.
        Object decodedValue = (seenMask & 2) == 0 ? null : roleValue;
        Object decodedId = (seenMask & 4) != 0 ? id : null;
        return new MediaTrackRole(schemeIdUri, (String) decodedValue, (String) decodedId);
    }

    @Override
    public void serialize(br.e_2 encoder, MediaTrackRole value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        String schemeIdUri = value.getSchemeIdUri();
        composite.Q(descriptor, 0, schemeIdUri);
        // Value and id are checked separately, so either one can be omitted while the other is
        // written.
        if (composite.v(descriptor) || value.getValue() != null) {
            composite.b0(descriptor, 1, cr.d2_2.a, value.getValue());
        }
        if (composite.v(descriptor) || value.getId() != null) {
            composite.b0(descriptor, 2, cr.d2_2.a, value.getId());
        }
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
