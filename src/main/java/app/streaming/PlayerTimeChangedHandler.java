package app.streaming;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * On every time-changed event, this posts a progress update to the view. The event contents are
 * not used beyond the null check.
 */
public final class PlayerTimeChangedHandler implements Function1<PlayerEvent.TimeChanged, Unit> {
    public final CustomPlayerView customPlayerView;

    public PlayerTimeChangedHandler(CustomPlayerView customPlayerView) {
        this.customPlayerView = customPlayerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PlayerEvent.TimeChanged value) {
        CustomPlayerView customPlayerView = this.customPlayerView;
        PlayerEvent.TimeChanged event = value;
        Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        Intrinsics.checkNotNullParameter(event, "it");
        // Runs on every time tick, so the work it posts should stay cheap.
        customPlayerView.postProgressUpdate();
        return Unit.INSTANCE;
    }
}
