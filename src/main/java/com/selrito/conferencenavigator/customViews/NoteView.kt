/*
 * A compound view for editing, saving and sharing a text note attached to a session, exhibitor or
 * speaker. initializeNote must run first: it stores the entity context, observes the lifecycle and
 * loads the stored body into the text field. Until then entityId stays -1, so saving and sharing
 * do nothing. A text watcher copies each edit into noteNewBody. saveNoteInDb compares it with
 * noteExistingBody and, only when they differ, logs analytics and passes the trimmed body to
 * saveNotes. saveNotes stores it as PENDING and enqueues a sync worker. Saves are triggered by the
 * save button, the share button, a tap outside the editable controls and ON_PAUSE.
 */
package com.selrito.conferencenavigator.customViews

import app.util2.buildMyNotesHeader

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.FormBinding
import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import app.home.BaseViewModel
import app.util2.ExhibitorDataType
import app.util2.AnalyticsEvent
import app.util2.getLocalizedString
import app.util2.hideKeyboardFromView
import com.selrito.conferencenavigator.modules.notes.NotesListActivity
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.repository.BaseRepository
import app.util2.formatUtcDate
import com.selrito.conferencenavigator.core.SyncWorker
import com.selrito.conferencenavigator.datamodels.NotesApiResponse

/**
 * Hosts the inflated note_view layout. It is a lifecycle observer only so that ON_PAUSE can
 * persist unsaved edits.
 */
class NoteView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver, LifecycleEventObserver {

    /**
     * Becomes true only after the stored body has been put into the field. The setText at load
     * runs the text watcher while this is still false, so loading alone never enables the save
     * button.
     */
    var isNoteInitialized = false

    private lateinit var lifecycle: Lifecycle

    private lateinit var notesEntityType: ExhibitorDataType

    private var notesViewModel: BaseViewModel? = null

    /**
     * -1 means no conference; the conference_id analytics key is then left out.
     */
    private var conferenceId = -1L

    private var conferenceCode = ""

    /**
     * While this is -1 (before initializeNote), saveNoteInDb and the share button return early.
     */
    private var entityId = -1L

    private var noteSectionHeading = ""
    private var noteHeading = ""
    /**
     * noteExistingBody is the body last loaded or saved, and noteNewBody is the current field
     * text. A save happens only when the two differ.
     */
    private var noteExistingBody = ""
    private var noteNewBody = ""

    private var entityName = ""

    var binding: FormBinding

    /**
     * Widens the save-on-touch zone to the left of the save button when the host asks for it (see
     * dispatchedTouchEvent).
     */
    private var globalHorizontalPadding = 0


