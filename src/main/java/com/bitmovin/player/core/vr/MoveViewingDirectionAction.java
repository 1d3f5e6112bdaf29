/*
 * Captures a Vector3 so that one moveViewingDirection request can be replayed on any VrApi it is
 * handed, which lets SwitchingVrApi send the same request to more than one player.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.Vector3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MoveViewingDirectionAction extends Lambda implements Function1<VrApi, Unit> {
    public final Vector3 direction;

    public MoveViewingDirectionAction(Vector3 vector3) {
        super(1);
        this.direction = vector3;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyMoveViewingDirection(vrApi);
        return Unit.INSTANCE;
    }

    /**
     * Passes the stored vector on unchanged, so one instance gives the same result each time it
     * runs.
     */
    public final void applyMoveViewingDirection(VrApi it) {
        it.moveViewingDirection(this.direction);
    }
}
