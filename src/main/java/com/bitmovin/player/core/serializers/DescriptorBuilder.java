/*
 * Builds the per-value descriptor for RemoteControlConfigSerializer: invoke receives the
 * descriptor builder and adds one String-typed element per property. An optional
 * receiverStylesheetUrl element comes first. It is followed by one element per custom receiver
 * config key, in the key set's iteration order, which must match the order in which serialize
 * writes the values.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import java.util.Iterator;

final class DescriptorBuilder extends vn.m_2 implements un.l_2 {
    public final boolean hasStylesheetUrl;
    public final RemoteControlConfig config;

    public final void describeProperties(ar.a_2 buildClassSerialDescriptor) {
        vn.k_2.f(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
        if (this.hasStylesheetUrl) {
            hn.x_2 annotations = hn.x_2.h;
            bo.o_2 type = vn.c0_2.f(String.class);
            vn.k_2.f(type, "type");
            buildClassSerialDescriptor.a("receiverStylesheetUrl", fk.c_2.g(fr.h_2.a, type).getDescriptor(), annotations, false);
        }
        // Each custom key becomes its own element name. The element count is the number of keys,
        // plus one if the stylesheet element was added.
        Iterator<String> iterator = this.config.getCustomReceiverConfig().keySet().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            hn.x_2 annotations1 = hn.x_2.h;
            bo.o_2 type1 = vn.c0_2.f(String.class);
            vn.k_2.f(type1, "type");
            buildClassSerialDescriptor.a(next, fk.c_2.g(fr.h_2.a, type1).getDescriptor(), annotations1, false);
        }
    }

    public DescriptorBuilder(boolean hasStylesheetUrl, RemoteControlConfig remoteControlConfig) {
        super(1);
        this.hasStylesheetUrl = hasStylesheetUrl;
        this.config = remoteControlConfig;
    }

    @Override
    public Object invoke(Object builder) {
        describeProperties((ar.a_2) builder);
        return gn.e0_2.a;
    }
}
