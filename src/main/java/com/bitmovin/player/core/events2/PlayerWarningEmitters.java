/*
 * Static helpers that emit IncorrectApiUsage warnings on a PlayerScopeEventEmitter. The English
 * text is built in code rather than resolved through the string resources, so these messages are
 * not localized.
 */
package com.bitmovin.player.core.events2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.PlayerScopeEventEmitter;

import java.util.Arrays;

import vn.Intrinsics;

public final class PlayerWarningEmitters {
    public static final void emitNoActiveSessionWarning(PlayerScopeEventEmitter eventEmitter, String apiName) {
        Intrinsics.checkNotNullParameter(eventEmitter, "<this>");
        Intrinsics.checkNotNullParameter(apiName, "apiName");
        PlayerWarningCode playerWarningCode = PlayerWarningCode.IncorrectApiUsage;
        // apiName goes where %s stands: "seek", for example, gives "There is no active playback
        // session, therefore seek has no effect."
        String message = String.format("There is no active playback session, therefore %s has no effect.", Arrays.copyOf(new Object[]{apiName}, 1));
        Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
        eventEmitter.emit(new PlayerEvent.Warning(playerWarningCode, message));
    }

    public static final void emitSeekNotAllowedWarning(PlayerScopeEventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "<this>");
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Seeking is only allowed in VoD sources."));
    }
}
