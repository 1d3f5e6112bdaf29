/*
 * Runs the settings screen. onCreate fills labels with localized text, wires listeners and shows
 * or hides options that need a conference. onResume re-reads the notification, location, Bluetooth
 * and calendar states so the switches match changes made outside the screen. Work that needs the
 * view models runs in main-dispatcher coroutines and writes straight into the binding, so those
 * views change after onCreate returns. btnLogout leads to syncConference, then CalendarSyncJob on
 * the IO dispatcher, and finally CalendarSyncDismissJob, which re-enables the button. Notification
 * logic lives in NotificationOptinJob, which calls back into updateNotificationState.
 */
package com.selrito.conferencenavigator.modules

import app.util2.applyWindowStyle
import app.util2.isAndroid12OrAbove
import app.util2.isOnline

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
import com.urbanairship.PrivacyManager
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
import app.settings2.AttendeeOptinContinuation
import app.settings2.CalendarSyncAction
import app.settings2.SyncConferenceClickListener
import app.settings2.TermsClickListener
import app.common.AppUtils
import app.util2.CalendarPermissionStatus

class SelritoSettingsActivity : SelritoBaseActivity() {

    /**
     * Assigned in onCreate by setContentView. Because it is lateinit, any read before that throws.
     */
    lateinit var binding: SettingsBindingBase
    /**
     * Filled from viewModel2 by a coroutine in onCreate, and null until that coroutine completes.
     */
    var syncedConferenceCode: String? = null

    /**
     * Resolved lazily through Koin on first use. It is separate from viewModel, which drives the
     * calendar-sync opt-in check.
     */
    val viewModel2 by viewModel<ConferenceDetailsViewModel>()

