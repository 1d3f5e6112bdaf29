/*
 * Shows the onboarding terms screen: it binds the layout, hides the action bar, calls
 * showNoInternetAlert, and starts loading a terms URL from the settings view model on the main
 * dispatcher. One text is built from two localized strings, and its second part is bold and
 * tappable. A tap opens the loaded URL in the web view activity, or the bundled localized URL if
 * none has arrived yet. On creation, push notifications are enabled, and pressing back finishes
 * with RESULT_OK and ONBOARDING_SUCCESS set to false.
 */
package com.selrito.conferencenavigator.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.core.SelritoBaseActivity
import com.urbanairship.UAirship
import com.xomodigital.selrito.R

import app.binding.TermsBaseBinding

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.settings3.SettingsViewModel

import app.ads.TypefaceSpan
import app.ads.NavigationClickListener

import app.util2.PreferencesManager
import app.util2.getLocalizedString
import app.util2.showNoInternetAlert

/**
 * This activity shows the terms and conditions and lets the user agree to them.
 */
class OnboardingActivity : SelritoBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: TermsBaseBinding

    /** The session preferences, where accepting the terms is recorded. */
    val preferencesManager: PreferencesManager?
        get() = settings
    /**
     * Stays null until the fetch coroutine finishes; a tap before then stores the bundled URL
     * here, and a later fetch result overwrites it.
     */
    private var termsUrl: String? = null
    @OptIn(KoinInternalApi::class)
    private val lazyService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from the Koin scope with no qualifier or parameters on first access only, then
        // reused; the cast expects that exact type.
        getKoinScope().get(
            SettingsViewModel::class,
            null,
            null
        ) as SettingsViewModel
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any binding access below, since the binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        supportActionBar?.hide()
        showNoInternetAlert()
        // The fetch runs asynchronously, so the rest of onCreate and any early tap proceed without
        // waiting for termsUrl.
        CoroutineScope(Dispatchers.Main).launch {
            termsUrl = lazyService.fetchTermsUrl()
        }
        binding.agreeButton.setOnClickListener(NavigationClickListener(this, 4))
        val termsAndConditions = getLocalizedString(this, R.string.text_terms_and_conditions)
        val privacyPolicyAndTerms = getLocalizedString(this, R.string.text_privacy_policy_and_terms)
        binding.termsHeadingText.text = getLocalizedString(this, R.string.terms_of_service)
        binding.termsText.text = getLocalizedString(this, R.string.text_terms_and_conditions)
        binding.agreeButton.text = getLocalizedString(this, R.string.agree)

        // Create a ClickableSpan for the "Privacy Policy and Terms" part of the TextView
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Open the terms URL in a web view, falling back to the bundled URL when none was loaded
                if (termsUrl.isNullOrBlank())
                    // Covers both a null result and a blank one from the fetch.
                    termsUrl = getLocalizedString(this@OnboardingActivity, R.string.url_terms_and_conditions)
                startActivity(
                    SelritoWebViewActivity.createIntent(
                        this@OnboardingActivity,
                        termsUrl ?: "",
                        conferenceId,
                        null
                    )
                )
            }

            // Does not call super, so neither the link colour nor an underline is applied; the
            // bold span alone marks the tappable part.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Combine the two parts of the text
        val combinedText = termsAndConditions + " " + privacyPolicyAndTerms

        // Create a SpannableString from the combined text
        val spannableString = SpannableString(combinedText)
        val typeface= ResourcesCompat.getFont(this, R.font.font_bold)
        // Make the "Privacy Policy and Terms" part bold and clickable
        spannableString.setSpan(TypefaceSpan(typeface), combinedText.length - privacyPolicyAndTerms.length, combinedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover exactly the second string, e.g. with parts of 10 and 8 characters the
        // combined text has 19, giving range 11 to 19.
        spannableString.setSpan(clickableSpan, combinedText.length - privacyPolicyAndTerms.length, combinedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set the SpannableString to the TextView
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        // Replaces the plain text set earlier; the movement method set just above lets taps reach
        // the clickable span.
        binding.termsText.text = spannableString
        UAirship.shared().pushManager.setUserNotificationsEnabled(true)
    }

    /**
     * The terms screen opens without a signed-in user.
     */
    override fun needsLogin(): Boolean {
        return false
    }

    /**
     * Reports RESULT_OK but flags ONBOARDING_SUCCESS as false, so the caller must read the extra
     * to see the terms were not accepted.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("ONBOARDING_SUCCESS", false)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
