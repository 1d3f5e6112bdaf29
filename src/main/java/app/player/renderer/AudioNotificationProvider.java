/*
 * Supplies the media notification's content for the audio player service. The title and the
 * content text are both the service's fileName, read on every call. There is no content intent and
 * no large icon, and the player argument is only null-checked.
 */
package app.player.renderer;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.selrito.conferencenavigator.media.AudioPlayerService;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class AudioNotificationProvider implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final AudioPlayerService service;

    public AudioNotificationProvider(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // fileName is read from the service at call time, so the title follows whatever file the
        // service holds when the notification manager asks.
        return this.service.fileName;
    }

    @Override
    @Nullable
    public final PendingIntent createCurrentContentIntent(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Returning null leaves the notification without a tap action.
        return null;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.service.fileName;
    }

    @Override
    @Nullable
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Returning null without using the callback means no large icon is shown and none is
        // delivered later.
        return null;
    }
}
