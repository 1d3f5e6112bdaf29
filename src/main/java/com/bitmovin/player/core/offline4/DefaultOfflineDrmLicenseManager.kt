/*
 * Renews, inspects and releases the offline DRM license stored for one OfflineContent, reporting
 * failures as OfflineEvent errors, warnings or info through the EventEmitter and license changes
 * through the listener. renewOfflineLicense launches updateDrm on a coroutine scope from the
 * ScopeProvider, and the license update itself runs on the IO dispatcher. releaseLicense and the
 * duration queries run on the caller's thread. Every public method is synchronized and checks the
 * released flag first, so release must be the last call; after it each public method throws
 * IllegalStateException.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.DrmSessionException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.drm.DrmFileStore
import com.bitmovin.player.core.drm.DrmFileStoreFactory
import com.bitmovin.player.core.error.ErrorHandler
import com.bitmovin.player.core.error.OfflineErrorMessages
import com.bitmovin.player.core.error.toOfflineWarningCode
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.util.UserAgents
import com.bitmovin.player.core.util.getDataFile
import com.bitmovin.player.core.util.licenseFile
import com.bitmovin.player.core.util.WidevineDrmHelper
import com.bitmovin.player.offline.OfflineContent
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DefaultOfflineDrmLicenseManager(
    private val offlineContent: OfflineContent,
    private var listener: OfflineContentManagerListener?,
    private val eventEmitter: EventEmitter,
    context: Context,
    private val networkConnectionStateProvider: NetworkStateProvider,
    private val scopeProvider: ScopeProvider,
) : DrmLicenseController {

    private val scope: CoroutineScope =
        scopeProvider.createMainScope("OfflineDrmLicenseManager")

    /**
     * Maps each SourceWarningCode with toOfflineWarningCode and forwards it, so warnings from the
     * DRM helpers reach listeners as OfflineEvent.Warning; the lambda reads offlineWarningListener
     * only when invoked, so its later declaration is fine.
     */
    private val sourceWarningListener: (SourceWarningCode, String) -> Unit = { code, message ->
        offlineWarningListener(code.toOfflineWarningCode(), message)
    }

    private val offlineWarningListener: (OfflineWarningCode, String) -> Unit = { code, message ->
        eventEmitter.emit(OfflineEvent.Warning(code, message))
    }

    /**
     * Messages passed to the ErrorHandler become OfflineEvent.Info events, not errors.
     */
    private val errorHandler: ErrorHandler = ErrorHandler { message ->
        eventEmitter.emit(OfflineEvent.Info(message))
    }

    private val userAgent: String = UserAgents.fromContext(context.applicationContext)

    /**
     * Holds the latest renewal so that a new renewOfflineLicense call can cancel the one still
     * running.
     */
    private var renewalJob: Job? = null
    /**
     * Nullable so that release can drop the reference; getContext throws once it is null.
     */
    private var context: Context? = context.applicationContext
    private var released = false

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private suspend fun updateDrm(renew: Boolean) {
        try {
            // update returns whether the license changed, and only true notifies the listener.
            val drmUpdated = withContext(scopeProvider.dispatchers.io) {
                DrmLicenseUpdater(
                    offlineContent,
                    userAgent,
                    renew,
                    null,
                    SourceWarningCallbackAdapter(sourceWarningListener),
                    errorHandler,
                    OfflineWarningCallbackAdapter(offlineWarningListener),
                ).update()
            }
            if (drmUpdated) notifyLicenseUpdateIfActive()
        } catch (e: pc.g.a_2) {
            // If the coroutine was cancelled by a newer renewal or by release, this throws
            // CancellationException, so a cancelled run emits no error and never calls getContext
            // after release.
            coroutineContext.ensureActive()
            val code = OfflineErrorCode.DrmGeneral
            val message = OfflineErrorMessages.get(getContext(), code, e.message.orEmpty())
            emitError(code, message, cause = e)
        } catch (e: IOException) {
            coroutineContext.ensureActive()
            val code = OfflineErrorCode.FileAccessDenied
            val message = OfflineErrorMessages.get(getContext(), code, offlineContent.getDataFile().path)
            emitError(code, message)
        } catch (e: pc.g0_2) {
            coroutineContext.ensureActive()
            val code = OfflineErrorCode.DrmUnsupported
            val message = OfflineErrorMessages.get(getContext(), code)
            emitError(code, message, cause = e)
        } catch (e: InterruptedException) {
            emitWarning(
                OfflineWarningCode.DrmGeneral,
                "DRM license update was canceled.",
            )
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun getRemainingOfflineLicenseDuration(): DrmLicenseInformation {
        checkNotReleased()

        // Reads the stored license bytes and parses them synchronously on the caller's thread.
        return parseLicenseInformation(DrmFileStore(licenseFile(offlineContent)).read())
    }

    @Synchronized
    fun parseLicenseInformation(licenseKey: ByteArray?): DrmLicenseInformation {
        checkNotReleased()

        return try {
            val drmConfiguration = offlineContent.sourceConfig.drmConfig ?: run {
                throw UnsupportedDrmException("Only Widevine DRM protection is supported")
            }

            // A null key, meaning nothing is stored, yields DrmLicenseInformation(0, 0); otherwise
            // the pair's first and second values become its two arguments.
            licenseKey?.let {
                val licenseDuration = WidevineDrmHelper.getLicenseDuration(it, drmConfiguration.licenseUrl, userAgent)
                DrmLicenseInformation(licenseDuration.first, licenseDuration.second)
            } ?: run {
                DrmLicenseInformation(0, 0)
            }
        } catch (e: pc.g.a_2) {
            throw DrmSessionException(e.cause)
        } catch (e: pc.g0_2) {
            throw UnsupportedDrmException(e.cause)
        }
    }

    @Synchronized
    override fun renewOfflineLicense(renew: Boolean) {
        checkNotReleased()

        // Fails fast with an exception on the caller's thread instead of emitting an event later.
        if (!networkConnectionStateProvider.isNetworkAvailable) {
            throw NoConnectionException("No network connection available")
        }

        // Only one renewal runs at a time; the cancelled job's errors are suppressed by the
        // ensureActive checks in updateDrm.
        renewalJob?.cancel()
        renewalJob = scope.launch {
            updateDrm(renew)
        }
    }

    @Synchronized
    override fun release() {
        checkNotReleased()
        released = true

        // Cancelling the scope stops any renewal that is still running, so it cannot notify or
        // emit afterwards.
        scope.cancel()
        context = null
        listener = null
    }

    @Synchronized
    override fun releaseLicense() {
        checkNotReleased()

        try {
            val drmFileStore = DrmFileStoreFactory.create(licenseFile(offlineContent))
            // Nothing to release if no license data has been stored.
            val initData = drmFileStore.read() ?: return

            // Without a DRM configuration the stored license is left untouched and an error event
            // is emitted.
            val drmConfig = offlineContent.sourceConfig.drmConfig ?: run {
                val code = OfflineErrorCode.DrmUnsupported
                val message = OfflineErrorMessages.get(getContext(), code)
                emitError(code, message)
                return
            }

            try {
                // If this fails with pc.g.a_2, only a warning is emitted and logged, and execution
                // continues, so the local license file is still cleared and the listener is still
                // notified.
                WidevineDrmHelper.restoreKeySet(
                    initData,
                    drmConfig,
                    userAgent,
                    SourceWarningCallbackAdapter(sourceWarningListener),
                )
            } catch (e: pc.g.a_2) {
                emitWarning(
                    OfflineWarningCode.DrmLicenseReleaseFailed,
                    "${WidevineDrmHelper.releaseErrorMessage} Reason: ${e.message}",
                )
                OfflineLogs.getLogger().error(WidevineDrmHelper.releaseErrorMessage, e)
                e.printStackTrace()
            }

            drmFileStore.clear()
            notifyLicenseUpdated()
        } catch (e: pc.g0_2) {
            val code = OfflineErrorCode.DrmGeneral
            val message = OfflineErrorMessages.get(getContext(), code, e.message.orEmpty())
            emitError(code, message, cause = e)
        } catch (e: IOException) {
            val code = OfflineErrorCode.FileAccessDenied
            // IOException is reported as FileAccessDenied, with the content's data file path in
            // the message.
            val message = offlineContent.getDataFile().let {
                OfflineErrorMessages.get(getContext(), code, it.path)
            }
            emitError(code, message)
        }
    }

    private fun notifyLicenseUpdateIfActive() {
        // Guards the listener callback after release; listener is also null by then.
        if (released) {
            return
        }

        notifyLicenseUpdated()
    }

    private fun notifyLicenseUpdated() {
        listener?.onDrmLicenseUpdated(offlineContent.sourceConfig)
    }

    private fun emitError(code: OfflineErrorCode, message: String, cause: Throwable? = null) {
        eventEmitter.emit(OfflineEvent.Error(code = code, message = message, cause = cause))
    }

    private fun emitWarning(code: OfflineWarningCode, message: String) {
        eventEmitter.emit(OfflineEvent.Warning(code = code, message = message))
    }

    private fun checkNotReleased() {
        if (released) {
            throw IllegalStateException("You must not use the OfflineContentManager after it has been released.")
        }
    }

    private fun getContext(): Context =
        context ?: throw IllegalStateException("You must not use the OfflineContentManager after it has been released.")
}
