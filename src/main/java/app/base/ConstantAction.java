/*
 * Shared no-argument actions that return Unit, picked by kind: 0 does nothing, while kind 1 and
 * any other value take the default branch, which reads ProfileEditActivity.CAMERA_SOURCE.
 */
package app.base;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

public final class ConstantAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final ConstantAction EMPTY = new ConstantAction(0);
    public static final ConstantAction PROFILE_EDIT_RESET = new ConstantAction(1);
    public final int kind;

    public ConstantAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                int cameraSource = ProfileEditActivity.CAMERA_SOURCE;
                return kotlin.Unit.INSTANCE;
        }
    }
}
