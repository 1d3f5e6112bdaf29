/*
 * Reads the global configs through the startup activity's view-model database and returns them in
 * a Ref.ObjectRef, because the function itself returns Unit.
 */
package app.ui

import com.selrito.conferencenavigator.StartupActivity
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse
import kotlin.jvm.internal.Ref

/**
 * Loads the stored global configs of [activity] into [globalConfigs].
 */
suspend fun loadGlobalConfigs(
    globalConfigs: Ref.ObjectRef<List<GlobalConfigApiResponse.GlobalConfig>>,
    activity: StartupActivity,
) {
    globalConfigs.element = activity.getMainViewModel().repository.database.globalConfigDao().getGlobalConfigs()
}