    companion object {
        const val DEFAULT_ID = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localIntent = intent
        // Bundle.getLong returns 0 for a missing key. So when extras exist without CONFERENCE_ID
        // the id becomes 0, and the existing conferenceId is kept only when there are no extras at
        // all.
        conferenceId = localIntent?.extras?.getLong("CONFERENCE_ID")
            ?: conferenceId
        // getString returns null for a missing key, so here the existing conferenceCode is kept
        // whenever CONFERENCE_CODE is absent.
        val code =
            localIntent?.extras?.getString("CONFERENCE_CODE")
                ?: conferenceCode
        conferenceCode = code
        // Must come before any binding access below, since binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selrito_settings)
        supportActionBar?.hide()
        applyWindowStyle(this.window)

        binding.imgBack.setOnClickListener(BackClickListener(this))

        binding.txtHeaderOptinAttendee.text = AppUtils.localizedString(this, R.string.opt_in_switch_header_attendee)
        val enableAttendeeOptIn = AppUtils.localizedString(this, R.string.opt_in_switch_attendee)
        binding.switchOptinAttendee.text = enableAttendeeOptIn
        // The same text is used for the on and off states, so the label does not change when
        // toggled.
        binding.switchOptinAttendee.textOn = enableAttendeeOptIn
        binding.switchOptinAttendee.textOff = enableAttendeeOptIn
        binding.txtTitleHeaderOptinNotifications.text = AppUtils.localizedString(this, R.string.notifications)
        binding.txtHeaderOptinNotifications.text = AppUtils.localizedString(this, R.string.notifications)
        binding.switchOptinNotifications.text = AppUtils.localizedString(this, R.string.opt_in_switch_notifications)
        binding.switchOptinNotifications.textOn = AppUtils.localizedString(this, R.string.opt_in_switch_notifications)
        binding.switchOptinNotifications.textOff = AppUtils.localizedString(this, R.string.opt_in_switch_notifications)
        binding.txtAbout.text = AppUtils.localizedString(this, R.string.about)
        binding.txtTitleHeaderOptinAnalytics.text = AppUtils.localizedString(this, R.string.privacy)
        val calendar_sync = AppUtils.localizedString(this, R.string.calendar_sync)
        val enable_calendar_sync = AppUtils.localizedString(this, R.string.calendar_sync_enable)
        binding.txtTitleHeaderCalendarSync.text = calendar_sync
        binding.txtHeaderCalendarSync.text = calendar_sync
        binding.switchCalendarSync.text = enable_calendar_sync
        binding.switchCalendarSync.textOff = enable_calendar_sync
        binding.switchCalendarSync.textOn = enable_calendar_sync
        // A tap on the calendar switch reaches showCalendarSyncDialog through this listener.
        binding.switchCalendarSync.mOnClickListener = CalendarSyncSwitchListener(this)
        binding.btnSync.text = AppUtils.localizedString(this, R.string.sync_conference)
        binding.btnLogout.text = AppUtils.localizedString(this, R.string.log_out)
        binding.staticChannelId.text = AppUtils.localizedString(this, R.string.channel_id) + " :"
        // LogoutClickListener runs syncConference, which reaches the repository logout through
        // CalendarSyncJob.
        binding.btnLogout.setOnClickListener(LogoutClickListener(this))
        binding.txtAbout.setOnClickListener(ViewClickListener(this, 1))
        // Runs on the main dispatcher so the result is assigned on the UI thread. Until it
        // finishes, syncedConferenceCode is null.
        CoroutineScope(Dispatchers.Main).launch {
            syncedConferenceCode = viewModel2.getCurrentConferenceCode()
        }
        // Parsed as HTML so markup in the localized terms string is rendered.
        binding.txtTnc.text =
            Html.fromHtml(AppUtils.localizedString(this, R.string.terms_condition))
        binding.txtTnc.setOnClickListener(TermsClickListener(this))
        binding.txtHeaderOptinLocation.text = AppUtils.localizedString(this, R.string.location)
        val location_enabled = AppUtils.localizedString(this, R.string.location_service_enabled)
        binding.switchOptinLocation.text = location_enabled
        binding.switchOptinLocation.textOff = location_enabled
        binding.switchOptinLocation.textOn = location_enabled
        binding.switchOptinLocation.mOnClickListener = ActivityClickListener(this, 1)
        // Bluetooth views are shown and given a listener only on devices with the Bluetooth
        // feature. Otherwise they keep the visibility the layout gives them.
        if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            binding.txtHeaderOptinBluetooth.visibility = View.VISIBLE
            binding.switchOptinBluetooth.visibility = View.VISIBLE
            binding.txtHeaderOptinBluetooth.text = AppUtils.localizedString(this, R.string.bluetooth)
            val bluetooth_enabled = AppUtils.localizedString(this, R.string.bluetooth_service_enabled)
            binding.switchOptinBluetooth.text = bluetooth_enabled
            binding.switchOptinBluetooth.textOff = bluetooth_enabled
            binding.switchOptinBluetooth.textOn = bluetooth_enabled
            binding.switchOptinBluetooth.mOnClickListener = BluetoothClickListener(this, 0)
        }
        binding.txtChannelId.text = UAirship.shared().channel.id
        // The channel id is filled in, but both id views are hidden.
        binding.txtChannelId.visibility = View.GONE
        binding.staticChannelId.visibility = View.GONE
        binding.txtVersion.text = "v4.43_825"
        // -1 means no conference here. An id of 0 from the missing-key case above takes the else
        // branch.
        if (conferenceId == -1L) {
            // Without a conference, hide the conference sync and attendee opt-in options
            binding.btnSync.visibility = View.GONE
            binding.txtHeadingAttendeeNetworking.visibility = View.GONE
            binding.switchOptinAttendee.visibility = View.GONE
            binding.txtHeaderOptinAttendee.visibility = View.GONE
            binding.dividerAttendee.visibility = View.GONE
        } else {
            binding.btnSync.visibility = View.VISIBLE
            binding.txtHeadingAttendeeNetworking.visibility = View.VISIBLE
            binding.switchOptinAttendee.visibility = View.VISIBLE
            binding.txtHeaderOptinAttendee.visibility = View.VISIBLE
            binding.dividerAttendee.visibility = View.VISIBLE
            binding.btnSync.setOnClickListener(SyncConferenceClickListener(this, 0))
            // The switch is set from checkOptInStatus before AttendeeOptinContinuation runs, so
            // the continuation starts from the loaded state.
            CoroutineScope(Dispatchers.Main).launch {
                binding.switchOptinAttendee.isChecked =
                    checkOptInStatus(this@SelritoSettingsActivity, conferenceId)
                // Shows the networking opt-in where the conference offers it, with the user's
                // choice, and saves each change.
                AttendeeOptinContinuation(this@SelritoSettingsActivity).invoke()
            }
        }
        // This is called again in onResume, so on first start NotificationOptinJob runs twice:
        // once from onCreate and once from onResume.
        handleNotificationOptin()

