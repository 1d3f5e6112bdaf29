/*
 * Validates the license once per call, asynchronously on a main-thread scope: it waits, posts the
 * package name, key and SDK version as JSON, then sets the status from the decoded reply. A reply
 * that cannot be decoded, or a request that throws, grants the license without validation. Any
 * other result leaves the status at Pending, and dispose cancels work still in flight.
 */
package com.bitmovin.player.core.licensing

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.events2.DeficiencyService
import com.bitmovin.player.core.factory.secondsToUnits
import com.bitmovin.player.core.scheme.Schemes
import com.bitmovin.player.core.source.CastError
import com.bitmovin.player.core.source.ConfigService
import com.bitmovin.player.core.source.HttpMethod
import com.bitmovin.player.core.source.HttpService
import com.bitmovin.player.core.source.LicenseKeyHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.net.URL

internal class DefaultLicensingService(
    scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter3,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: ConfigService,
    private val deficiencyService: DeficiencyService,
    private val httpService: HttpService,
) : LicenseHandler {
    private val scope = scopeProvider.createMainScope()

    /**
     * Starts as Pending and changes only through handleLicenseResult or grantWithoutValidation.
     */
    override var status: LicenseStatus = LicenseStatus.Pending
        private set

    override fun validateLicense() {
        scope.launch {
            val licenseCallData =
                LicenseCallData(configService.packageName, licenseKeyHolder.key, configService.sdkVersion)

            // Waits the smaller of the configured licensing delay and the converted timeout; for
            // example, a delay of 500 and a timeout converting to 3000 waits 500.
            val waitTime = minOf(configService.config.licensingConfig.delay, configService.licenseTimeout.secondsToUnits())
            delay(waitTime)

            val result = fetchLicenseValidation(licenseCallData)

            when (result) {
                is CastError.CastMessageError -> {
                    val response = result.message
                        ?.let {
                            // A malformed body becomes null here rather than throwing, so it falls
                            // through to the grant below.
                            kotlin.runCatching {
                                Schemes.primaryScheme().decodeFromString<LicenseCallResponse>(it)
                            }.getOrNull()
                        }

                    if (response != null) {
                        handleLicenseResult(response)
                    } else {
                        grantWithoutValidation()
                    }
                }
                is CastError.CastIoError -> {
                    grantWithoutValidation()
                }
                else -> Unit
            }
        }
    }

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    private suspend fun fetchLicenseValidation(data: LicenseCallData): CastError = kotlin.runCatching {
        httpService.request(
            url = URL(configService.licenseUrl),
            httpMethod = HttpMethod.Json,
            data = Schemes.primaryScheme().encodeToString(data),
            timeoutMs = configService.timeout,
        )
    }.getOrElse { exception ->
        val message = "Could not send license request. Cause: $exception"
        InternalLogger.debug(message)
        LicensingLog.logger.warn(message)
        CastError.CastIoError()
    }

    /**
     * A granted reply emits LicenseValidated carrying the server's analytics key; otherwise the
     * status becomes Denied and the server's message is reported as an authentication failure.
     */
    private fun handleLicenseResult(response: LicenseCallResponse) {
        if (response.isGranted()) {
            status = LicenseStatus.Granted
            eventEmitter.emit(PlayerEvent.LicenseValidated(LicenseData(AnalyticsLicenseData(response.analyticsKey))))
        } else {
            status = LicenseStatus.Denied
            deficiencyService.report(PlayerErrorCode.LicenseAuthenticationFailed, response.message)
        }
    }

    /**
     * Emits the same event as a granted reply but with a null analytics key.
     */
    private fun grantWithoutValidation() {
        status = LicenseStatus.Granted
        eventEmitter.emit(PlayerEvent.LicenseValidated(LicenseData(AnalyticsLicenseData(null))))
    }

    /**
     * Cancels a pending delay or request, so its status update never happens.
     */
    override fun dispose() {
        scope.cancel()
    }
}
