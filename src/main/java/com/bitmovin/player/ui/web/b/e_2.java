/*
 * Ties an optional view's visibility to one player's events. Registration adds three handlers:
 * source load, first frame and time change. Source load makes the view visible. A time change sets
 * it invisible. The first frame does the same unless the supplier b returns true. c moves the
 * handlers from the stored player to a new one and is the only place the stored player changes.
 */
package com.bitmovin.player.ui.web.b;

import android.view.View;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Shows the view when a source loads and hides it again once playback has begun.
public final class e_2 {
    /**
     * May be null, in which case every handler does nothing.
     */
    private final View a;
    /**
     * Asked again at each first-frame event. If it returns true, the view stays visible at that
     * point.
     */
    private final Function0<Boolean> b;
    private Player c;

    public e_2(Player player, View view, Function0<Boolean> isHideFirstFrame) {
        Intrinsics.f(isHideFirstFrame, "isHideFirstFrame");
        this.a = view;
        this.b = isHideFirstFrame;
        // Stored before c(player) runs, so c first calls off on this same player and then
        // registers on it.
        this.c = player;
        if (view != null) {
            // The view starts visible.
            f_2.b(view);
        }
        c(player);
    }

    private final void a(Player player) {
        e_2$a sourceLoadHandler = new e_2$a(this);
        player.on(Reflection.a(SourceEvent.Load.class), sourceLoadHandler);
        e_2$b renderFirstFrameHandler = new e_2$b(this);
        // Registered with an e_2$b. b later removes it with an e_2$e built for the same e_2.
        player.on(Reflection.a(PlayerEvent.RenderFirstFrame.class), renderFirstFrameHandler);
        e_2$c timeChangedHandler = new e_2$c(this);
        player.on(Reflection.a(PlayerEvent.TimeChanged.class), timeChangedHandler);
    }

    private final void b(Player player) {
        // New wrapper objects are built for removal; they are not the instances that were passed
        // to on.
        player.off(new e_2$a(this));
        player.off(new e_2$e(this));
        player.off(new e_2$c(this));
    }

    public static final Unit a(e_2 controller, PlayerEvent.TimeChanged timeChanged) {
        return controller.a(timeChanged);
    }

    public static final void a(e_2 controller, PlayerEvent.RenderFirstFrame renderFirstFrame) {
        controller.a(renderFirstFrame);
    }

    public static final Unit a(e_2 controller, SourceEvent.Load load) {
        return controller.a(load);
    }

    private final Unit a(PlayerEvent.TimeChanged timeChanged) {
        View view = this.a;
        if (view == null) {
            return null;
        }
        // Runs on every time update, whatever b returns, so a view left visible after the first
        // frame is hidden here.
        f_2.a(view);
        return Unit.INSTANCE;
    }

    private final void a(PlayerEvent.RenderFirstFrame renderFirstFrame) {
        if (!this.b.invoke().booleanValue()) {
            View view = this.a;
            if (view != null) {
                f_2.a(view);
            }
        }
    }

    private final Unit a(SourceEvent.Load load) {
        View view = this.a;
        if (view == null) {
            return null;
        }
        f_2.b(view);
        return Unit.INSTANCE;
    }

    /**
     * Example: c(null) removes the handlers from the current player and leaves none attached.
     * Passing the same player again removes and re-adds its three handlers.
     */
    public final void c(Player player) {
        Player previousPlayer = this.c;
        if (previousPlayer != null) {
            b(previousPlayer);
        }
        if (player != null) {
            a(player);
        }
        // Stored only after the switch, so the next call knows which player to clean up.
        this.c = player;
    }
}
