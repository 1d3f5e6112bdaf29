/*
 * Builds the About screen: it fills the bound layout with localized strings, reads a remote-config
 * flag to show either the ServiceNow report section or the send-a-note section, and turns the
 * privacy-policy suffix of the data-protection text into a colored clickable span. Global configs
 * load from the database in a coroutine, and sendFeedbackEmail reads them later to choose the
 * feedback address. The report link opens ServiceNowDialog with a ServiceNowResultListener
 * attached.
 */
package com.selrito.conferencenavigator.modules.settings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.AboutScreenBindingBase
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.selrito.conferencenavigator.datamodels.GlobalConfigApiResponse
import com.xomodigital.selrito.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileViewModel
import serviceNow.ServiceNowDialog
import app.settings3.PrivacyPolicySpan
import app.util2.ConfigKey
import app.util2.ContactInfo
import app.util2.applyWindowInsets
import app.util2.getLocalizedString
import app.util2.isActivityActive
import app.util2.openInPlayStore

class SettingsAboutActivity : SelritoBaseActivity() {

    /**
     * Stays null until the coroutine started in onCreate assigns it, and sendFeedbackEmail then
     * uses the default address.
     */
    private var globalConfigs: List<GlobalConfigApiResponse.GlobalConfig>? = null

    val profileViewModel: ProfileViewModel by viewModel()

    private lateinit var binding: AboutScreenBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras exist but lack this key, getLong gives 0 rather than null, so the
        // inherited value is kept only when there are no extras.
        conferenceId = intent?.extras?.getLong("CONFERENCE_ID") ?: conferenceId
        val conferenceCodeValue = intent?.extras?.getString("CONFERENCE_CODE")
        // A missing code extra keeps the inherited conferenceCode.
        conferenceCode = conferenceCodeValue ?: conferenceCode

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_about)

        supportActionBar?.hide()
        this.window.applyWindowInsets()

        // The assignment happens only when the DAO call returns, so a tap on send-a-note before
        // then uses the default email.
        CoroutineScope(Dispatchers.Main).launch {
            globalConfigs = profileViewModel.repository.database.globalConfigDao().getGlobalConfigs()
        }

        binding.apply {
            txtAboutHeading.text = getLocalizedString(R.string.about)
            txtAboutDescription.text = getLocalizedString(R.string.about_app_description)
            txtGiveFeedbackHeading.text = getLocalizedString(R.string.give_us_feedback)
            txtRateTheAppHeading.text = getLocalizedString(R.string.rate_the_app)
            txtRateTheAppDescription.text = getLocalizedString(R.string.rate_the_app_details)
            txtRateTheAppLink.text = getLocalizedString(R.string.rate_our_app)
            txtReportIssueHeading.text = getLocalizedString(R.string.report_issue)
            txtReportIssueDesc.text = getLocalizedString(R.string.report_issue_description)
            txtReport.text = getLocalizedString(R.string.report)
            txtDataProtectionHeading.text = getLocalizedString(R.string.data_protection)
            txtSendFeedbackHeading.text = getLocalizedString(R.string.send_feedback)
            txtSendFeedbackQuestion.text = getLocalizedString(R.string.send_feedback_question)
            txtSendANote.text = getLocalizedString(R.string.send_a_note)
        }

        // This is null when there is no config manager or remote config. Both null and false
        // choose the send-a-note section below.
        val serviceNowFeatureEnabled: Boolean? =
            viewModel.baseRepository.remoteConfigManager?.remoteConfig?.getBoolean(
                "SERVICE_NOW_INTEGRATION_ENABLED"
            )

        // Shows either the ServiceNow report section or the send-a-note section
        if(baseContext != null) {
            if (serviceNowFeatureEnabled == true) {
                binding.viewReportIssueHeading?.visibility = View.VISIBLE
                binding.txtReport?.visibility = View.VISIBLE
                binding.txtReportIssueDesc?.visibility = View.VISIBLE
                binding.reportIssueDivider?.visibility = View.VISIBLE
            } else {
                binding.sendFeedbackDivider?.visibility = View.VISIBLE
                binding.txtSendFeedbackQuestion?.visibility = View.VISIBLE
                binding.txtSendANote?.visibility = View.VISIBLE
                binding.viewSendFeedback?.visibility = View.VISIBLE
            }
        }

        // Holds the privacy-policy URL in a Ref.ObjectRef, the form that PrivacyPolicySpan
        // receives, rather than as a plain String.
        val url = Ref.ObjectRef<String>()
        url.element = getLocalizedString(R.string.url_privacy_policy)
        val policyIndicatorText = getLocalizedString(R.string.privacy_policy)
        val defaultText = getLocalizedString(R.string.data_protection_detail)
        // With defaultText "Read our" (8 chars) and "Privacy Policy", spanText is "Read our
        // Privacy Policy" (23 chars), so both spans cover indices 8 to 23: the space plus the
        // policy text.
        val spanText = "$defaultText $policyIndicatorText"
        val ss = SpannableString(spanText)

        val linkColor = ContextCompat.getColor(this@SettingsAboutActivity, R.color.light_blue)
        val color1 = ForegroundColorSpan(linkColor)
        ss.setSpan(
            PrivacyPolicySpan(url, this@SettingsAboutActivity),
            defaultText.length,
            ss.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colors the same range as the click span with light_blue.
        ss.setSpan(color1, defaultText.length, ss.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the TextView route touches on its text to its clickable spans.
        binding.txtDataProtectionDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.txtDataProtectionDescription.text = ss

        binding.imgBack.setOnClickListener {
            super.onBackPressed()
        }

        binding.txtRateTheAppLink.setOnClickListener {
            this@SettingsAboutActivity.openInPlayStore()
        }

        binding.txtSendANote.setOnClickListener {
            sendFeedbackEmail()
        }

        binding.txtReport.setOnClickListener {
            showServiceNowDialog()
        }
    }

    /**
     * The last config whose key matches wins, and a blank result falls back to
     * ContactInfo.FEEDBACK_EMAIL. For example, if the matching values are a nonblank address
     * followed by a blank one, the blank one overwrites it and the default is used.
     */
    private fun sendFeedbackEmail() {
        val defaultEmail = ContactInfo.FEEDBACK_EMAIL.value
        var emailId = ""
        globalConfigs?.forEach {
            if (it.key == ConfigKey.FEEDBACK_EMAIL.value) {
                emailId = it.value
            }
        }
        emailId = if (emailId.isBlank()) defaultEmail else emailId
        if (baseContext != null) profileViewModel.openEmail(
            this@SettingsAboutActivity,
            conferenceCode,
            conferenceId,
            emailId,
            getLocalizedString(R.string.send_feedback_email_subject)
        )
    }

    /**
     * The dialog is always created, but the listener is attached and the dialog is shown only
     * while the activity is active, so no fragment transaction starts on an inactive activity.
     */
    private fun showServiceNowDialog() {
        ServiceNowDialog.newInstance(conferenceId, conferenceCode).also {
            if (isActivityActive()) {
                it.listener = ServiceNowResultListener(this)
                it.show(supportFragmentManager.beginTransaction(), "SERVICE_NOW")
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
