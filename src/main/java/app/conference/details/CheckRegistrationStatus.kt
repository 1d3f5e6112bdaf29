/*
 * Drives the register button and the survey tab of ConferenceDetailsFragment from view-model data.
 * When the user is not registered, the button's click goes to openRegistrationInBrowser. The tab
 * part works on fragment state shared with the code that first builds the tabs: it may replace
 * allConferenceTabs, metaDataList and sectionTitles, then pushes them into whichever adapter the
 * current orientation uses.
 */
package app.conference.details

import agenda.detail.TabsNameAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.conference.details.ConferenceDetailsFragment.MetaDataPagerAdapter
import app.util2.AgendaSetting
import app.util2.RemoteConfigKey
import app.util2.getLocalizedString
import com.xomodigital.selrito.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

/**
 * Shows either the registered state or a register button, then rebuilds the tab list on the main
 * thread (loading the tabs on IO) when the survey tab's visibility no longer matches what is shown.
 */
suspend fun ConferenceDetailsFragment.checkRegistrationStatus() {
    // Registration depends only on whether this conference id is among the saved session ids; a
    // null list counts as empty, so the user is then treated as not registered.
    if (getViewModel()
            .getSavedSessionIds()
            .orEmpty()
            .contains(conferenceId)
    ) {
        setRegistered(true)
        binding.btnRegister.text = context?.getLocalizedString(R.string.registered)
        context?.let {
            binding.btnRegister.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.emerald
                )
            )
            binding.btnRegister.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success),
                null,
                null,
                null
            )
        }
    } else {
        // Visibility is only updated when a non-blank registration URL is configured; otherwise
        // the button keeps the visibility it already had, though its text, colour and click
        // handler are still set below.
        if (getViewModel().repository.getConferenceSetting(conferenceId, RemoteConfigKey.REGISTRATION_URL.value).orEmpty().isNotBlank()) {
            binding.btnRegister.isVisible =
                getViewModel().repository.getRegisterButtonVisibility(conferenceId)
        }
        binding.btnRegister.text = context?.getLocalizedString(R.string.register)
        context?.let {
            binding.btnRegister.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.bloodOrange
                )
            )
        }
        binding.btnRegister.setOnClickListener { openRegistrationInBrowser() }
    }
    getViewModel().viewModelScope.launch(Dispatchers.Main) {
        // There is nothing to resync if the tabs have not been built yet, or if the cached tabs
        // hold no survey tab at all.
        if (metaDataList == null || allConferenceTabs.none { it.featureId == AgendaSetting.CONFERENCE_SURVEY.value }) {
            return@launch
        }

        val needToAddSurvey = getViewModel().needToShowFeedbackTab(conferenceId)

        // For example, if the survey should now show (true) but the current list lacks it (false),
        // the tabs are rebuilt; true/true or false/false leaves them as they are.
        val isSurveyFound =
            metaDataList!!.any { it.featureId == AgendaSetting.CONFERENCE_SURVEY.value }

        // The tabs are rebuilt only when the survey tab has to appear or disappear
        if (needToAddSurvey == isSurveyFound) {
            return@launch
        }

        // Reloads every tab on IO and stores the result back into allConferenceTabs. A tab is kept
        // only if it has content or has both onClick and onClickBehavior set, and the survey tab
        // is dropped when feedback is not to be shown.
        metaDataList = withContext(Dispatchers.IO) {
            allConferenceTabs =
                getViewModel().repository.database.conferenceDao().getConferenceMetaData(conferenceId)
            allConferenceTabs
                .filter { if (it.content.isEmpty() && (it.onClick.isEmpty() || it.onClickBehavior.isEmpty())) false else true }
                .filter {
                    if (it.featureId == AgendaSetting.CONFERENCE_SURVEY.value && !getViewModel().needToShowFeedbackTab(
                            conferenceId
                        )
                    ) {
                        return@filter false
                    }
                    true
                }
        }

        // Titles are rebuilt in metaDataList order, so each title lines up with the tab at the
        // same index.
        sectionTitles.clear()
        metaDataList!!.forEach {
            sectionTitles.add(it.section)
        }

        if (isLandscape) {
            (binding.recyclerView?.adapter as TabsNameAdapter).tabsNameList = sectionTitles
            withContext(Dispatchers.Main) {
                (binding.recyclerView?.adapter as TabsNameAdapter).notifyDataSetChanged()
                if (sectionTitles.isNotEmpty()) {
                    EventBus.getDefault()
                        .post(AgendaEvent(104, "Move To Full conferences", 0L, null, null, 60))
                    getViewModel().count = 0
                    refreshSelectedItem()
                }
            }
        } else {
            (binding.viewPager?.adapter as MetaDataPagerAdapter).titles = sectionTitles
            (binding.viewPager?.adapter as MetaDataPagerAdapter).metaData =
                metaDataList!!
            withContext(Dispatchers.Main) {
                (binding.viewPager?.adapter as MetaDataPagerAdapter).notifyDataSetChanged()
                binding.viewPager?.setCurrentItem(0)
            }
        }
    }
}
