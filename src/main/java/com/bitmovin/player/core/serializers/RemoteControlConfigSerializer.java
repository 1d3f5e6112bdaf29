/*
 * Writes a RemoteControlConfig as a flat set of string elements whose names are the config's own
 * keys. Because those names vary, serialize builds a fresh descriptor for each value through
 * DescriptorBuilder. Element 0 is the receiver stylesheet URL when it is present, followed by one
 * element per custom receiver config entry. Deserializing always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import java.util.Set;

public final class RemoteControlConfigSerializer implements yq.c_2 {
    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();
    private static final ar.e_2 descriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();

    private RemoteControlConfigSerializer() {
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing RemoteControlConfig not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(br.e_2 encoder, RemoteControlConfig value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        // The stylesheet element is added only if the URL is set and no custom key already uses
        // the name receiverStylesheetUrl, which keeps element names unique.
        boolean hasStylesheetUrl = value.getReceiverStylesheetUrl() != null && !value.getCustomReceiverConfig().containsKey("receiverStylesheetUrl");
        ar.e_2 descriptor2 = ar.j_2.c("RemoteControlConfigSerializer", new ar.e_2[0], new DescriptorBuilder(hasStylesheetUrl, value));
        ar.e_2 surrogateDescriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();
        br.c_2 output = encoder.b(descriptor2);
        if (hasStylesheetUrl) {
            output.Q(descriptor2, 0, String.valueOf(value.getReceiverStylesheetUrl()));
        }
        Set<String> keySet = value.getCustomReceiverConfig().keySet();
        int i = 0;
        // Walks the same key set that DescriptorBuilder used, so index i lines up with the element
        // it added. With a stylesheet and keys a and b, a goes to index 1 and b to index 2.
        // String.valueOf writes a null value as the text "null".
        for (Object robs : keySet) {
            int i2 = i + 1;
            if (i < 0) {
                df.m_2.u();
                throw null;
            }
            String str = (String) robs;
            // Custom entries come after the optional stylesheet element.
            output.Q(descriptor2, i + (hasStylesheetUrl ? 1 : 0), String.valueOf(value.getCustomReceiverConfig().get(str)));
            i = i2;
        }
        output.c(descriptor2);
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (RemoteControlConfig) value);
    }
}
