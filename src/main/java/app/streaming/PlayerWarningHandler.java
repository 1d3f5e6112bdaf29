/*
 * Adapts a CustomPlayerView to a one-argument player event callback: each PlayerEvent.Warning is
 * handed to the view's logWarning, and Unit is returned as the function result.
 */
package app.streaming;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerWarningHandler implements Function1<PlayerEvent.Warning, Unit> {
    public final CustomPlayerView customPlayerView;

    public PlayerWarningHandler(CustomPlayerView customPlayerView) {
        this.customPlayerView = customPlayerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PlayerEvent.Warning value) {
        CustomPlayerView customPlayerView = this.customPlayerView;
        PlayerEvent.Warning it = value;
        Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        // A null warning throws here, so logWarning never receives null.
        Intrinsics.checkNotNullParameter(it, "it");
        customPlayerView.logWarning(it);
        return Unit.INSTANCE;
    }
}
