/*
 * Keeps a source's analytics metadata and forwards it to an analytics session once one is
 * attached. Custom-data updates replace the stored metadata, so the latest value survives until
 * setAnalyticsSession pushes the full metadata to a new session. On each Load event of the source,
 * a warning is emitted if metadata differs from the default but no session is attached, since
 * nothing would be reported.
 */
package com.bitmovin.player.analytics.source

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.internal.InternalEventEmitter

internal class SourceAnalytics(
    private val source: Source,
    private var sourceMetadata: SourceMetadata,
    internalEventEmitter: InternalEventEmitter<SourceEvent>,
) : Plugin, SourceAnalyticsApi {

    private var analyticsSession: AnalyticsSession? = null

    override var customData: CustomData
        get() = metadata.customData
        set(value) {
            // SourceMetadata is replaced by a copy, not mutated, and an attached session receives
            // only the new custom data.
            sourceMetadata = sourceMetadata.copy(customData = value)
            analyticsSession?.setCustomData(source, value)
        }

    override val metadata: SourceMetadata
        get() = sourceMetadata

    init {
        internalEventEmitter.on(SourceEvent.Load::class) {
            if (analyticsSession == null && sourceMetadata != SourceMetadata()) {
                internalEventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.IncorrectApiUsage,
                        "Source has analytics metadata but the player was created without analytics. " +
                            "No analytics events will be sent.",
                    ),
                )
            }
        }
    }

    fun toAnalyticsApi(): SourceAnalyticsApi = this

    fun setAnalyticsSession(analyticsSession: AnalyticsSession?) {
        // Metadata is pushed before the field is set, so a new session starts with the current
        // values. Passing null detaches the session without pushing anything.
        analyticsSession?.setSourceMetadata(source, sourceMetadata)
        this.analyticsSession = analyticsSession
    }

    internal fun getAnalyticsSession(): AnalyticsSession? = analyticsSession
}
