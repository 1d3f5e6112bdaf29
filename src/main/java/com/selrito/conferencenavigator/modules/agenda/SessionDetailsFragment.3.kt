package com.selrito.conferencenavigator.modules.agenda

import app.agenda.callbacks.OpenAudioCoroutine
import android.content.Context
import android.content.Intent
import com.selrito.conferencenavigator.media.AudioPlayerService
import common.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.DateFormatter

class SessionDetailsFragment {
    private class DocumentDownloadTask(
        private val fileAbsolutePath: String,
        private val context: Context,
        private val fragment: SessionDetailsFragment,
        private val documentName: String,
        private val isAudio: Boolean,
        private val audioSource: String
    ) {
        /**
         * Opens a downloaded document by file type: PDFs go to a share intent, media files to the
         * audio player, and any other type is ignored.
         */
        suspend fun download() {
                if (DateFormatter.isPdfFile(fileAbsolutePath)) {
                    val i = AppUtils.createPdfIntent(context, fileAbsolutePath)

                    fragment.startShareIntent(i)

                } else if (DateFormatter.isMediaFile(fileAbsolutePath)) {
                    // Do not allow to start new audio file if audio service is playing
                    if (isAudio && fragment.audioPlayerService?.player?.isPlaying() == true)
                        return

                    // The path and toolbar title are set before the service is launched, so the
                    // fragment already shows the new document when playback starts.
                    fragment.audioFilePath = fileAbsolutePath

                    fragment.binding.toolbar.titleView.text = documentName

                    fragment.let { fragment ->
                        fragment.activity?.let { activity ->
                            val afp = fileAbsolutePath
                            AudioPlayerService.launch(activity, fragment.sessionId, afp, documentName)

                            // Binds only while no service reference is held, so opening another
                            // file does not bind the connection a second time.
                            if (fragment.audioPlayerService == null) {
                                activity.bindService(
                                    Intent(activity, AudioPlayerService::class.java),
                                    fragment.audioServiceConnection, Context.BIND_AUTO_CREATE
                                )
                            }

                        }

                    }

                    // Only audio documents run OpenAudioCoroutine, and it runs on a new
                    // IO-dispatched scope.
                    if (isAudio)
                    CoroutineScope(Dispatchers.IO).launch {
                        OpenAudioCoroutine(fragment, audioSource).run()
                    }
                }

        }
    }
}
