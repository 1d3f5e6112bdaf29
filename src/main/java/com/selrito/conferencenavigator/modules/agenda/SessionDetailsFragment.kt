package com.selrito.conferencenavigator.modules.agenda

import android.content.ComponentName
import android.os.IBinder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.selrito.conferencenavigator.SelritoWebViewActivity
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse
import com.selrito.conferencenavigator.media.AudioPlayerService
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity
import com.xomodigital.selrito.R
import core.BaseViewModel
import dialogs.AppUtils
import app.di.GimbalSightingFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RetrofitResponse
import scopes.QualifierParams
import settings.SettingsDefaults
import ui.BaseFragment
import app.util2.AnalyticsCategory
import utils.getLocalizedString
import viewmodels.SessionDetailsViewModel
import app.agenda.callbacks.SetEnabledLambda
import java.lang.ref.WeakReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref

class SessionDetailsFragment : BaseFragment() {

    inner class AudioServiceConnection : AudioPlayerService.PlaybackListener {
        override fun onForegroundDenied() {}

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service != null) {
                val binder = service as AudioPlayerService.LocalBinder
                audioPlayerService = binder.getService()

                audioPlayerService?.let { playerService ->
                    playerService.playbackListeners.add(WeakReference(this))
                    // Replays the service's current file right after binding, so audio that was
                    // already playing shows in the player bar without waiting for a new request.
                    onPlaybackRequested(
                        playerService.fileName,
                        playerService.filePath,
                        playerService.sessionId
                    )
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            audioPlayerService = null
        }

        override fun onPlaybackRequested(fileName: String, filePath: String, sessionId: Long) {
            // Ignores blank file names or paths, and playback that belongs to a different session,
            // so the player bar only shows for the session on screen.
            if(fileName.isNotBlank() && filePath.isNotBlank() && sessionId == this@SessionDetailsFragment.sessionId) {
                audioFilePath = filePath

                binding.toolbar.titleText.text = fileName

                binding.toolbar.playerContainer.animate()
                    .translationY(0f)
                    .setDuration(500)
                    .start()

                binding.toolbar.playerView.player = audioPlayerService?.player
            }
        }

        override fun onPlaybackEnded() {
            releaseMediaPlayer()

            // Hiding the player animates views, so it only runs while the fragment is visible.
            if(isVisible)
                hideMediaPlayer()

            // Unbinding goes through the activity because the service is bound to the activity,
            // not the fragment; activity is null once the fragment is detached, and the call is
            // then skipped.
            activity?.unbindService(this)
            audioPlayerService = null
        }
    }

    inner class TermsClickableSpan(
        private val termsLink: Ref.ObjectRef<String?>
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            context?.let { context ->
                if(termsLink.element == null || termsLink.element.isNullOrBlank()) {
                    termsLink.element = context.getLocalizedString(R.string.url_terms_and_conditions)
                }

                startActivity(
                    SelritoWebViewActivity.createIntent(
                        context = context,
                        url = termsLink.element ?: "",
                        conferenceId = conferenceId,
                        title = null
                    )
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    // Wraps a function as an Observer; two wrappers are equal when they wrap the same function.
    class FunctionObserver(
        private val function: (Any?) -> Any?
    ) : Observer<Any?>, FunctionAdapter {
        /**
         * Equality compares the wrapped function, so a fresh wrapper around the same function
         * matches an observer that is already registered and can remove it.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * The hash comes from the same function that equality uses, so equal wrappers land in the
         * same hash bucket.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(value: Any?) {
            function(value)
        }
    }

    class SessionViewModelProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val qualifier: QualifierParams
    ) : () -> SessionDetailsViewModel {
        override fun invoke(): SessionDetailsViewModel {
            return GimbalSightingFactory.createViewModelFactory(
                owner = ownerProducer(),
                kotlinClass = SessionDetailsViewModel::class,
                extras = null,
                parameters = null,
                qualifier = qualifier
            )
        }
    }

    class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }

    suspend fun CoroutineScope.loadSessionAccess(document: BaseViewModel.DownloadDocument) {
        val viewModel = getViewModel()
        val currentConferenceId = conferenceId
        // The download check runs in the caller's context; only the UI work below is moved to the
        // main thread.
        val isDownloaded = viewModel.isConferenceDownloaded(currentConferenceId, requireContext())

        // The download starts, or the error message shows, only on the main thread.
        withContext(Dispatchers.Main) {
            if(isDownloaded) {
                getViewModel().downloadDocument(
                    getContext(),
                    document.id,
                    conferenceId,
                    sessionId,
                    conferenceCode,
                    document.title,
                    document.url,
                    document.type
                )
            } else {
                // The error message is shown only while the fragment still has a context.
                context?.let { context ->
                    showMessage(context.getLocalizedString(R.string.common_error))
                }
            }
        }
    }

    suspend fun CoroutineScope.loadSessionMap() {
        feedbackAnswers = getViewModel().getFeedbackFromDb(conferenceId, sessionId)
    }

    suspend fun CoroutineScope.loadAppointmentType(appointment: AppointmentApiResponse.Appointment) {
        val appointmentTypeId = appointment.appointmentTypeId
        val code = getWayFindingUrl(appointmentTypeId)

        // A missing wayfinding code is stored as an empty string, so locationCode is never null.
        locationCode = code ?: ""
        showLocationText(appointment.appointmentTypeId)
    }

    fun CoroutineScope.hideLoadingIndicator() {
        // The second button is hidden only when the session already has feedback.
        if(hasFeedback)
            binding.secondButton?.visibility = View.GONE
    }

    /**
     * The dialog is passed through a ref, so the streaming result can dismiss the same dialog that
     * was shown here.
     */
    suspend fun CoroutineScope.showProgressDialog(dialog: Ref.ObjectRef<AlertDialog?>) {
        dialog.element = AppUtils.createProgressDialog(
            requireContext(),
            requireActivity().getLocalizedString(R.string.please_wait)
        )
        dialog.element?.show()
    }

    suspend fun CoroutineScope.showStreamingResult(
        dialog: Ref.ObjectRef<AlertDialog?>,
        result: RetrofitResponse<StreamingURlResponse>,
        terms: Boolean
    ) {
        // Skips all UI work when the fragment is detached by the time the response arrives.
        if(context != null) {
            dialog.element?.dismiss()

            // Starts the player only when the response succeeded and its body holds a non-empty
            // response; any other case offers a retry.
            if((result.response.isSuccessful && result.body != null && result.body?.response != null && result.body?.response?.isNotEmpty() == true)) {
                startActivity(
                    PlayerActivity.createIntent(
                        context = context,
                        sessionId = sessionId,
                        sessionTitle = sessionName,
                        response = result.body!!,
                        conferenceId = conferenceId,
                        conferenceCode = conferenceCode,
                        terms = terms,
                        analyticsCategory = AnalyticsCategory.SESSION_STREAMING_CATEGORY_SESSION_DETAIL.value
                    )
                )
            } else {
                showRetryDialog(
                    message = requireContext().getLocalizedString(R.string.common_error),
                    lambda = SetEnabledLambda(this@SessionDetailsFragment, terms),
                    noOp = SettingsDefaults.noOp
                )
            }
        }
    }

}
