/*
 * Callback that d_2 hands to the web UI: invoke casts its argument to View, adds it to the
 * captured PlayerView and returns Unit.
 */
package com.bitmovin.player.ui.web.c;

import android.view.View;

import com.bitmovin.player.PlayerView;

import gn.Unit;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

final class d_2$b extends Lambda implements Function1 {
    public final PlayerView val$a;

    public d_2$b(PlayerView playerView) {
        super(1);
        this.val$a = playerView;
    }

    public final void a(View view) {
        Intrinsics.f(view, "it");
        this.val$a.addView(view);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException.
        a((View) obj);
        return Unit.INSTANCE;
    }
}
