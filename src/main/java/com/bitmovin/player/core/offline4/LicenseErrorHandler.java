/*
 * Checks the player license on behalf of a download service and reacts to the outcome. The
 * constructor builds its own event emitter, DRM license service, settings, HTTP service and
 * license handler. It fails fast with LicenseKeyMissingException when no key can be read, then
 * registers two listeners, triggers a license refresh and writes the current grant status into the
 * shared DownloadServiceState. On a license error it marks the license as not granted, posts a
 * notification and calls onIdle on the download service. On validation it recomputes the grant and
 * sends an INIT intent to restart the service. dispose hands teardown to the license handler.
 */
package com.bitmovin.player.core.offline4;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.PlayerFactoryKt;
import com.bitmovin.player.core.downloads.DownloadServiceState;
import com.bitmovin.player.core.drm.DefaultDrmLicenseService;
import com.bitmovin.player.core.drm.DrmLicenseService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.events.HandlerEventEmitter;
import com.bitmovin.player.core.licensing.DefaultLicenseHandler;
import com.bitmovin.player.core.licensing.LicenseHandler;
import com.bitmovin.player.core.licensing.LicensingState;
import com.bitmovin.player.core.offline.LicenseStatusProvider;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.DefaultHttpService;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.PlayerSourceSettings;

import md.u_2;

import ne.w_2;

import vn.c0_2;

public final class LicenseErrorHandler implements LicenseStatusProvider {
    private final u_2 downloadService;
    private final String notificationChannelId;
    private final int notificationId;
    private final Context context;
    private final EventEmitter3 eventEmitter;
    private final DrmLicenseService drmLicenseManager;
    private final ConfigService playerStore;
    private final LicenseHandler licenseController;

    public LicenseErrorHandler(Context context, u_2 downloadService, String notificationChannelId, int notificationId) {
        this.downloadService = downloadService;
        this.notificationChannelId = notificationChannelId;
        this.notificationId = notificationId;
        // The application context is stored instead of the given one, so a shorter-lived context
        // such as an Activity is not retained by this object or by the services built from it.
        this.context = context.getApplicationContext();
        Looper mainLooper = this.context.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // Both listeners registered below attach to this emitter, which is built around a Handler
        // bound to the main looper.
        eventEmitter = new HandlerEventEmitter(handler);
        drmLicenseManager = new DefaultDrmLicenseService(this.context, eventEmitter);
        PlayerConfig playerConfig = new PlayerConfig();
        playerStore = new PlayerSourceSettings(this.context, playerConfig);
        String licenseKey = PlayerFactoryKt.readLicenseKey(this.context);
        // The key is required before any licensing object is built; without one, construction
        // stops here and no listener is registered.
        if (licenseKey == null) {
            throw new LicenseKeyMissingException();
        }
        LicenseKeyHolder licenseKeyHolder = new LicenseKeyHolder(licenseKey);
        ScopeProvider scopeProvider = ScopeProvider.Companion.create();
        DefaultHttpService sourceController = new DefaultHttpService(scopeProvider);
        licenseController = new DefaultLicenseHandler(scopeProvider, eventEmitter, licenseKeyHolder, playerStore,
                drmLicenseManager, sourceController);
        // Listeners are attached before refresh() so that an error or validation event caused by
        // the refresh does not reach an emitter that has no subscribers yet.
        registerEventListeners();
        licenseController.refresh();
        // Publishes the status as it stands right after refresh() returns; the two listeners
        // update the flag again when later events arrive.
        DownloadServiceState.INSTANCE.setLicenseGranted(isLicenseGranted());
    }

    private void registerEventListeners() {
        EventEmitter errorEmitter = eventEmitter;
        un.l_2<PlayerEvent.Error, gn.e0_2> onError = event -> {
            PlayerErrorCode code = event.getCode();
            // Both listed codes mark the license as denied, show the notification when a channel
            // id was given, and move the download service to idle.
            switch (code) {
                case LicenseKeyNotFound:
                case LicenseAuthenticationFailed:
                    DownloadServiceState.INSTANCE.setLicenseGranted(false);
                    showLicenseNotification();
                    downloadService.onIdle();
                    break;
                default:
                    // nothing to do for other errors
                    break;
            }
            return gn.e0_2.a;
        };
        errorEmitter.on(c0_2.a(PlayerEvent.Error.class), onError);
        EventEmitter validationEmitter = eventEmitter;
        un.l_2<PlayerEvent.LicenseValidated, gn.e0_2> onLicenseValidated = it -> {
            DownloadServiceState.INSTANCE.setLicenseGranted(isLicenseGranted());
            Intent intent = u_2.getIntent(context, downloadService.getClass(),
                    "com.google.android.exoplayer.downloadService.action.INIT");
            // An IllegalStateException from starting the service is logged and printed rather than
            // thrown, so the listener still returns normally and the grant flag set above stays in
            // place.
            try {
                downloadService.startService(intent);
            } catch (IllegalStateException ex) {
                w_2.c("Bitmovin", "Could not reinit downloadService, after granted license");
                ex.printStackTrace();
            }
            return gn.e0_2.a;
        };
        validationEmitter.on(c0_2.a(PlayerEvent.LicenseValidated.class), onLicenseValidated);
    }

    public void dispose() {
        licenseController.dispose();
    }

    private void showLicenseNotification() {
        String channelId = notificationChannelId;
        // Without a channel id no notification can be built, so a denial is then reflected only in
        // DownloadServiceState and the onIdle call.
        if (channelId == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(com.xomodigital.selrito.R.drawable.exo_controls_play);
        builder.setContentTitle("License Error");
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText("Player license was denied"));
        ne.e0_2.b(context, notificationId, builder.build());
    }

    @Override
    public boolean isLicenseGranted() {
        // Counts as granted only when the handler reports LicensingState.Granted; every other
        // state counts as not granted.
        return licenseController.getStatus() == LicensingState.Granted;
    }
}
