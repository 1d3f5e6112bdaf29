/*
 * Puts the activity into and out of picture-in-picture mode for the player, and builds the PiP
 * parameters with two remote actions. The params take their aspect ratio from the current video.
 * They pick icons from whether the player is playing and muted, so they reflect that state only at
 * build time. The actions send broadcasts with the same action strings that PipActionReceiver
 * handles. Leaving PiP brings the activity back to the front instead of calling a platform exit.
 */
package app.streaming;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;
import android.util.Rational;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.ui.PictureInPictureHandler;
import com.xomodigital.selrito.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@TargetApi(Build.VERSION_CODES.O)
public final class PictureInPictureController implements PictureInPictureHandler {
    public final Activity activity;
    /**
     * May be null; then no params can be built and entering PiP does nothing.
     */
    public final Player player;

    public PictureInPictureController(Activity activity, Player player) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.player = player;
    }

    public final PictureInPictureParams createPictureInPictureParams() {
        VideoQuality playbackVideoData;
        Player player = this.player;
        // Returns null when there is no player or it reports no playback video data;
        // enterPictureInPicture then returns without entering PiP.
        if (player == null || (playbackVideoData = player.getPlaybackVideoData()) == null) {
            return null;
        }
        // The ratio is the playing video's width over its height, e.g. a 1280 by 720 video gives
        // 1280/720.
        Rational rational = new Rational(playbackVideoData.getWidth(), playbackVideoData.getHeight());
        PictureInPictureParams.Builder paramsBuilder = new PictureInPictureParams.Builder().setAspectRatio(rational);
        boolean isPlaying = this.player.isPlaying();
        boolean isMuted = this.player.isMuted();
        Intent intent = new Intent("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_PLAY_PAUSE");
        int playingFlag = 1;
        // The request code is 0 while playing and 1 while paused, so each state gets its own
        // PendingIntent instead of reusing the other. Newer Android releases require
        // PendingIntent.FLAG_IMMUTABLE.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.activity, isPlaying ? 0 : 1, intent, PendingIntent.FLAG_IMMUTABLE);
        // playingFlag stays 1 only while playing, so a playing video shows the pause icon and a
        // paused one shows the play icon.
        if (!isPlaying) {
            playingFlag = 0;
        }
        Icon playIcon = Icon.createWithResource(this.activity, playingFlag != 0 ? R.drawable.ic_pause_black_24dp : R.drawable.ic_play_arrow_black_24dp);
        Intrinsics.checkNotNullExpressionValue(playIcon, "createWithResource(...)");
        RemoteAction remoteAction = new RemoteAction(playIcon, "Play", "Play Icon", broadcast);
        Intent muteIntent = new Intent("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_MUTE_UNMUTE");
        // Same scheme as play: request code 0 when muted and 1 when not; muted shows ic_mute and
        // unmuted shows ic_unmute.
        PendingIntent muteBroadcast = PendingIntent.getBroadcast(this.activity, isMuted ? 0 : 1, muteIntent, PendingIntent.FLAG_IMMUTABLE);
        Icon muteIcon = Icon.createWithResource(this.activity, isMuted ? R.drawable.ic_mute : R.drawable.ic_unmute);
        Intrinsics.checkNotNullExpressionValue(muteIcon, "createWithResource(...)");
        RemoteAction muteAction = new RemoteAction(muteIcon, "Mute", "Mute Icon", muteBroadcast);
        // The actions are ordered play/pause first, then mute.
        return paramsBuilder.setActions(CollectionsKt.listOf(remoteAction, muteAction)).build();
    }

    @Override // com.bitmovin.player.api.ui.PictureInPictureHandler
    public final void enterPictureInPicture() {
        if (!isPictureInPictureAvailable()) {
            Log.w("MyPIPHandler", "Calling MyPIPHandler.enterPictureInPicture without PiP support.");
        } else if (!isPictureInPicture()) {
            PictureInPictureParams pictureInPictureParams = createPictureInPictureParams();
            if (pictureInPictureParams == null) {
                return;
            }
            this.activity.enterPictureInPictureMode(pictureInPictureParams);
        }
    }

    @Override // com.bitmovin.player.api.ui.PictureInPictureHandler
    public final void exitPictureInPicture() {
        if (!isPictureInPictureAvailable()) {
            Log.w("MyPIPHandler", "Calling MyPIPHandler.exitPictureInPicture without PiP support.");
        } else if (isPictureInPicture()) {
            // Starts the activity's own class with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an
            // existing instance to the front rather than creating another.
            Intent intent = new Intent(this.activity, this.activity.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.activity.startActivity(intent);
        }
    }

    @Override // com.bitmovin.player.api.ui.PictureInPictureHandler
    public final boolean isPictureInPicture() {
        return this.activity.isInPictureInPictureMode();
    }

    @Override // com.bitmovin.player.api.ui.PictureInPictureHandler
    public final boolean isPictureInPictureAvailable() {
        // PiP needs API 26 (Android O) or later, matching the class's TargetApi.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
