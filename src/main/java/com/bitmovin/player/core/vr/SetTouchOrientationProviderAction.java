/*
 * Captures an OrientationProvider so that SwitchingVrApi can install the same touch provider on
 * every player it can reach, cast and local alike.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetTouchOrientationProviderAction extends Lambda implements Function1<VrApi, Unit> {
    public final OrientationProvider provider;

    public SetTouchOrientationProviderAction(OrientationProvider orientationProvider) {
        super(1);
        this.provider = orientationProvider;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyTouchOrientationProvider(vrApi);
        return Unit.INSTANCE;
    }

    public final void applyTouchOrientationProvider(VrApi it) {
        // The same provider object goes to each API this runs on; null is passed through as given.
        it.setTouchOrientationProvider(this.provider);
    }
}
