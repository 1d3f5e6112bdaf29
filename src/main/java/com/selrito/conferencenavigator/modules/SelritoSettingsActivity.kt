package com.selrito.conferencenavigator.modules

import app.util2.applyWindowStyle
import app.util2.isAndroid12OrAbove
import app.util2.isOnline

import app.common.ActivityHelper
import app.common.AnalyticsHelper
import app.common.BluetoothSettingsListener
import app.common.CancelClickListener
import app.common.DismissClickListener
import app.common.PositiveClickListener
import app.common.TrackingScreen
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import bl.s_2
import conference.ConferenceDetailsViewModel
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import com.xomodigital.selrito.R
import app.ui.ActivityClickListener
import app.base.ViewClickListener
import app.binding.SettingsBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings2.BluetoothClickListener
import app.settings2.CalendarSyncAction
import app.settings2.OfflineConfirmAction
import app.settings2.OfflineDismissAction
import app.settings2.SyncConferenceClickListener
import app.settings2.TermsClickListener
import app.util2.AppUtils
import app.util2.CalendarPermissionStatus
import app.util2.DateFormatter

/**
 * Settings screen for one conference, or for none when conferenceId is -1. Switch states are set
 * in onResume so changes made in system settings show up on return.
 */
class SelritoSettingsActivity : SelritoBaseActivity() {

    lateinit var binding: SettingsBindingBase
    var syncedConferenceCode: String? = null

    val viewModel2 by viewModel<ConferenceDetailsViewModel>()

    companion object {
        const val DEFAULT_ID = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0 for a missing key, so the fallback to the existing conferenceId
        // only applies when there are no extras at all.
        val localIntent = intent
        conferenceId = localIntent?.extras?.getLong("CONFERENCE_ID")
            ?: conferenceId
        val code =
            localIntent?.extras?.getString("CONFERENCE_CODE")
                ?: conferenceCode
        // The conference code is set before the layout is inflated so anything that reads
        // conferenceCode during setup already sees the intent value.
        setConferenceCode(code)
        // binding must be assigned before handleNotificationOptin and the coroutines below run,
        // because they all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selrito_settings)
        supportActionBar?.hide()
        applyWindowStyle(this.window)

        binding.backButton.setOnClickListener(BackClickListener(this))

        binding.attendeeOptInHeader.text = AppUtils.localizedString(this, R.string.opt_in_switch_header_attendee)
        val enableAttendeeOptIn = AppUtils.localizedString(this, R.string.opt_in_switch_attendee)
        binding.attendeeOptInSwitch.text = enableAttendeeOptIn
        binding.attendeeOptInSwitch.textOn = enableAttendeeOptIn
        binding.attendeeOptInSwitch.textOff = enableAttendeeOptIn
        binding.notificationsHeader.text = AppUtils.localizedString(this, R.string.notifications)
        binding.notificationsLabel.text = AppUtils.localizedString(this, R.string.notifications)
        binding.notificationsSwitch.text = AppUtils.localizedString(this, R.string.opt_in_switch_notifications)
        binding.notificationsSwitch.textOn = AppUtils.localizedString(this, R.string.opt_in_switch_notifications)
        binding.notificationsSwitch.textOff = AppUtils.localizedString(this, R.string.opt_in_switch_notifications)
        binding.aboutButton.text = AppUtils.localizedString(this, R.string.about)
        binding.privacyHeader.text = AppUtils.localizedString(this, R.string.privacy)
        val calendar_sync = AppUtils.localizedString(this, R.string.calendar_sync)
        val enable_calendar_sync = AppUtils.localizedString(this, R.string.calendar_sync_enable)
        binding.calendarSyncHeader.text = calendar_sync
        binding.calendarSyncLabel.text = calendar_sync
        binding.calendarSyncSwitch.text = enable_calendar_sync
        binding.calendarSyncSwitch.textOff = enable_calendar_sync
        binding.calendarSyncSwitch.textOn = enable_calendar_sync
        binding.calendarSyncSwitch.mOnClickListener = CalendarSyncSwitchListener(this)
        binding.syncConferenceButton.text = AppUtils.localizedString(this, R.string.sync_conference)
        binding.logoutButton.text = AppUtils.localizedString(this, R.string.log_out)
        binding.channelIdLabel.text = AppUtils.localizedString(this, R.string.channel_id) + " :"
        binding.logoutButton.setOnClickListener(LogoutClickListener(this))
        binding.aboutButton.setOnClickListener(ViewClickListener(this, 1))
        // This runs asynchronously, so syncedConferenceCode stays null until the coroutine
        // finishes.
        CoroutineScope(Dispatchers.Main).launch {
            syncedConferenceCode = viewModel2.loadSyncedConferenceCode()
        }
        binding.termsConditionText.text =
            Html.fromHtml(AppUtils.localizedString(this, R.string.terms_condition))
        binding.termsConditionText.setOnClickListener(TermsClickListener(this))
        binding.locationHeader.text = AppUtils.localizedString(this, R.string.location)
        val location_enabled = AppUtils.localizedString(this, R.string.location_service_enabled)
        binding.locationSwitch.text = location_enabled
        binding.locationSwitch.textOff = location_enabled
        binding.locationSwitch.textOn = location_enabled
        binding.locationSwitch.mOnClickListener = ActivityClickListener(this, 1)
        // Bluetooth views are only filled in on devices with the feature. Otherwise they keep the
        // visibility the layout gives them.
        if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            binding.bluetoothHeader.visibility = View.VISIBLE
            binding.bluetoothSwitch.visibility = View.VISIBLE
            binding.bluetoothHeader.text = AppUtils.localizedString(this, R.string.bluetooth)
            val bluetooth_enabled = AppUtils.localizedString(this, R.string.bluetooth_service_enabled)
            binding.bluetoothSwitch.text = bluetooth_enabled
            binding.bluetoothSwitch.textOff = bluetooth_enabled
            binding.bluetoothSwitch.textOn = bluetooth_enabled
            binding.bluetoothSwitch.mOnClickListener = BluetoothClickListener(this, 0)
        }
        // The channel id is always filled in, but it and its label are hidden just below.
        binding.channelIdText.text = UAirship.shared().channel.n()
        binding.channelIdText.visibility = View.GONE
        binding.channelIdLabel.visibility = View.GONE
        binding.versionText.text = "v4.43_825"
        // -1L marks the no-conference case. analytics in NotificationOptinJob checks for the same
        // value.
        if (conferenceId == -1L) {
            // Without a conference, hide the conference sync and attendee opt-in options
            binding.syncConferenceButton.visibility = View.GONE
            binding.syncConferenceDivider.visibility = View.GONE
            binding.attendeeOptInSwitch.visibility = View.GONE
            binding.attendeeOptInHeader.visibility = View.GONE
            binding.conferenceDivider.visibility = View.GONE
        } else {
            binding.syncConferenceButton.visibility = View.VISIBLE
            binding.syncConferenceDivider.visibility = View.VISIBLE
            binding.attendeeOptInSwitch.visibility = View.VISIBLE
            binding.attendeeOptInHeader.visibility = View.VISIBLE
            binding.conferenceDivider.visibility = View.VISIBLE
            binding.syncConferenceButton.setOnClickListener(SyncConferenceClickListener(this, 0))
            // The switch shows its layout default until the suspend call returns.
            CoroutineScope(Dispatchers.Main).launch {
                binding.attendeeOptInSwitch.isChecked =
                    checkOptInStatus(this@SelritoSettingsActivity, conferenceId)
            }
        }
        // Also called from onResume, so on the first start this runs twice.
        handleNotificationOptin()

