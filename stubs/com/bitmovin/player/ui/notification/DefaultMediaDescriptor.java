// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.ui.notification.DefaultMediaDescriptor; not served): describes
// the media in the notification; the app overrides createCurrentContentIntent.
package com.bitmovin.player.ui.notification;

import android.app.PendingIntent;
import android.content.res.AssetManager;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.ui.notification.MediaDescriptionAdapter;

public class DefaultMediaDescriptor implements MediaDescriptionAdapter {
    public DefaultMediaDescriptor(AssetManager assetManager) {
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        return "";
    }

    @Override
    public String getCurrentContentText(Player player) {
        return null;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return null;
    }
}
