/*
 * Serializes a VideoSizeChanged event as three indexed elements: width (int), height (int) and
 * aspectRatio (float). serialize writes them in index order. deserialize reads them in any order,
 * tracks them in a bit mask and builds the event only after the mask shows all three.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class VideoSizeChangedSerializer implements yq.c_2<PlayerEvent.VideoSizeChanged> {

    public static final VideoSizeChangedSerializer INSTANCE = new VideoSizeChangedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // width is the first name, given in the call that creates the descriptor; height and
        // aspectRatio follow, giving indices 0, 1 and 2.
        cr.q1_2 pluginGeneratedSerialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3, "width", false);
        pluginGeneratedSerialDescriptor.b("height", false);
        pluginGeneratedSerialDescriptor.b("aspectRatio", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private VideoSizeChangedSerializer() {
    }

    @Override
    public PlayerEvent.VideoSizeChanged deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(descriptor2);
        compositeDecoder.B();
        int width = 0;
        float aspectRatio = 0.0f;
        int seenMask = 0;
        int height = 0;
        boolean reading = true;
        // Loops until v returns -1. An index above 2 throws yq.t_2, and each known index sets bit
        // 1, 2 or 4 in seenMask.
        while (reading) {
            int index = compositeDecoder.v(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                width = compositeDecoder.D(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                height = compositeDecoder.D(descriptor2, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new yq.t_2(index);
                }
                aspectRatio = compositeDecoder.x(descriptor2, 2);
                seenMask |= 4;
            }
        }
        compositeDecoder.c(descriptor2);
        // All three fields are required.
        if (7 != (seenMask & 7)) {
            // Without aspectRatio the mask is 1 | 2 = 3, so this branch runs, the throw follows
            // and the 0.0f default never reaches the event.
            aq.h1_2.c(seenMask, 7, descriptor2);
            throw null;
        }
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.VideoSizeChanged value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(descriptor2);
        // width and height are written as ints through a0 at indices 0 and 1; aspectRatio goes
        // through G at index 2, matching how deserialize reads it with x.
        compositeEncoder.a0(descriptor2, 0, value.getWidth());
        compositeEncoder.a0(descriptor2, 1, value.getHeight());
        compositeEncoder.G(descriptor2, 2, value.getAspectRatio());
        compositeEncoder.c(descriptor2);
    }
}