        // This uses viewModel, not viewModel2. A null result leaves the calendar sync views as the
        // layout sets them, the same as an opted-in result.
        CoroutineScope(Dispatchers.Main).launch {
            val isOptedIn = viewModel.isOptedIn(conferenceId)
            if (isOptedIn == false && baseContext != null) {
                // Calendar sync is only offered when not opted in
                binding.calendarSyncDivider?.visibility = View.VISIBLE
                binding.calendarSyncHeader?.visibility = View.VISIBLE
                binding.calendarSyncLabel?.visibility = View.VISIBLE
                binding.calendarSyncSwitch?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Permission and adapter states are read again on every resume because the user may have
     * changed them outside the app.
     */
    public override fun onResume() {
        super.onResume()
        handleNotificationOptin()
        val screenName = TrackingScreen.SCREEN_SETTINGS.screenName
        AnalyticsHelper.logScreenView(
            this,
            screenName,
        )
        val bundle = Bundle().apply {
            putLong("conference_id", conferenceId)
            putString("conference_code", conferenceCode)
        }
        AnalyticsHelper.logScreenEvent(this, bundle, screenName)
        // Only GRANTED checks the switch. Every other status unchecks it.
        when (ActivityHelper.locationPermissionStatus(this)) {
            CalendarPermissionStatus.GRANTED -> {
                binding.locationSwitch.isChecked = true
            }

            else -> {
                binding.locationSwitch.isChecked = false
            }
        }
        if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            // On Android 12 and above the BLUETOOTH_CONNECT permission decides the state. Below
            // that, whether the adapter is enabled decides it.
            val permissionStatus = if (isAndroid12OrAbove()) {
                val result = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                )
                // When a rationale should be shown the status is DENIED, otherwise CAN_ASK. Both
                // leave the switch unchecked.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                        CalendarPermissionStatus.DENIED
                    else
                        CalendarPermissionStatus.CAN_ASK
                } else {
                    CalendarPermissionStatus.GRANTED
                }
            } else {
                val bluetoothManager = getSystemService(BluetoothManager::class.java)
                val bluetoothAdapter = bluetoothManager?.adapter
                // A device with no adapter counts as DENIED.
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                    CalendarPermissionStatus.DENIED
                } else {
                    CalendarPermissionStatus.GRANTED
                }
            }
            when (permissionStatus) {
                CalendarPermissionStatus.GRANTED -> {
                    binding.bluetoothSwitch.isChecked = true
                }

                else -> {
                    binding.bluetoothSwitch.isChecked = false
                }
            }
        }
        when (ActivityHelper.calendarPermissionStatus(this)) {
            CalendarPermissionStatus.GRANTED -> {
                binding.calendarSyncSwitch.isChecked = true
            }

            else -> {
                binding.calendarSyncSwitch.isChecked = false
            }
        }
    }

    /**
     * Each call launches a new job that installs a new click listener on the notifications switch,
     * replacing the previous one.
     */
    fun handleNotificationOptin() {
        CoroutineScope(Dispatchers.Main).launch { NotificationOptinJob(this@SelritoSettingsActivity).run() }
    }

    fun showBluetoothPermissionDialog() {
        var message = AppUtils.localizedString(this, R.string.bluetooth_permission_error)
        // Below Android 12 a different message is shown, which matches the adapter-based check in
        // onResume.
        if (!isAndroid12OrAbove()) {
            message = AppUtils.localizedString(this, R.string.bluetooth_permission_error_for_lower_version)
        }
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(
                AppUtils.localizedString(this, R.string.settings),
                BluetoothSettingsListener(this)
            )
            .setNegativeButton(AppUtils.localizedString(this, R.string.ok), DismissClickListener.instance)
            .show()
    }

    fun onBackClicked(v: View) {
        super.onBackPressed()
    }

    fun showCalendarSyncDialog() {
        // The switch state is read when the dialog opens. Title, message and positive button text
        // all depend on it.
        val calendarSyncEnabled = binding.calendarSyncSwitch.isChecked
        AlertDialog.Builder(this)
            .setMessage(
                AppUtils.localizedString(
                    this,
                    if (calendarSyncEnabled) R.string.calender_sync_disable_message else R.string.calender_sync_enable_message
                )
            )
            .setTitle(
                AppUtils.localizedString(
                    this,
                    if (calendarSyncEnabled) R.string.disable_calendar_sync_title else R.string.enable_calendar_sync_title
                )
            )
            .setPositiveButton(
                        AppUtils.localizedString(
                            this,
                            if (calendarSyncEnabled) R.string.disable else R.string.enable
                        ), PositiveClickListener(CalendarSyncAction(this, 0))
                    )
                    .setNegativeButton(
                        AppUtils.localizedString(this, R.string.cancel),
                        CancelClickListener.instance
                    )
                    .show()
    }

    /**
     * The logout button stays disabled while this runs. It is enabled again here when offline, or
     * by CalendarSyncDismissJob after the work is done.
     */
    fun syncConference() {
        binding.logoutButton.isEnabled = false
        if (isOnline(this)) {
            val dialog =
                ActivityHelper.showProgressDialog(
                    this,
                    AppUtils.localizedString(this, R.string.please_wait)
                )
            // The job starts on IO and switches to Main itself before touching the dialog or
            // views.
            CoroutineScope(Dispatchers.IO).launch {
                CalendarSyncJob(this@SelritoSettingsActivity, dialog).run()
            }
        } else {
            showTitledMessage(
                AppUtils.localizedString(this, R.string.currently_off_line),
                OfflineConfirmAction.instance,
                OfflineDismissAction.instance
            )
            binding.logoutButton.isEnabled = true
        }
    }

    fun updateNotificationState(
        activity: SelritoSettingsActivity,
        isNotificationEnabled: Boolean?,
        pushManager: PushManager,
        privacyManager: s_2
    ) {
        // Only an explicit false disables notifications. Both null and true take the enable
        // branch.
        if (isNotificationEnabled == false) {
            privacyManager.c(4)
            pushManager.u(false)
            activity.binding.notificationsSwitch.isChecked = false
        } else {
            privacyManager.d(4)
            pushManager.u(true)
            activity.binding.notificationsSwitch.isChecked = true
        }
    }

    suspend fun checkOptInStatus(
        activity: SelritoSettingsActivity,
        conferenceId: Long
    ): Boolean {
        val detailsViewModel = activity.viewModel2
        // A null status from the view model counts as not opted in.
        return detailsViewModel.attendeeOptinStatus(conferenceId, activity.viewModel2.userIdentifier()) ?: false
    }

    internal class BackClickListener(val activity: SelritoSettingsActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Throws if the framework passes a null view.
            activity.onBackClicked(v!!)
        }
    }

    internal class CalendarSyncSwitchListener(val activity: SelritoSettingsActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            activity.showCalendarSyncDialog()
        }
    }

    internal class LogoutClickListener(val activity: SelritoSettingsActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            activity.syncConference()
        }
    }

}
