/*
 * Function object bound to a PlayerWrapper that forwards each PlayerEvent.PlaybackFinished to the
 * wrapper's private onPlaybackFinished by way of the public static bridge method of the same name.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnPlaybackFinishedFunction extends j_2 implements l_2 {
    public OnPlaybackFinishedFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onPlaybackFinished",
                "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    public final void invoke(PlayerEvent.PlaybackFinished playbackFinished) {
        k_2.f(playbackFinished, "p0");
        PlayerWrapper.onPlaybackFinished((PlayerWrapper) this.receiver, playbackFinished);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts before delegating, so any object other than a
        // PlaybackFinished event throws ClassCastException.
        invoke((PlayerEvent.PlaybackFinished) obj);
        return e0_2.a;
    }
}