        // hasUserOptedIn can return null, and only an explicit false makes the views visible. The
        // baseContext check skips the update when no base context is attached.
        CoroutineScope(Dispatchers.Main).launch {
            val isOptedIn = viewModel.hasUserOptedIn(conferenceId, viewModel.getUserId())
            if (isOptedIn == false && baseContext != null) {
                // Calendar sync is only offered when not opted in
                binding.dividerCalendarSync?.visibility = View.VISIBLE
                binding.txtTitleHeaderCalendarSync?.visibility = View.VISIBLE
                binding.txtHeaderCalendarSync?.visibility = View.VISIBLE
                binding.switchCalendarSync?.visibility = View.VISIBLE
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Re-checks the system notification setting each time the screen comes back, picking up
        // changes made in system settings.
        handleNotificationOptin()
        val screenName = TrackingScreen.SCREEN_SETTINGS.screenName
        AnalyticsHelper.trackScreen(
            this,
            screenName,
        )
        // Unlike handleNotificationToggle, this bundle always carries both keys, even for an id of
        // -1 or an empty code.
        val bundle = Bundle().apply {
            putLong("conference_id", conferenceId)
            putString("conference_code", conferenceCode)
        }
        AnalyticsHelper.trackEvent(this, bundle, screenName)
        // Only GRANTED checks the location switch. Every other status unchecks it.
        when (AppUtils.checkLocationPermission(this)) {
            CalendarPermissionStatus.GRANTED -> {
                binding.switchOptinLocation.isChecked = true
            }

            else -> {
                binding.switchOptinLocation.isChecked = false
            }
        }
        if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            // On Android 12 and above, the status comes from the BLUETOOTH_CONNECT permission.
            // Granted gives GRANTED, a rationale to show gives DENIED, and anything else gives
            // CAN_ASK. Below 12 no runtime permission is checked, and the adapter's on/off state
            // decides instead.
            val permissionStatus = if (isAndroid12OrAbove()) {
                val result = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                )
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
                // A missing manager or adapter counts as DENIED, the same as an adapter that is
                // switched off.
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                    CalendarPermissionStatus.DENIED
                } else {
                    CalendarPermissionStatus.GRANTED
                }
            }
            // CAN_ASK and DENIED both leave the switch unchecked.
            when (permissionStatus) {
                CalendarPermissionStatus.GRANTED -> {
                    binding.switchOptinBluetooth.isChecked = true
                }

                else -> {
                    binding.switchOptinBluetooth.isChecked = false
                }
            }
        }
        // Set from the calendar permission on every resume, replacing whatever state an earlier
        // tap left the switch in.
        when (AppUtils.checkCalendarPermission(this)) {
            CalendarPermissionStatus.GRANTED -> {
                binding.switchCalendarSync.isChecked = true
            }

            else -> {
                binding.switchCalendarSync.isChecked = false
            }
        }
    }

    /**
     * Each call launches a fresh coroutine on the main dispatcher. NotificationOptinJob.run
     * touches views, so it has to run there.
     */
    fun handleNotificationOptin() {
        CoroutineScope(Dispatchers.Main).launch { NotificationOptinJob(this@SelritoSettingsActivity).run() }
    }

    fun showBluetoothPermissionDialog() {
        var message = AppUtils.localizedString(this, R.string.bluetooth_permission_error)
        // Below Android 12 the alternate message is used, the same version split that onResume
        // uses for its Bluetooth check.
        if (!isAndroid12OrAbove()) {
            message = AppUtils.localizedString(this, R.string.bluetooth_permission_error_for_lower_version)
        }
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(
                AppUtils.localizedString(this, R.string.settings),
                BluetoothSettingsListener(this)
            )
            .setNegativeButton(AppUtils.localizedString(this, R.string.ok), DismissClickListener.INSTANCE)
            .show()
    }

    fun onBackClicked(v: View) {
        super.onBackPressed()
    }

    fun showCalendarSyncDialog() {
        // Texts follow the switch state read when the dialog opens. Checked picks the disable
        // title, message and button, and unchecked picks the enable ones. The positive button runs
        // CalendarSyncAction through PositiveClickListener.
        val calendarSyncEnabled = binding.switchCalendarSync.isChecked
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
                        CancelClickListener.INSTANCE
                    )
                    .show()
    }

    fun syncConference() {
        // Disabled first so repeat taps cannot start a second job. It is turned back on in the
        // offline branch below, or by CalendarSyncDismissJob once the work completes.
        binding.btnLogout.isEnabled = false
        if (isOnline(this)) {
            val dialog =
                AppUtils.createProgressDialog(
                    this,
                    AppUtils.localizedString(this, R.string.please_wait)
                ).apply { show() }
            // The repository call runs on the IO dispatcher. CalendarSyncJob switches back to Main
            // for the dialog and navigation.
            CoroutineScope(Dispatchers.IO).launch {
                CalendarSyncJob(this@SelritoSettingsActivity, dialog).run()
            }
        } else {
            showTitledMessage(
                AppUtils.localizedString(this, R.string.currently_off_line)
            )
            binding.btnLogout.isEnabled = true
        }
    }

    fun updateNotificationState(
        activity: SelritoSettingsActivity,
        isNotificationEnabled: Boolean?,
        pushManager: PushManager,
        privacyManager: PrivacyManager
    ) {
        // Only an explicit false turns push off; true and null both turn it on. For example, null
        // enables FEATURE_PUSH, turns user notifications on and checks the switch.
        if (isNotificationEnabled == false) {
            privacyManager.disable(PrivacyManager.FEATURE_PUSH)
            pushManager.setUserNotificationsEnabled(false)
            activity.binding.switchOptinNotifications.isChecked = false
        } else {
            privacyManager.enable(PrivacyManager.FEATURE_PUSH)
            pushManager.setUserNotificationsEnabled(true)
            activity.binding.switchOptinNotifications.isChecked = true
        }
    }

    suspend fun checkOptInStatus(
        activity: SelritoSettingsActivity,
        conferenceId: Long
    ): Boolean {
        val detailsViewModel = activity.viewModel2
        // Fetches the current conference code again instead of reading syncedConferenceCode, which
        // may still be null. A null answer from the view model becomes false.
        return detailsViewModel.isAttendeeNetworkingAllowed(conferenceId, activity.viewModel2.getCurrentConferenceCode()) ?: false
    }

    internal class BackClickListener(val activity: SelritoSettingsActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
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
