/*
 * Implements OfflineContentManager by delegation. Event subscription goes to an EventEmitter2,
 * content and storage operations go to an OfflineContentController, and license operations go to a
 * DrmLicenseController. The overloads taking a bo.d_2 or a un.l_2 check a released flag and do
 * nothing once release() has run. The Class and EventListener overloads are forwarded to
 * OfflineContentManager.DefaultImpls. The non-event operations have no released check and always
 * call through to their delegate.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.offline.DrmLicenseInformation;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.core.events.EventEmitter2;

import gn.e0_2;

public final class OfflineContentManagerImpl implements OfflineContentManager {

    /**
     * Set only by release() and never cleared, so a released manager stays released.
     */
    private boolean released;
    private final DrmLicenseController drmLicenseManager;
    private final OfflineContentController downloadManager;
    private final EventEmitter2 eventEmitter;

    public OfflineContentManagerImpl(DrmLicenseController offlineDrmLicenseManager,
            OfflineContentController offlineDownloadManager, EventEmitter2 eventEmitter) {
        this.drmLicenseManager = offlineDrmLicenseManager;
        this.downloadManager = offlineDownloadManager;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public <E extends OfflineEvent> void on(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        // Once released, subscribing is ignored instead of reaching the emitter.
        if (released) {
            return;
        }
        eventEmitter.subscribe(eventClass, action);
    }

    @Override
    public <E extends OfflineEvent> void on(Class<E> c, EventListener<? super E> listener) {
        OfflineContentManager.DefaultImpls.on(this, c, listener);
    }

    @Override
    public <E extends OfflineEvent> void off(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        if (released) {
            return;
        }
        eventEmitter.off(eventClass, action);
    }

    @Override
    public <E extends OfflineEvent> void off(un.l_2<? super E, e0_2> action) {
        if (released) {
            return;
        }
        eventEmitter.off(action);
    }

    @Override
    public <E extends OfflineEvent> void off(EventListener<? super E> listener) {
        OfflineContentManager.DefaultImpls.off(this, listener);
    }

    @Override
    public <E extends OfflineEvent> void off(Class<E> c, EventListener<? super E> listener) {
        OfflineContentManager.DefaultImpls.off(this, c, listener);
    }

    /**
     * next() differs from on() only in registering the action through subscribeOnce on the
     * emitter.
     */
    @Override
    public <E extends OfflineEvent> void next(bo.d_2<E> eventClass, un.l_2<? super E, e0_2> action) {
        if (released) {
            return;
        }
        eventEmitter.subscribeOnce(eventClass, action);
    }

    @Override
    public <E extends OfflineEvent> void next(Class<E> c, EventListener<? super E> listener) {
        OfflineContentManager.DefaultImpls.next(this, c, listener);
    }

    /**
     * Any NoConnectionException from the controller propagates to the caller unchanged.
     */
    @Override
    public void process(OfflineContentOptions offlineContentOptions) throws NoConnectionException {
        downloadManager.process(offlineContentOptions);
    }

    @Override
    public OfflineSourceConfig getOfflineSourceConfig() {
        return downloadManager.getOfflineSourceConfig();
    }

    @Override
    public void getOptions() {
        downloadManager.getOptions();
    }

    @Override
    public long getUsedStorage() {
        return downloadManager.getUsedStorage();
    }

    /**
     * Answered by the DRM controller; OfflineContentFactory passes the same lookup to the download
     * controller as a method reference.
     */
    @Override
    public DrmLicenseInformation getRemainingOfflineLicenseDuration() {
        return drmLicenseManager.getRemainingOfflineLicenseDuration();
    }

    /**
     * Renewal and first download share fetchLicense, and only the boolean tells them apart: true
     * here, false in downloadLicense.
     */
    @Override
    public void renewOfflineLicense() throws NoConnectionException {
        drmLicenseManager.fetchLicense(true);
    }

    @Override
    public void downloadLicense() throws NoConnectionException {
        drmLicenseManager.fetchLicense(false);
    }

    @Override
    public void releaseLicense() {
        drmLicenseManager.releaseLicense();
    }

    @Override
    public void suspend() {
        downloadManager.suspend();
    }

    @Override
    public void resume() {
        downloadManager.resume();
    }

    @Override
    public void deleteAll() {
        downloadManager.deleteAll();
    }

    /**
     * The flag is set first, so event subscription calls made from then on are ignored; the DRM
     * controller is released before the download controller.
     */
    @Override
    public void release() {
        released = true;
        drmLicenseManager.release();
        downloadManager.release();
    }
}