    init {
        // Inflated with attachToRoot false, so the next line has to add the root explicitly.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.note_view, this, false
        )
        addView(binding.root)
        binding.hintText.setText(getLocalizedString(binding.root.context, R.string.notes))
        binding.etNotes.setHint(getLocalizedString(binding.root.context, R.string.enter_note))
        binding.cancelButton.setText(getLocalizedString(binding.root.context, R.string.share_note))
        binding.submitButton.setText(getLocalizedString(binding.root.context, R.string.save))
        binding.errorText.setText(getLocalizedString(binding.root.context, R.string.note_saved))
        binding.labelText.setText(getLocalizedString(binding.root.context, R.string.see_all_notes))
        globalHorizontalPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.global_horizontal_spacing)
        setupUI()
    }

    /**
     * Fades the "note saved" text in over 2 s and then hands off to startHideAnimation on end or
     * cancel, so a full run lasts about 4 s.
     */
    private fun startSaveNoteAnimation() {
        binding.errorText.animate()
                .alpha(1.0f)
                .setDuration(2000)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        startHideAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        startHideAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .start()
    }

    private fun startHideAnimation() {
        binding.errorText.animate()
                .alpha(0.0f)
                .setDuration(2000)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Pins alpha to 0 so the label ends invisible even if the fade was
                        // interrupted.
                        binding.errorText.alpha = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        binding.errorText.alpha = 0f
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }).start()
    }

    /**
     * The host forwards touches here. On ACTION_DOWN it takes the screen rectangles of the input,
     * save and share views and decides whether the tap counts as leaving the note.
     */
    fun dispatchedTouchEvent(event: MotionEvent, shouldAlertParent: Boolean) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val xCor = event.rawX.toInt()
            val yCor = event.rawY.toInt()
            val inputFieldRect = Rect()
            val submitBtnRect = Rect()
            val cancelBtnRect = Rect()
            binding.etNotes.getGlobalVisibleRect(inputFieldRect)
            binding.submitButton.getGlobalVisibleRect(submitBtnRect)
            binding.cancelButton.getGlobalVisibleRect(cancelBtnRect)
            binding.cancelButton.getGlobalVisibleRect(cancelBtnRect)
            //take the classic normal android behaviour
            val shouldEditableViewDispatched = !inputFieldRect.contains(xCor, yCor) &&
                    !submitBtnRect.contains(xCor, yCor) &&
                    !cancelBtnRect.contains(xCor, yCor)
            // A tap outside all three views saves silently without forcing a post. When
            // shouldAlertParent is true it must also lie right of the save button's left edge
            // minus the padding. Example: left = 800 px, padding = 48 px, so rawX 760 saves and
            // rawX 500 does not.
            if (shouldEditableViewDispatched && (!shouldAlertParent || xCor > submitBtnRect.left - globalHorizontalPadding)) {
                saveNoteInDb(shouldShowSaveAnimation = false, isForcePost = false)
            }
        }
    }

    /**
     * Every call hides the keyboard first, even when nothing ends up saved. A failure there is
     * only printed.
     */
    private fun saveNoteInDb(shouldShowSaveAnimation: Boolean, isForcePost: Boolean) {
        try {
            hideKeyboardFromView(binding.etNotes)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (entityId == -1L)
            return
        // Unchanged text is not saved again. This keeps repeated pause or tap triggers from
        // re-saving.
        if (noteNewBody != noteExistingBody) {
            if (shouldShowSaveAnimation) {
                startSaveNoteAnimation()
            }
            // Analytics keys depend on the entity type: session_*, exhibitor_* or speaker_*, each
            // with the entity id and name.
            val saveBundle = Bundle()
            if (conferenceId != -1L) {
                saveBundle.putLong("conference_id", conferenceId)
            }
            if (conferenceCode.isNotEmpty()) {
                saveBundle.putString("conference_code", conferenceCode)
            }
            when (notesEntityType) {
                ExhibitorDataType.Appointment -> {
                    saveBundle.putLong("session_id", entityId)
                    saveBundle.putString("session_name", entityName)
                }
                ExhibitorDataType.Exhibitor -> {
                    saveBundle.putLong("exhibitor_id", entityId)
                    saveBundle.putString("exhibitor_name", entityName)
                }
                ExhibitorDataType.Speaker -> {
                    saveBundle.putLong("speaker_id", entityId)
                    saveBundle.putString("speaker_name", entityName)
                }
            }
            val saveEvent = AnalyticsEventType.CNM_SAVE_NOTE
            Log.d("events", saveEvent.eventType)
            AnalyticsHelper.logEvent(saveBundle, binding.root.context, saveEvent.eventType)

            // Runs on a new Main scope. The body is trimmed for storage, but noteExistingBody
            // takes the untrimmed text. For example, "hi " is stored as "hi", and a later trigger
            // with no edit finds both fields equal and skips.
            CoroutineScope(Dispatchers.Main).launch {
                context?.let {
                    notesViewModel?.baseRepository?.saveNotes(noteNewBody.trim(), entityId, conferenceId, notesEntityType, it, isForcePost)
                    noteExistingBody = noteNewBody
                }

            }
        }
    }

    /**
     * The save button starts disabled, and the share button is enabled only while the field holds
     * text. At this point noteNewBody is still "", so sharing starts disabled.
     */
    private fun setupUI() {
        binding.errorText.alpha = 0.0f
        binding.submitButton.setOnClickListener {
            // A save-button press shows the confirmation fade and forces the post, which reaches
            // the worker as IS_BY_ACTION = true.
            saveNoteInDb(shouldShowSaveAnimation = true, isForcePost = true)
        }
        binding.submitButton.isEnabled = false
        binding.cancelButton.isEnabled = noteNewBody.isNotEmpty()
        binding.etNotes.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                noteNewBody = editable.toString()
                binding.cancelButton.isEnabled = noteNewBody.isNotEmpty()
                //Enable the submit button once the note has been loaded
                if (isNoteInitialized) {
                    binding.submitButton.isEnabled = true
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        // Opens the notes list filtered by this conference and entity type.
        binding.labelText.setOnClickListener{
            binding.root.context?.let { context ->
                context.startActivity(
                    NotesListActivity.createIntent(
                        binding.root.context,
                        conferenceId,
                        conferenceCode,
                        notesEntityType.value
                    )
                )
            }
        }
        // Share first saves any pending edit silently. It then logs the same bundle shape as a
        // save, plus a transactional event chosen by entity type. Last, it opens a plain-text
        // share chooser.
        binding.cancelButton.setOnClickListener {
            if (entityId == -1L)
                return@setOnClickListener
            saveNoteInDb(shouldShowSaveAnimation = false, isForcePost = false)
            val shareBundle = Bundle()
            if (conferenceId != -1L) {
                shareBundle.putLong("conference_id", conferenceId)
            }
            if (conferenceCode.isNotEmpty()) {
                shareBundle.putString("conference_code", conferenceCode)
            }
            when (notesEntityType) {
                ExhibitorDataType.Appointment -> {
                    shareBundle.putLong("session_id", entityId)
                    shareBundle.putString("session_name", entityName)
                }
                ExhibitorDataType.Exhibitor -> {
                    shareBundle.putLong("exhibitor_id", entityId)
                    shareBundle.putString("exhibitor_name", entityName)
                }
                ExhibitorDataType.Speaker -> {
                    shareBundle.putLong("speaker_id", entityId)
                    shareBundle.putString("speaker_name", entityName)
                }
            }
            val shareEvent = AnalyticsEventType.CNM_SHARE_NOTE
            Log.d("events", shareEvent.eventType)
            AnalyticsHelper.logEvent(shareBundle, binding.root.context, shareEvent.eventType)
            when (notesEntityType) {
                ExhibitorDataType.Appointment ->
                    notesViewModel?.postTransactionalAnalytics(AnalyticsEvent.NOTES_SHARE_CLICK_SESSION_DETAIL, conferenceCode, transactionEntityId = entityId, entityTitle = entityName)
                ExhibitorDataType.Exhibitor ->
                    notesViewModel?.postTransactionalAnalytics(AnalyticsEvent.NOTES_SHARE_CLICK_EXHIBITOR_DETAIL, conferenceCode, transactionEntityId = entityId, entityTitle = entityName)
                ExhibitorDataType.Speaker ->
                    notesViewModel?.postTransactionalAnalytics(AnalyticsEvent.NOTES_SHARE_CLICK_SPEAKER_DETAIL, conferenceCode, transactionEntityId = entityId, entityTitle = entityName)
            }
            CoroutineScope(Dispatchers.Main).launch {
                // A null view model or null name falls back to "", so the header is built without
                // a conference name.
                val conferenceName = notesViewModel?.getConferenceName(conferenceId) ?: ""
                val appName = buildMyNotesHeader(context, conferenceName)
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // The shared text is the header, section heading, note heading and current
                    // untrimmed body joined with no separator. The subject is the header alone.
                    putExtra(Intent.EXTRA_TEXT, appName + noteSectionHeading + noteHeading + noteNewBody)
                    putExtra(Intent.EXTRA_SUBJECT, appName)
                }
                context.startActivity(Intent.createChooser(sendIntent, getLocalizedString(context, R.string.share_note)))
            }
        }
    }

    /**
     * Must be called before any save or share can act. It stores the entity context and registers
     * for lifecycle events.
     */
    fun initializeNote(lifecycle: Lifecycle, conferenceId: Long, entityId: Long, noteSectionHeading: String, noteHeading: String, notesEntityType: ExhibitorDataType, notesViewModel: BaseViewModel, conferenceCode: String, name: String) {
        this.lifecycle = lifecycle
        this.entityId = entityId
        this.conferenceCode = conferenceCode
        this.conferenceId = conferenceId
        this.noteSectionHeading = noteSectionHeading
        this.noteHeading = noteHeading
        this.notesEntityType = notesEntityType
        this.notesViewModel = notesViewModel
        this.entityName = name
        lifecycle.addObserver(this)

        CoroutineScope(Dispatchers.Main).launch {
            // A missing note becomes "". Both bodies are set equal here, so nothing saves until
            // the user edits. The flag is raised only after setText, so the save button stays
            // disabled through the load.
            noteExistingBody = notesViewModel.baseRepository.getNoteFromDb(entityId, notesEntityType) ?: ""
            noteNewBody  = noteExistingBody
            binding.etNotes.setText(noteExistingBody)
            isNoteInitialized = true
        }
    }

    /**
     * Leaving the screen (ON_PAUSE) persists any unsaved edit without animation or forced post.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            saveNoteInDb(shouldShowSaveAnimation = false, isForcePost = false)
        }
    }
}

/** The stored body of the note on [entityId] of [entityType], or null. */
suspend fun BaseRepository.getNoteFromDb(entityId: Long, entityType: ExhibitorDataType): String? =
    database.notesDao().getNote(entityId, entityType.value)?.body

/**
 * Stores the note as not yet synced ("PENDING") and starts the notes sync, which posts it
 * (core/SyncWorker, NOTES_JSON).
 */
suspend fun BaseRepository.saveNotes(body: String, entityId: Long, conferenceId: Long, entityType: ExhibitorDataType, context: Context, isForcePost: Boolean) {
    // The row is stamped with the current formatted UTC time and status PENDING, so the sync
    // worker can pick it up.
    val note = NotesApiResponse.Notes(body = body, entityId = entityId, entityType = entityType.value, conferenceId = conferenceId,
        lastModifyDate = formatUtcDate(), status = "PENDING")
    // The insert is blocking, so it is moved to the IO dispatcher. Callers on the main thread
    // suspend instead of stalling.
    withContext(Dispatchers.IO) { database.notesDao().insertNotesBlocking(listOf(note)) }
    // Worker input: the conference id, the NOTES_JSON worker type and isForcePost as IS_BY_ACTION.
    // The tag lets this notes sync work be looked up or cancelled.
    val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
        .setInputData(Data.Builder().putLong("CONFERENCE_ID", conferenceId).putString("WORKER_TYPE", "NOTES_JSON")
            .putBoolean("IS_BY_ACTION", isForcePost).build())
        .addTag("SYNC_WORKER NOTES_JSON")
        .build()
    // Plain enqueue, not unique work, so each save schedules its own sync request.
    WorkManager.getInstance(context).enqueue(request)
}
