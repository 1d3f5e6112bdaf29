/*
 * Settings actions backed by the cached conference repository: switching environment wipes that
 * environment's conference folder, stored preference values and the database tables, and the terms
 * URL is read from the global configuration table.
 */
package app.settings3

import app.common.ZipManager
import app.home.BaseViewModel
import app.util2.ConfigKey
import app.util2.PreferencesManager

/**
 * ViewModel of the settings module.
 */
class SettingsViewModel(private val settingsRepository:CachedConferenceRepository,
                        sharedPreferencesUtil: PreferencesManager,
                        private val zipManager: ZipManager):
                             BaseViewModel(settingsRepository) {


    /**
     * Steps run in order and nothing is undone, so if a later step throws, earlier ones stay
     * cleared.
     */
    suspend fun onSwitchingEnvironment(environment: String) {
        // For environment "qa" the cleared path is "qa/Conferences/AllConferences".
        val fullAppFolderName = StringBuilder(environment).append(
            "/Conferences/AllConferences")

        zipManager.clearDirectory(fullAppFolderName.toString())

        // The ?. chain skips clearing when valuesPrefs is null.
        settingsRepository.sharedPreferences.valuesPrefs?.edit()?.clear()?.apply()

        settingsRepository.database.clearAllTables()
    }

    /** The terms page from the global configuration (url_terms_and_conditions); null when none is stored. */
    suspend fun fetchTermsUrl(): String? =
        settingsRepository.database.globalConfigDao().getGlobalConfigValue(ConfigKey.URL_TERMS_AND_CONDITIONS.value)
}
