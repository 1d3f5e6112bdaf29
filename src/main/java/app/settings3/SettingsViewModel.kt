package app.settings3

import app.common.ZipManager
import app.home.BaseViewModel
import app.util2.PreferencesManager

/**
 * ViewModel of the settings module.
 */
class SettingsViewModel(private val settingsRepository:CachedConferenceRepository,
                        sharedPreferencesUtil: PreferencesManager,
                        private val zipManager: ZipManager):
                             BaseViewModel(settingsRepository) {


    suspend fun onSwitchingEnvironment(environment: String) {
        val fullAppFolderName = StringBuilder(environment).append(
            "/Conferences/AllConferences")

        // Deletes the conference folder under the chosen environment, e.g.
        // "prod/Conferences/AllConferences".
        zipManager.clearDirectory(fullAppFolderName.toString())

        // Clears all stored preferences, then every database table, so no data from the previous
        // environment remains.
        settingsRepository.sharedPreferences.preferences?.edit()?.clear()?.apply()

        settingsRepository.database.clearAllTables()
    }

}
