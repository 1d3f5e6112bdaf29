/*
 * Decides whether a conference's interstitial ad is due and, if it is, shows it; otherwise the
 * flow goes straight to upcomingMeetingConference. HandleInterstitialAdJob reads a per-conference
 * delay and last-shown time from preferences and compares them with the current time. When the
 * delay has passed, it switches to the main thread and runs ShowInterstitialAdJob. That job takes
 * the first mobile interstitial asset, trims its metadata and shows it as a dialog fragment whose
 * close callback resumes the flow.
 */
package app.home

import android.os.Bundle
import app.ads.InterstitialAdFragment
import app.util2.getCurrentTimestamp
import app.util2.isActivityActive
import app.util2.parseTimestamp
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleInterstitialAdJob (val activity: HomeActivity, val conferenceId: Long, val conferenceCode: String){
    suspend  fun run(){
        val interstitialId = "DELAY_INTERSTITIAL_PREFIX_" + conferenceId
        // Default delay between interstitials is six hours
        val interstitialAdFrequency = activity.viewModel.homeRepository.sharedPreferencesUtil2.valuesPrefs?.getLong(interstitialId, 21600000L) ?: 0L
        val interstitialTimestamp = "TIME_STAMP_INTERSTITIAL_PREFIX_" + conferenceId
        // With no stored timestamp this is 0, so the elapsed time is measured from the epoch and
        // the first check passes.
        val interstitialAdTimestamp = activity.viewModel.homeRepository.sharedPreferencesUtil2.valuesPrefs?.getLong(interstitialTimestamp, 0)?: 0L
        val currentTimeMillis = parseTimestamp(getCurrentTimestamp()).time
        // Example: with a delay of 21600000 and an ad last shown seven hours ago, the gap is
        // 25200000, which is greater, so the ad shows. At exactly six hours the check fails,
        // because it uses a strict greater-than.
        if (currentTimeMillis - interstitialAdTimestamp > interstitialAdFrequency
        ) {
            withContext(Dispatchers.Main) {
                ShowInterstitialAdJob(activity, conferenceId, conferenceCode).run()
            }
        }else{
            (activity as HomeActivity).upcomingMeetingConference(conferenceId)
        }
    }
}

class ShowInterstitialAdJob (val activity: HomeActivity, val conferenceId: Long, val conferenceCode: String){
    suspend fun run(){
        val assets = activity.viewModel.getConferenceAds(conferenceId, "MOBILE_INTERSTITIAL_AD")
        // With no asset, the flow continues without an ad.
        if (assets.isNotEmpty()) {
            val asset: ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset = assets.first()
            // Keep only the click action entries that carry a value
            asset.metaData = asset.metaData.filter { pair ->
                pair.key == "OnClick" && !pair.value.isBlank()
            }.toMutableList()
            val fragment = InterstitialAdFragment()
            val bundle = Bundle()
            bundle.putLong("CONFERENCE_ID", conferenceId)
            bundle.putString("CONFERENCE_CODE", conferenceCode)
            bundle.putParcelable("CONFERENCE_ASSET", asset)
            fragment.arguments = bundle
            fragment.listener = object : InterstitialAdFragment.DismissListener {
                override fun onClose(adClicked: Boolean, adClosed: Boolean) {
                    // The flow resumes only when the ad was clicked or closed. If both flags are
                    // false, nothing further runs.
                    if (adClicked || adClosed) {
                        activity.upcomingMeetingConference(conferenceId)
                    }
                }
            }
            // If the activity is not active, neither the ad nor the continuation runs.
            if (isActivityActive(activity)) {
                fragment.show(activity.supportFragmentManager.beginTransaction(), "INTERSTITIAL_AD")
            }
        } else {
            activity.upcomingMeetingConference(conferenceId)
        }
    }
}
