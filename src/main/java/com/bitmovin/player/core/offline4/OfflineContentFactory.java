/*
 * Static entry point that wires up offline download managers. Each createOfflineContentManager
 * call builds its own event emitter, OfflineContent, network state provider, DRM license manager
 * and download controller. It then wraps the last two, together with the emitter, in an
 * OfflineContentManagerImpl. The static download service class, the offline config and a single
 * ScopeProvider are shared by every manager created here. The service class can be set only once,
 * and reading it before it is set pins the default BitmovinDownloadService.
 */
package com.bitmovin.player.core.offline4;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.OfflineEventEmitter;
import com.bitmovin.player.core.platform.IntentFactoryProvider;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;
import com.bitmovin.player.offline.service.DefaultOfflineContentController;

import ne.u0_2;

public final class OfflineContentFactory {

    private static Class<? extends BitmovinDownloadService> downloadServiceClass;
    private static OfflineConfig offlineConfig = new OfflineConfig();

    private static final ScopeProvider scopeProvider = ScopeProvider.Companion.create();

    public static OfflineContentManager createOfflineContentManager(
            SourceConfig sourceConfig,
            String offlineDirectory,
            String sourceIdentifier,
            OfflineContentManagerListener listener,
            Context context,
            ResourceIdentifierCallback resourceIdentifierCallback
    ) {
        OfflineEventEmitter eventEmitter = new OfflineEventEmitter(new Handler(context.getMainLooper()));
        // Offline errors are routed to the listener before any component that receives this
        // emitter is created.
        OfflineEventEmitterExtensions.subscribeOfflineErrors(eventEmitter, sourceConfig, listener);
        OfflineContent offlineContent = new OfflineContent(sourceConfig, offlineDirectory, sourceIdentifier,
                resourceIdentifierCallback);
        NetworkStateProvider networkStateProvider = new NetworkStateProvider(context);
        DefaultDrmLicenseManager drmLicenseManager = new DefaultDrmLicenseManager(offlineContent, listener,
                eventEmitter, context, networkStateProvider, scopeProvider);
        // The controller receives the DRM manager's remaining-license lookup as a method reference
        // rather than the manager itself.
        DefaultOfflineContentController downloadManager = new DefaultOfflineContentController(
                offlineContent,
                listener,
                eventEmitter,
                context,
                getDownloadServiceClass(),
                networkStateProvider,
                drmLicenseManager::getRemainingOfflineLicenseDuration,
                scopeProvider
        );
        return new OfflineContentManagerImpl(drmLicenseManager, downloadManager, eventEmitter);
    }

    /**
     * Setting the same class again is allowed; a different class, or null once a class is set,
     * throws IllegalArgumentException.
     */
    public static void setDownloadServiceClass(Class<? extends BitmovinDownloadService> downloadServiceClass) {
        Class<? extends BitmovinDownloadService> currentClass = OfflineContentFactory.downloadServiceClass;
        // Example: if createOfflineContentManager has run without a prior set,
        // getDownloadServiceClass has stored BitmovinDownloadService, so a later call with a
        // subclass fails with "Already set to BitmovinDownloadService".
        if (currentClass != null && !currentClass.equals(downloadServiceClass)) {
            throw new IllegalArgumentException(
                    "Using different download services is not allowed. Already set to "
                            + currentClass.getSimpleName());
        }
        OfflineContentFactory.downloadServiceClass = downloadServiceClass;
    }

    /**
     * Reloads the configuration that is used to setup the DownloadService
     * @param context the context required to actually apply those configurations
     * @param offlineConfig the configuration to apply
     */
    public static void reloadConfiguration(Context context, OfflineConfig offlineConfig) {
        // The config is stored before the intent is sent, so code that reads getOfflineConfig
        // while handling the reload sees the new value.
        OfflineContentFactory.offlineConfig = offlineConfig;

        // Resolving the service class here pins the default when none was set, which has the same
        // effect on later setDownloadServiceClass calls.
        Intent intent = IntentFactoryProvider.getIntentFactory().createIntent(context, getDownloadServiceClass());
        intent.setAction("com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION");
        intent.putExtra("foreground", true);
        u0_2.j0(context, intent);
    }

    public static OfflineConfig getOfflineConfig() {
        return offlineConfig;
    }

    public static Class<? extends BitmovinDownloadService> getDownloadServiceClass() {
        Class<? extends BitmovinDownloadService> serviceClass = downloadServiceClass;
        // The fallback is written back, so every later call and every later
        // setDownloadServiceClass check sees the same class.
        if (serviceClass == null) {
            // fall back to the default service and remember it
            serviceClass = BitmovinDownloadService.class;
            downloadServiceClass = BitmovinDownloadService.class;
        }
        return serviceClass;
    }
}
