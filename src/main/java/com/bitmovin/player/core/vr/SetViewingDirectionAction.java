/*
 * Captures a ViewingDirection so that SwitchingVrApi can set it on the active player and on the
 * local player through a single reusable function object.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetViewingDirectionAction extends Lambda implements Function1<VrApi, Unit> {
    public final ViewingDirection direction;

    public SetViewingDirectionAction(ViewingDirection viewingDirection) {
        super(1);
        this.direction = viewingDirection;
    }

    @Override
    public Unit invoke(VrApi vrApi) {
        applyViewingDirection(vrApi);
        return Unit.INSTANCE;
    }

    public final void applyViewingDirection(VrApi it) {
        // The captured direction is applied as an absolute value, unlike
        // MoveViewingDirectionAction, which passes a relative Vector3.
        it.setViewingDirection(this.direction);
    }
}
