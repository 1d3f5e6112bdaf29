/*
 * Provides DeviceInformation built from the held Android Context. The inner loader passes a value
 * derived from the context to DeviceInformationFactory.create. That loader is wrapped by gn.j_2.b,
 * and getDeviceInformation reads the result through getValue().
 */
package com.bitmovin.player.core.factory;

import android.content.Context;

public final class ContextHolder implements DeviceInformationProvider {
    private final Context context;
    private final gn.i_2 lazyHolder;

    public ContextHolder(Context context) {
        vn.k_2.f(context, "context");
        this.context = context;
        final class DeviceInformationLoader extends vn.m_2<DeviceInformation> implements un.a_2<DeviceInformation> {
            public DeviceInformationLoader() {
                super(0);
            }

            @Override
            public final DeviceInformation invoke() {
                // Reads ContextHolder.this.context, so the loader holds a reference to the outer
                // holder and its Context.
                return DeviceInformationFactory.create(ne.u0_2.w(ContextHolder.this.context));
            }
        }
        this.lazyHolder = gn.j_2.b(new DeviceInformationLoader());
    }

    @Override
    public DeviceInformation getDeviceInformation() {
        return (DeviceInformation) this.lazyHolder.getValue();
    }
}
