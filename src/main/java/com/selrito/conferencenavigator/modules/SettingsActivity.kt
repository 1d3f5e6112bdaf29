package com.selrito.conferencenavigator.modules

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.settings3.SettingsViewModel
import app.util2.ApiEndpoints
import app.util2.PreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import com.selrito.conferencenavigator.MainApplication

/**
 * Debug environment screen, opened from the sign-in menu (menu_debug_environment): shows the
 * backend base URL and switches the app to another one. Switching wipes the data of the old
 * environment and starts the app again.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Environment"
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }

    class SettingsFragment : Fragment() {
        lateinit var urlInput: EditText

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = requireContext()
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val label = TextView(context)
            label.text = "Backend base URL"
            urlInput = EditText(context)
            urlInput.setText(ApiEndpoints.baseUrl)
            val save = Button(context)
            save.text = "Switch environment"
            save.setOnClickListener { confirmSwitch() }
            layout.addView(label)
            layout.addView(urlInput)
            layout.addView(save)
            return layout
        }

        private fun confirmSwitch() {
            val url = urlInput.text.toString().trim()
            // An unchanged or empty URL switches nothing.
            if (url.isEmpty() || withSlash(url) == ApiEndpoints.baseUrl) return
            AlertDialog.Builder(requireContext())
                .setMessage("Data of the current environment will be deleted.")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    switchEnvironment(url)
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        private fun switchEnvironment(url: String) {
            val koin = requireActivity().getKoin()
            val preferencesManager = koin.get<PreferencesManager>()
            val viewModel = koin.get<SettingsViewModel>()
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    viewModel.onSwitchingEnvironment(ApiEndpoints.baseUrl)
                }
                saveEnvironment(preferencesManager, url)
                // Koin's singles (Retrofit, its REST source and the repositories holding it) were
                // built on the old URL: the graph starts again, as in a new process.
                stopKoin()
                startKoin { MainApplication.configure(requireActivity().application as MainApplication, this) }
                // The app starts again (from its launcher screen) on the new environment.
                val context = requireContext()
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return@launch
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }

        companion object {
            const val NO_FLAGS = 0
        }
    }

    companion object {
        /** Preference (app level) that keeps the chosen base URL across launches. */
        const val API_BASE_URL = "API_BASE_URL"

        private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

        /** Points the app at the backend at url and keeps the choice. */
        @JvmStatic
        fun saveEnvironment(preferencesManager: PreferencesManager, url: String) {
            ApiEndpoints.baseUrl = withSlash(url)
            preferencesManager.appLevelPrefs?.edit()?.putString(API_BASE_URL, ApiEndpoints.baseUrl)?.apply()
            pointSyncUrls()
        }

        /** The LIPP sync endpoints (channel, mobile sync data) follow the environment too. */
        private fun pointSyncUrls() {
            ApiEndpoints.activeChannelUrl = ApiEndpoints.baseUrl + "LIPP/channel"
            ApiEndpoints.activeMobileSyncUrl = ApiEndpoints.baseUrl + "LIPP/mobileSyncData"
        }

        /** Restores the environment chosen earlier, at app start. */
        @JvmStatic
        fun applySavedEnvironment(preferencesManager: PreferencesManager) {
            val saved = preferencesManager.appLevelPrefs?.getString(API_BASE_URL, "") ?: ""
            if (saved.isNotEmpty()) {
                ApiEndpoints.baseUrl = saved
                pointSyncUrls()
            }
        }
    }
}
