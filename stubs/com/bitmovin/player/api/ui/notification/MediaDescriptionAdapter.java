// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.ui.notification.MediaDescriptionAdapter; not served).
package com.bitmovin.player.api.ui.notification;

import android.app.PendingIntent;

import com.bitmovin.player.api.Player;

public interface MediaDescriptionAdapter {
    String getCurrentContentTitle(Player player);

    String getCurrentContentText(Player player);

    PendingIntent createCurrentContentIntent(Player player);
}
