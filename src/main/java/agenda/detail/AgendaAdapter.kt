/*
 * Renders an agenda as a RecyclerView list that mixes date header rows and session rows: positions
 * listed in sessionIndexerList are headers, and every other position is a session. ListAdapter
 * receives a list of SessionTimeObject, and onBindViewHolder turns each session into its time
 * grouping, add/remove icon, registration message, location or booth line, dimming and live-stream
 * or recording label. Clicks handled in this class are passed on to the constructor's callbacks
 * (add, remove, join, date) rather than acted on locally. Click listeners are set once per holder
 * and read the current item when tapped, while registration work started during a bind is kept on
 * the holder and cancelled on the next bind.
 */
package agenda.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.xomodigital.selrito.R
import app.binding.AgendaItemBinding
import app.binding.AgendaItemDateHeaderBinding
import app.home.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import agenda.SessionTimeObject
import app.ads.TypefaceSpan
import app.util2.ApprovalStatus
import app.util2.AppointmentAction
import app.util2.CancelReason
import app.util2.MeetingType
import app.util2.SessionAvailability
import app.util2.getCurrentTimeMillisUtc
import app.util2.getLocalizedString

/**
 * The adapter for the agenda list. isPersonal switches between the personal agenda (remove icons,
 * tappable date headers) and the general list (add icons, dimming of disabled items).
 * liveStreamStrings is read at indexes 0 to 3, so it needs at least four entries. clockSkew is
 * subtracted from session start times before comparing them with the current UTC time.
 * selectedPosition and highlightSelected control which row gets the highlight background.
 */
