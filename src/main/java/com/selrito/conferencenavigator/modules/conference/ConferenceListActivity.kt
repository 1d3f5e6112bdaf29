/*
 * Hosts the conference list fragment and shows an offline banner in the toolbar while the screen
 * is started. A NetworkInfoChecker is registered in onStart and removed in onStop, and each state
 * change it reports triggers a fresh connectivity check on the main thread. AgendaEvents with code
 * 109 or 110 open HomeActivity for the conference id they carry. An intent delivered to a running
 * instance restarts the activity, so onCreate reads the new extras.
 */
package com.selrito.conferencenavigator.modules.conference

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ToolbarBinding
import app.util2.ApiEndpoints
import app.util2.AppConstants
import app.util2.loadImage
import app.util2.NetworkInfoChecker
import app.util2.getLocalizedString
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.modules.home.HomeActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import network.shared.AgendaEvent

/**
 * Activity hosting the conference list.
 *
 */
class ConferenceListActivity : SelritoBaseActivity(), AppConstants.Listener
{
    lateinit var binding: ToolbarBinding
    private var networkMonitor: NetworkInfoChecker? = null

    companion object IntentFactory {
        /**
         * Writes the same extras that onCreate reads. deep_link_uri is left out when empty rather
         * than stored as an empty string.
         */
        fun createIntent(context: Context, conferenceId: Long, conferenceCode: String, deepLinkUri: String = ""): Intent {
            return Intent(context, ConferenceListActivity::class.java).apply {
                putExtra("CONFERENCE_ID", conferenceId)
                putExtra("CONFERENCE_CODE", conferenceCode)
                if (deepLinkUri.isNotEmpty()) {
                    putExtra("deep_link_uri", deepLinkUri)
                }
            }
        }
    }

    // Ignores the reported state and asks the system for connectivity directly. Test mode keeps
    // the banner hidden even when offline.
    override fun onStateChanged(state: AppConstants.State) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isNetworkAvailable(this@ConferenceListActivity) && !ApiEndpoints.isTestMode) {
                binding.toolbarLayout.txtOfflineText.text = getLocalizedString(this@ConferenceListActivity, R.string.offline_message)
                binding.toolbarLayout.container.visibility = View.VISIBLE
            } else {
                binding.toolbarLayout.container.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conference_list)

        conferenceId = intent?.extras?.getLong("CONFERENCE_ID", -1L) ?: -1L
        conferenceCode = intent?.extras?.getString("CONFERENCE_CODE", "") ?: ""

        networkMonitor = NetworkInfoChecker(getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        // Both defaults together mean the list was opened without a conference, so there is
        // nothing to go back to and the back icon is hidden.
        if (conferenceId == -1L && conferenceCode == "") {
            binding.appbar.binding.imgBack.visibility = View.GONE
        }
        else {
            binding.appbar.showBackIcon()
        }

        binding.appbar.showFeedbackIcon()
        binding.appbar.setBackClick { finish() }
        binding.appbar.setConferenceId(conferenceId)

        // Closing hides the banner only until the next state change finds the device offline
        // again.
        binding.toolbarLayout.imgClose.setOnClickListener {
            binding.toolbarLayout.container.visibility = View.GONE
        }

        // Added only on a fresh start because the fragment manager restores the fragment after
        // recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // A missing flag defaults to false, and the fragment receives the value as
                // isFromDeeplink.
                val isDeeplink : Boolean = intent.getBooleanExtra("is_deep_link_flag",false)

                val fragment = ConferenceListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isFromDeeplink", isDeeplink)
                    }
                }

                add(R.id.today_fragment_container, fragment, "ConferenceListFragment")
                commitAllowingStateLoss()
            }
        }

        openDeeplinkInWebView()
    }

    // Finishing and restarting runs onCreate again with the new intent's extras. This happens, for
    // example, when ConferenceDetailActivity brings this instance forward with REORDER_TO_FRONT.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        finish()
        startActivity(intent)
    }

    override fun onMessageEvent(event: AgendaEvent) {
        super.onMessageEvent(event)
        when (event.code) {
            // event.durationMillis is used as the conference id. The code lookup runs in
            // lifecycleScope, so it is cancelled if the activity is destroyed first. A missing
            // code becomes "", and a payload that is not a String becomes a null deep link.
            109, 110 -> lifecycleScope.launch {
                // The home screen and its searches need the conference's code as well as its id.
                val homeIntent = HomeActivity.createIntent(
                    context = this@ConferenceListActivity,
                    conferenceId = event.durationMillis,
                    conferenceCode = viewModel.baseRepository.getConferenceCode(event.durationMillis) ?: "",
                    deeplinkUri = event.payload as? String
                )
                // Brings an existing HomeActivity forward rather than creating another on top of
                // the list.
                homeIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(homeIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume, so the toolbar image follows the current settings whenever the
        // screen returns.
        val userImageKey = settings.getImagePath()
        loadImage(
            userImageKey,
            binding.appbar.getUserImage(),
            this,
            true
        )
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the removal in onStop, so banner updates arrive only while the screen is
        // visible and the listener is never registered twice.
        networkMonitor?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        networkMonitor?.removeListener(this)
    }
}
