// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.ui.notification.PlayerNotificationManager; not served): posts
// the player's media notification with the actions that getActions names (as broadcasts of the SDK's action strings),
// handles those broadcasts on the player, and tells the NotificationListener when the notification starts or ends.
package com.bitmovin.player.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.ui.notification.MediaDescriptionAdapter;
import com.bitmovin.player.api.ui.notification.NotificationListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerNotificationManager {
    public static final String ACTION_PLAY = "com.bitmovin.player.play";
    public static final String ACTION_PAUSE = "com.bitmovin.player.pause";
    public static final String ACTION_REPLAY = "com.bitmovin.player.replay";
    public static final String ACTION_REWIND = "com.bitmovin.player.rewind";
    public static final String ACTION_FAST_FORWARD = "com.bitmovin.player.ffwd";

    /** Custom actions of the SDK; the app passes none. */
    public interface CustomActionReceiver {
    }

    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final MediaDescriptionAdapter mediaDescriptionAdapter;
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAction(intent.getAction());
        }
    };
    private NotificationListener notificationListener;
    private Player player;
    private long rewindIncrementMs = 5000L;
    private long fastForwardIncrementMs = 15000L;
    private int color;
    private boolean started;

    /**
     * The customActionReceiver is ignored here, whereas the SDK adds the custom actions it
     * supplies to the notification.
     */
    public PlayerNotificationManager(Context context, String channelId, int notificationId,
                                     MediaDescriptionAdapter mediaDescriptionAdapter, CustomActionReceiver customActionReceiver) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.mediaDescriptionAdapter = mediaDescriptionAdapter;
    }

    /**
     * Only play or pause is offered here, whereas the SDK's list can also hold rewind and
     * fast-forward actions.
     */
    public List<String> getActions(Player player) {
        List<String> actions = new ArrayList<>();
        actions.add(player.isPlaying() ? ACTION_PAUSE : ACTION_PLAY);
        return actions;
    }

    public int[] getActionIndicesForCompactView(Player player) {
        return new int[]{0};
    }

    public void setNotificationListener(NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    public void setRewindIncrementMs(long rewindIncrementMs) {
        this.rewindIncrementMs = rewindIncrementMs;
    }

    public void setFastForwardIncrementMs(long fastForwardIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
    }

    public void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            update();
        }
    }

    /**
     * No player events are listened to, so the notification changes only on setPlayer, setColor or
     * its own actions, whereas the SDK's manager also refreshes it when the player's state
     * changes.
     */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null && player == null) {
            stop();
        }
        this.player = player;
        if (player != null) {
            update();
        }
    }

    private void onAction(String action) {
        Player player = this.player;
        if (player == null || action == null) {
            return;
        }
        switch (action) {
            case ACTION_PLAY:
                player.play();
                break;
            case ACTION_PAUSE:
                player.pause();
                break;
            case ACTION_REPLAY:
                player.seek(0.0);
                player.play();
                break;
            case ACTION_REWIND:
                player.seek(Math.max(0.0, player.getCurrentTime() - rewindIncrementMs / 1000.0));
                break;
            case ACTION_FAST_FORWARD:
                player.seek(player.getCurrentTime() + fastForwardIncrementMs / 1000.0);
                break;
            default:
                return;
        }
        update();
    }

    private void update() {
        Player player = this.player;
        if (player == null) {
            return;
        }
        // This builds a plain notification with no media style or media session, whereas the SDK's
        // notification is media-styled.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(mediaDescriptionAdapter.getCurrentContentTitle(player))
                .setContentText(mediaDescriptionAdapter.getCurrentContentText(player))
                .setContentIntent(mediaDescriptionAdapter.createCurrentContentIntent(player))
                .setColor(color)
                .setOngoing(player.isPlaying());
        for (String action : getActions(player)) {
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new Notification.Action.Builder(
                    Icon.createWithResource(context, iconOf(action)), action.substring(action.lastIndexOf('.') + 1), pendingIntent).build());
        }
        Notification notification = builder.build();
        if (!started) {
            started = true;
            IntentFilter filter = new IntentFilter();
            for (String action : new String[]{ACTION_PLAY, ACTION_PAUSE, ACTION_REPLAY, ACTION_REWIND, ACTION_FAST_FORWARD}) {
                filter.addAction(action);
            }
            context.registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        context.getSystemService(NotificationManager.class).notify(notificationId, notification);
        // The listener is called on every update here, whereas the SDK calls onNotificationStarted
        // only when the notification first starts.
        if (notificationListener != null) {
            notificationListener.onNotificationStarted(notificationId, notification);
        }
    }

    private void stop() {
        if (!started) {
            return;
        }
        started = false;
        context.unregisterReceiver(actionReceiver);
        context.getSystemService(NotificationManager.class).cancel(notificationId);
        if (notificationListener != null) {
            notificationListener.onNotificationCancelled(notificationId);
        }
    }

    private static int iconOf(String action) {
        switch (action) {
            case ACTION_PAUSE:
                return android.R.drawable.ic_media_pause;
            case ACTION_REWIND:
                return android.R.drawable.ic_media_rew;
            case ACTION_FAST_FORWARD:
                return android.R.drawable.ic_media_ff;
            default:
                return android.R.drawable.ic_media_play;
        }
    }
}