@SuppressLint("SetTextI18n")
class AgendaAdapter(
    private val isPersonal: Boolean,
    lastSearchTerm: String,
    title: String,
    private val onAddingAgenda: (id: Long,title: String,userAppStatus: String,isPrivateAppointment: Boolean,isARR:Boolean ,lockedForView:Boolean) -> Unit,
    private val onRemovingAgenda: (id: Long,title: String,userAppStatus: String,isPrivateAppointment: Boolean,isARR:Boolean ,lockedForView:Boolean) -> Unit,
    @JvmField val onAppointmentClick: (AppointmentEntity, scrollPosition:Int) -> Unit,
    @JvmField val onDateClick: (Date) -> Unit,
    var selectedPosition : Int,
    private val highlightSelected : Boolean,
    var sessionIndexerList: List<Int>,
    private val plusMoreString : String,
    private val linkTypeface : Typeface?,
    private val liveStreamColor : Int,
    private val recordingColor : Int,
    private val liveStreamStrings : Array<String>,
    private val clockSkew : Long,
    var liveStreamEnabled : Boolean,
    var recordingEnabled : Boolean,
    var pollEnabled: Boolean,
    private val onJoinClick:(isLive: Boolean, message: String, sessionId: Long, hasLiveStream: Boolean, title: String) -> Unit,
    private val onPollClick:(sessionId: Long, pollUrl: String, myAppointmentDisplay: Boolean) -> Unit,
    private val isItemEnabled: (Long) -> Boolean,
    private val acceptString: String,
    private val declineString: String,
    val statusResolver: BaseViewModel?,
    val startTime: Long
) :
    ListAdapter<SessionTimeObject, RecyclerView.ViewHolder>(AgendaDiffCallback) {

    // Backing store for appliedFilters; the getter and setter there read and replace this same
    // list object.
    var boundTitles: MutableList<String> = ArrayList()

    // The titles of the filters applied to the list, shown as chips above it (the same list as boundTitles).
    var appliedFilters: MutableList<String>
        get() = boundTitles
        set(value) { boundTitles = value }

    // Holder for a session row. Its button listeners are attached once, in init, and look up the
    // session by bindingAdapterPosition at click time, so a recycled holder always acts on the
    // item it currently shows.
    inner class AgendaItemViewHolder(val binding: AgendaItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Coroutine started by onBindViewHolder for ARR sessions with open capacity. It is
         * cancelled and cleared at the start of every item bind so that work begun for an earlier
         * item cannot update this recycled view.
         */
        var registrationJob: Job? = null

        /**
         * The accept and decline labels come from the constructor and are the same for every row,
         * so they are set here once rather than on each bind.
         */
        init {
            binding.addToAgendaNote.setOnClickListener { onLiveButtonClick(this, this@AgendaAdapter) }
            binding.acceptButton.setOnClickListener { onAcceptClick(this, this@AgendaAdapter) }
            binding.declineButton.setOnClickListener { onDeclineClick(this, this@AgendaAdapter) }
            binding.acceptButton.text = acceptString
            binding.declineButton.text = declineString
        }

        /**
         * Resolves what registration text the row should show. A null entity does nothing. A
         * session with a non-empty sessionAttribute takes a separate path and returns early,
         * without resolving the entitlement. Otherwise the entitlement is resolved on the caller's
         * dispatcher, and the UI step is then built on the main thread.
         */
        suspend fun loadRegistrationStatus(appointmentEntity: AppointmentEntity?, context: Context, entitlementFromApi: MyProfileApiResponse.AccessRules.EntitlementRules) {
            if(appointmentEntity == null) return
            if(!appointmentEntity.sessionAttribute.isNullOrEmpty()){
                // SessionAttributeJob is run directly through invokeSuspend on the main
                // dispatcher, with null passed as its last argument.
                withContext(Dispatchers.Main) {
                    SessionAttributeJob(
                        this@AgendaItemViewHolder,
                        appointmentEntity,
                        context,
                        null
                    ).invokeSuspend(Unit)
                }
                return
            }
            // This is null when no statusResolver was given. The value is wrapped in a
            // Ref.ObjectRef below, so the UI step receives it as a mutable holder.
            var status = statusResolver?.resolveEntitlement(entitlementFromApi)

            withContext(Dispatchers.Main) {
                AgendaStatusMessageCoroutine(
                    this@AgendaItemViewHolder,
                    this@AgendaAdapter,
                    entitlementFromApi,
                    Ref.ObjectRef<String?>().also { it.element = status },
                    appointmentEntity,
                    context
                )
            }
        }

        /**
         * Makes the add/remove icon visible and sets an AddSessionClickListener on it.
         * handleAddClick calls this after a non-ARR add, and onBindViewHolder calls it for
         * sessions already on the agenda in the general list.
         */
        fun showAddButton(entity: AppointmentEntity,
              onAddingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR: Boolean, lockedForView: Boolean) -> Unit,
              onRemovingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR: Boolean, lockedForView: Boolean) -> Unit) {
            binding.elevatedHeight.visibility = View.VISIBLE
            binding.layIcon.setOnClickListener(
                AddSessionClickListener(entity, onRemovingAgenda, this, onAddingAgenda)
            )
        }

        /**
         * Sessions already on the user's agenda never show a registration message, whatever
         * message is passed in. This is why the "full", "closed", "declined" and "Exclusive" texts
         * are all routed through this method.
         */
        fun showRegistrationMessage(entity: AppointmentEntity,message: String) {
            if (entity.myAppointmentDisplay) {
                binding.registrationMessage.visibility = View.GONE
            } else {
                binding.registrationMessage.visibility = View.VISIBLE
                binding.registrationMessage.text = message
            }
        }

        /* Handlers run by the add / remove agenda click listeners */

        fun handleAddClick(appointment: AppointmentEntity, onAddingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR:Boolean, lockedForView:Boolean) -> Unit,
                           holder: AgendaItemViewHolder, onRemovingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR:Boolean, lockedForView:Boolean) -> Unit) {
            // The add callback runs for both ARR and non-ARR sessions. Only non-ARR sessions
            // switch the icon right away. ARR sessions keep their current listener, because their
            // state depends on approval.
            val isARR = appointment.isARR
            onAddingAgenda(appointment.id, appointment.title, appointment.userAppStatus ?: "", appointment.isPrivateAppointment, isARR, appointment.lockedForView)
            if (!isARR) {
                holder.showAddButton(appointment, onAddingAgenda, onRemovingAgenda)
            }
        }
        /**
         * Removes a session and, for non-ARR sessions, sets the icon back to an
         * AddAgendaClickListener so the next tap adds it again. A session locked for view is left
         * untouched, with no callback and no listener change.
         */
        fun handleRemoveThenAdd(
            appointment: AppointmentEntity,
            onRemovingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR: Boolean, lockedForView: Boolean) -> Unit,
            holder: AgendaItemViewHolder,
            onAddingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR: Boolean, lockedForView: Boolean) -> Unit
        ) {

            if(appointment.lockedForView){
                return
            }

            val isARR = appointment.isARR
            onRemovingAgenda(
                appointment.id,
                appointment.title,
                appointment.userAppStatus ?: "",
                appointment.isPrivateAppointment,
                isARR,
                appointment.lockedForView
            )
            if (!isARR) {
                holder.binding.layIcon.setOnClickListener(
                    AddAgendaClickListener(appointment, onAddingAgenda, holder, onRemovingAgenda)
                )
            }
        }
    }
    // Handles a tap on the live-stream/recording label, using the same time rules that the bind
    // step used to choose the label. A null start becomes 0 minus clockSkew, so it always counts
    // as started. A null end becomes 0, so any current time counts as past the end. Example: with
    // a start of 1,000,000 ms and a skew of 60,000 ms, the session counts as started from 940,001
    // ms on. The two branches below cannot both fire, because one needs !isAfterEnd and the other
    // needs isAfterEnd.
    fun onLiveButtonClick(holder: AgendaItemViewHolder, adapter: AgendaAdapter) {
        // NO_POSITION means the holder is not bound to an adapter position right now (for example,
        // while its item is being removed), so getItem cannot be called.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val session = adapter.getItem(holder.bindingAdapterPosition).session

        val current = getCurrentTimeMillisUtc()
        val start = (session.appointmentStart ?: 0L) - adapter.clockSkew
        val isAfterStart = current > start
        val end = session.appointmentEnd ?: 0L
        val isAfterEnd = current > end

        if (adapter.liveStreamEnabled && session.mediaMetadata?.liveStreamIntent == true && !isAfterEnd) {
            if (isAfterStart) {
                adapter.onJoinClick(true, "", session.id, true, session.title)
            } else {
                // A live stream that has not started yet reports isLive=false and passes the
                // message at index 2 for the callback to show.
                adapter.onJoinClick(false, adapter.liveStreamStrings[2], session.id, true, session.title)
            }
        }

        if (adapter.recordingEnabled && session.mediaMetadata?.recordingVideoIntent == true && isAfterEnd) {
            if (session.mediaMetadata?.recordingAvailable == true) {
                adapter.onJoinClick(true, "", session.id, false, session.title)
            } else {
                // A recording that is wanted but not yet available reports isLive=false with the
                // message at index 3. hasLiveStream=false tells the callback that this is a
                // recording.
                adapter.onJoinClick(false, adapter.liveStreamStrings[3], session.id, false, session.title)
            }
        }
    }

    // Accepting reuses the add callback with the session's current status fields. There is no
    // separate accept callback.
    private fun onAcceptClick(holder: AgendaItemViewHolder, adapter: AgendaAdapter) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val session = adapter.getItem(holder.bindingAdapterPosition).session
        adapter.onAddingAgenda(
            session.id,
            session.title,
            session.userAppStatus ?: "",
            session.isPrivateAppointment,
            session.isARR,
            session.lockedForView
        )
    }

    // Declining reuses the remove callback. Like handleRemoveThenAdd and handleRemoveClick, it
    // does nothing for a session locked for view.
    private fun onDeclineClick(holder: AgendaItemViewHolder, adapter: AgendaAdapter) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val session = adapter.getItem(holder.bindingAdapterPosition).session

        if (session.lockedForView) {
            return
        }

        adapter.onRemovingAgenda(
            session.id,
            session.title,
            session.userAppStatus ?: "",
            session.isPrivateAppointment,
            session.isARR,
            session.lockedForView
        )
    }

    // View type 0 (a position listed in sessionIndexerList) inflates a date header. Every other
    // view type inflates a session row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = AgendaItemDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateHeaderViewHolder(binding, binding.root.context)
        } else {
            val binding =
                AgendaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AgendaItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Header rows hold the date as text in yyyy-MM-dd form. It is parsed with an English
        // locale, so that parsing does not depend on the device locale, and then reformatted with
        // the best locale pattern for weekday, abbreviated month and day.
        if (holder is DateHeaderViewHolder) {
            val session = getItem(position)
            val dateString = session.dateString
            val myAppointmentDisplay = isPersonal
            try {
                val origSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val date = origSimpleDateFormat.parse(dateString)
                val outputFormat: String =
                    DateFormat.getBestDateTimePattern(
                        Locale.getDefault(),
                        "EEEE, MMM d"
                    )
                // The output formatter uses the default locale, so the weekday and month names
                // follow the device language. The date string is parsed a second time here instead
                // of reusing date.
                val sdf = SimpleDateFormat(outputFormat)
                val formattedDate = sdf.format(origSimpleDateFormat.parse(dateString))
                holder.binding.titleText.text = formattedDate
                // Only the personal agenda makes headers tappable (DateClickListener with the
                // parsed date) and shows the "add personal item" subtitle.
                if (myAppointmentDisplay) {
                    holder.binding.root.setOnClickListener(DateClickListener(date, this))
                    holder.binding.subtitleText.visibility = View.VISIBLE
                    holder.binding.subtitleText.text = getLocalizedString(
                        holder.binding.subtitleText.context,
                        R.string.add_personal_item
                    )
                } else {
                    holder.binding.subtitleText.visibility = View.GONE
                }
            } catch (e: Exception) {
                // On a parse failure, the item is printed and the title keeps whatever text the
                // recycled view already had.
                print(session.toString())
                e.printStackTrace()
            }
        } else if (holder is AgendaItemViewHolder) {
            // This cancel must run before anything else in the bind, including the early return
            // for a null item, so that no earlier job outlives the rebind.
            holder.registrationJob?.cancel()
            holder.registrationJob = null
            if (getItem(position) == null) return
            // The neighbouring items' times decide whether this row starts a new time slot and
            // whether the connector line is drawn.
            val prevTime: Long? = if (position >= 1) {
                getItem(position - 1)?.timeString
            } else {
                null
            }
            val nextTime: Long? = if (position < itemCount - 1) {
                getItem(position + 1)?.timeString
            } else {
                null
            }
            holder.binding.apply {
                val currentItem = getItem(position)
                with(root.context) {

                    /* Change related messages  */

                    /* Move (Room Change notice) */
                    val sessionMove = currentItem.changeNotices.firstOrNull() ?: ""
                    if (sessionMove.isEmpty()) {
                        txEventStatus.visibility = View.GONE
                    } else {
                        txEventStatus.visibility = View.VISIBLE
                        txEventStatus.text = sessionMove
                    }

                    /* Presence status message*/
                    val presenceNotice = currentItem.presenceNotices.firstOrNull() ?: ""
                    if (presenceNotice.isEmpty()) {
                        txtPresenceMeta.visibility = View.GONE
                    } else {
                        txtPresenceMeta.visibility = View.VISIBLE
                        txtPresenceMeta.text = presenceNotice
                    }

                    val session = getItem(position).session
                    // The row click goes through AgendaItemClickListener, which receives this
                    // adapter, the session and the holder.
                    itemContainer.setOnClickListener(AgendaItemClickListener(this@AgendaAdapter,session,holder))
                    // The session is passed to the data binding here. The pending bindings are
                    // applied at the end of the bind by executePendingBindings.
                    holder.binding.setVariable(1, session)

                    labelText.text = session.title.trim()

                    val myAppointmentDisplay = isPersonal


                    /* Session time, shown only on the first session of a time slot */
                    val finalTime = getItem(position).timeString
                    if (prevTime == null) {
                        decorationViewView.visibility = View.GONE
                        timeRangeText.visibility = View.GONE
                        startTimeText.visibility = View.VISIBLE
                    } else {
                        if (finalTime == prevTime) {
                            startTimeText.visibility = View.GONE
                            timeRangeText.visibility = View.VISIBLE
                            decorationViewView.visibility = View.VISIBLE
                        } else {
                            decorationViewView.visibility = View.GONE
                            timeRangeText.visibility = View.GONE
                            startTimeText.visibility = View.VISIBLE
                        }
                    }
                    if (nextTime == null) {
                        decorationViewView.visibility = View.GONE
                    } else {
                        if (finalTime == nextTime) {
                            decorationViewView.visibility = View.VISIBLE
                        } else {
                            decorationViewView.visibility = View.GONE
                        }
                    }

                    /*Session poll */

                    if (pollEnabled && !session.pollingUrl.isNullOrBlank()) {
                        txtPoll.text = getLocalizedString(this, R.string.poll)
                        viewPoll.visibility = View.VISIBLE
                    } else {
                        viewPoll.visibility = View.GONE
                    }

                    /*Session Availability*/

                    val availabilityEnum = session.capacity
                    val approvalStatusAccepted = session.userAppStatus.equals(ApprovalStatus.APPROVED.value, false)
                    val approvalStatusPending = session.userAppStatus.equals(ApprovalStatus.PENDING.value, false)

                    // In the personal agenda, only sessions on the agenda get an icon: a lock when
                    // the session is locked for view, a minus otherwise. The remove listener is
                    // set here directly.
                    if (myAppointmentDisplay) {
                        if (session.myAppointmentDisplay) {
                            elevatedHeight.background = ResourcesCompat.getDrawable(
                                root.context.resources, if (!session.lockedForView) R.drawable.ic_minus_appointment else R.drawable.ic_lock, null
                            )
                            elevatedHeight.visibility = View.VISIBLE
                            layIcon.setOnClickListener(RemoveAgendaClickListener(session, onRemovingAgenda, 0))
                        }
                    } else {
                        // In the general list, a session already on the agenda gets the minus or
                        // lock icon plus an AddSessionClickListener. Any other session gets an
                        // icon chosen by statusResolver, or ic_add when there is no resolver, plus
                        // an AddAgendaClickListener.
                        if (session.myAppointmentDisplay) {
                            elevatedHeight.background = ResourcesCompat.getDrawable(
                                root.context.resources,
                                if (!session.lockedForView) R.drawable.ic_minus_appointment else R.drawable.ic_lock,
                                null
                            )
                            holder.showAddButton(session, onAddingAgenda, onRemovingAgenda)
                        } else {
                            val icon = statusResolver?.getAppointmentIconRes(session) ?: R.drawable.ic_add
                            elevatedHeight.background = ResourcesCompat.getDrawable(root.context.resources, icon, null)
                            layIcon.setOnClickListener(
                                AddAgendaClickListener(
                                    session,
                                    onAddingAgenda,
                                    holder,
                                    onRemovingAgenda
                                )
                            )
                        }
                    }




                    // The registration message is picked by the first matching case: approved ARR
                    // shows "registered"; pending ARR shows "pending" unless the session is both
                    // private and uses the accept/decline workflow; ARR with available or limited
                    // capacity (and not pending) loads its status asynchronously; full, then
                    // closed, then declined show their messages; otherwise the message is hidden.
                    // Any case that does not set the text must hide the view, or recycled rows
                    // would keep old text.
                    val isARR = session.isARR
                    val isPendingRequest = session.isARR && session.userAppStatus.equals(
                        ApprovalStatus.PENDING.value,
                        false
                    ) && (!session.enableAcceptDeclineWorkflow || !session.isPrivateAppointment)
                    if (isARR && approvalStatusAccepted) {
                        registrationMessage.visibility = View.VISIBLE
                        registrationMessage.text = (getLocalizedString(root.context, R.string.registered))
                    } else if (isPendingRequest) {
                        registrationMessage.visibility = View.VISIBLE
                        registrationMessage.text =
                            (getLocalizedString(root.context, R.string.registration_pending))

                    } else if (isARR && !approvalStatusPending && (availabilityEnum != null) && (availabilityEnum == SessionAvailability.AVAILABLE.value || availabilityEnum == SessionAvailability.LIMITED_CAPACITY.value)) {

                        // A new main-thread job is started on each bind and kept on the holder.
                        // It is cancelled when the holder is bound again for another item.
                        holder.registrationJob = CoroutineScope(Dispatchers.Main).launch {
                            AgendaBindCoroutine(
                                this@AgendaAdapter,
                                session,
                                holder,
                                root.context
                            )
                        }
                    } else if ((availabilityEnum != null) && (availabilityEnum == SessionAvailability.FULL.value)) {
                        holder.showRegistrationMessage(
                            session,
                            getLocalizedString(root.context, R.string.registration_full)
                        )

                    } else if (!session.myAppointmentDisplay && (availabilityEnum != null) && (availabilityEnum == SessionAvailability.CLOSED.value)) {
                        holder.showRegistrationMessage(
                            session,
                            getLocalizedString(root.context, R.string.registration_closed)
                        )
                    } else if (!session.myAppointmentDisplay && session.userAppStatus.equals(
                            ApprovalStatus.DECLINED.value,
                            false
                        ) && !session.statusLocalizedKey.equals(
                            CancelReason.USER_CANCELLED.value,
                            false
                        )
                    ) {
                        holder.showRegistrationMessage(
                            session,
                            getLocalizedString(
                                root.context,
                                R.string.registration_declined
                            )
                        )
                    } else {
                        registrationMessage.visibility = View.GONE
                    }

                    // In the general list, a row is shown normally when its action is
                    // SHOW_APPOINTMENT or when isItemEnabled approves its id. A
                    // DISABLE_APPOINTMENT row is drawn at 0.3 alpha on a white background, with
                    // its detail hidden. Enabled rows restore full alpha, because a recycled view
                    // may have been dimmed before.
                    if (!myAppointmentDisplay) {
                        val shouldShowItem = session.appShowDisabled == AppointmentAction.SHOW_APPOINTMENT.action || isItemEnabled(session.id)
                        if (!shouldShowItem) {
                            if (session.appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action) {
                                itemSelectedBgView.setBackgroundColor(
                                    ContextCompat.getColor(root.context, R.color.white)
                                )
                                startTimeText.alpha = 0.3f
                                labelText.alpha = 0.3f
                                txEventStatus.alpha = 0.3f
                                txtPresenceMeta.alpha = 0.3f
                                txtPoll.alpha = 0.3f
                                view1.alpha = 0.3f
                                detailText.alpha = 0.3f
                                detailText.visibility = View.INVISIBLE
                                ivPoll.alpha = 0.3f
                                registrationMessage.alpha = 0.3f
                            }
                        } else {
                            startTimeText.alpha = 1f
                            labelText.alpha = 1f
                            txEventStatus.alpha = 1f
                            txtPresenceMeta.alpha = 1f
                            detailText.alpha = 1f
                            txtPoll.alpha = 1f
                            view1.alpha = 1f
                            detailText.visibility = View.VISIBLE
                            ivPoll.alpha = 1f
                            registrationMessage.alpha = 1f

                            // The highlight compares selectedPosition with the holder's current
                            // adapter position. Rows that are not selected are set back to white,
                            // so an earlier highlight does not stay on a recycled row.
                            if (highlightSelected) {
                                val backgroundColor =
                                    if (selectedPosition != holder.bindingAdapterPosition)
                                        ContextCompat.getColor(root.context, R.color.white)
                                    else
                                        ContextCompat.getColor(root.context, R.color.bloodOrange10Alpha)
                                itemSelectedBgView.setBackgroundColor(backgroundColor)
                            }
                        }
                    } else {
                        if (highlightSelected) {

                            val backgroundColor =
                                if (selectedPosition != holder.bindingAdapterPosition)
                                    ContextCompat.getColor(root.context, R.color.white)
                                else ContextCompat.getColor(
                                    root.context,
                                    R.color.bloodOrange10Alpha
                                )
                            itemSelectedBgView.setBackgroundColor(backgroundColor)
                        }
                    }

                    /*
                    * Handles 2 exceptions
                    * 1. For exhibitor appointments to display booth numbers
                    * 2. Everything else
                    * */
                    if (session.appointmentTypeId == MeetingType.EXHIBITOR_MEETING.value) {
                        if (!session.booths.isNullOrEmpty()) {
                            detailText.apply {
                                text = "${getLocalizedString(this@with, R.string.booth)} ${session.booths}"
                                visibility = View.VISIBLE
                            }
                        } else {
                            detailText.apply {
                                text = ""
                                visibility = View.GONE
                            }
                        }
                    } else {
                        if (!session.location.isNullOrEmpty()) {
                            // The sorted list is written back into session.location, so the entity
                            // itself keeps the LocationComparator order after the bind.
                            session.location =
                                session.location?.sortedWith(LocationComparator())
                            // At most two location names are shown, joined by "; ". Example: three
                            // locations A, B and C give "A; B" with plusMoreString appended.
                            var line = session.location?.take(2)
                                ?.map { it?.name?.trim() }
                                ?.joinToString("; ")?.trim() ?: ""
                            val isMoreLocations = (session.location?.size ?: 0) > 2
                            var spannableText: SpannableString? = null
                            if (isMoreLocations) {
                                line += plusMoreString
                                // The link typeface and the live-stream colour cover only the
                                // appended suffix, from line.length minus plusMoreString.length up
                                // to line.length.
                                spannableText = SpannableString(line).apply {
                                    setSpan(
                                        TypefaceSpan(linkTypeface),
                                        line.length - plusMoreString.length,
                                        line.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(
                                        ForegroundColorSpan(liveStreamColor),
                                        line.length - plusMoreString.length,
                                        line.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }

                            if (line.isNotEmpty()) {
                                detailText.apply {
                                    if (isMoreLocations) {
                                        setText(spannableText, TextView.BufferType.SPANNABLE)
                                    } else {
                                        text = line
                                    }
                                    visibility = View.VISIBLE
                                }
                            } else {
                                detailText.apply {
                                    text = ""
                                    visibility = View.GONE
                                }
                            }
                        }
                        else {
                            detailText.apply {
                                text = ""
                                visibility = View.GONE
                            }
                        }

                    }

                    // A non-empty sessionAttribute replaces whatever registration message was
                    // chosen above with "Exclusive". For disabled sessions that are not on the
                    // agenda, the detail line is hidden as well.
                    if (!session.sessionAttribute.isNullOrEmpty()) {
                        holder.showRegistrationMessage(session, getLocalizedString(this, R.string.Exclusive))
                        if (!session.myAppointmentDisplay && session.appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action) {
                            detailText.visibility = View.GONE
                        }
                    }

                    // The label is hidden first so that every path, including the early exit
                    // below, leaves it in a known state.
                    addToAgendaNote.visibility = View.GONE

                    if (!session.myAppointmentDisplay && session.appShowDisabled == AppointmentAction.DISABLE_APPOINTMENT.action) {
                        // This exits only the with block. executePendingBindings still runs, and
                        // the disabled row keeps its label hidden.
                        return@with
                    }

                    // These are the same timing rules as onLiveButtonClick, so the label shown
                    // here matches what a tap does. Index 0 is the live label and index 1 the
                    // recording label. liveStreamColor marks a stream that has started or a
                    // recording that is available; recordingColor marks one that is not ready yet.
                    val current = getCurrentTimeMillisUtc()
                    val start = (session.appointmentStart ?: 0L) - clockSkew
                    val isAfterStart = current > start
                    val end = session.appointmentEnd ?: 0L
                    val isAfterEnd = current > end

                    if (liveStreamEnabled && session.mediaMetadata?.liveStreamIntent == true && !isAfterEnd) {
                        addToAgendaNote.visibility = View.VISIBLE
                        addToAgendaNote.text = liveStreamStrings[0]
                        if (isAfterStart) {
                            addToAgendaNote.setTextColor(liveStreamColor)
                        } else {
                            addToAgendaNote.setTextColor(recordingColor)
                        }
                    } else if (recordingEnabled && session.mediaMetadata?.recordingVideoIntent == true && isAfterEnd) {
                        addToAgendaNote.visibility = View.VISIBLE
                        addToAgendaNote.text = liveStreamStrings[1]
                        if (session.mediaMetadata?.recordingAvailable == true) {
                            addToAgendaNote.setTextColor(liveStreamColor)
                        } else {
                            addToAgendaNote.setTextColor(recordingColor)
                        }
                    } else {
                        addToAgendaNote.visibility = View.GONE
                    }
                }
            }
            holder.binding.executePendingBindings()
        }
    }


    // Used by ListAdapter to compare old and new lists. Items count as the same when their session
    // objects are equal. Contents count as the same only when the session ids match and are not 0,
    // so rows whose id is 0 are always rebound.
    object AgendaDiffCallback : DiffUtil.ItemCallback<SessionTimeObject>() {

        override fun areItemsTheSame(oldItem: SessionTimeObject, newItem: SessionTimeObject)
                : Boolean {
            return oldItem.session == newItem.session
        }

        override fun areContentsTheSame(oldItem: SessionTimeObject, newItem: SessionTimeObject)
                : Boolean {
            return oldItem.session.id == newItem.session.id && newItem.session.id!=0L
        }
    }

    // Header rows are found by listing their positions in sessionIndexerList, so that list must be
    // replaced whenever the item list shifts.
    override fun getItemViewType(position: Int): Int {
        return if (!sessionIndexerList.contains(position)) 1 else 0
    }

    // Holder for date header rows. The context parameter is accepted but not stored.
    inner class DateHeaderViewHolder(val binding: AgendaItemDateHeaderBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root)
    // handleRemoveClick skips sessions locked for view, like the other remove paths. The callbacks
    // are passed in as arguments, so it needs no adapter instance.
    companion object {
        @JvmStatic
        fun handleRemoveClick(appointment: AppointmentEntity, onRemovingAgenda: (id: Long, title: String, userAppStatus: String, isPrivateAppointment: Boolean, isARR:Boolean, lockedForView:Boolean) -> Unit) {

            if(!appointment.lockedForView){
                onRemovingAgenda(appointment.id, appointment.title, appointment.userAppStatus ?: "", appointment.isPrivateAppointment, appointment.isARR, appointment.lockedForView)

            }
        }
    }
}
