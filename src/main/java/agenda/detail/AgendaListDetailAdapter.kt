/*
 * Displays a list of appointments in a RecyclerView and diffs successive lists by id and by full
 * equality, so only changed rows rebind. Each created row gets one AppointmentViewHolder. Its
 * container carries a click listener built from the adapter and holder, and its padding and
 * elevation are fixed at creation from the grid-style flag. Binding a row cancels that holder's
 * previous bind job and then starts a new main-thread coroutine. The holder's companion functions
 * update the access label and swap the agenda toggle's listener between add and remove paths,
 * calling the supplied callback with the appointment's id, title, status and three flags.
 */
package agenda.detail

import kotlin.jvm.internal.Ref
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemAgendaDetailBinding
import app.home.BaseViewModel
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * RecyclerView Adapter for showing agenda sessions / appointments in lists.
 * Handles item click events and supports an elevated or a flat list layout.
 */
class AgendaListDetailAdapter(
    private val onAddingAgenda: (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
    private val onRemovingAgenda: (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
    private val contextId: Long,
    private val accessChecker: BaseViewModel?,
    @JvmField val onAppointmentClick: (AgendaListDetailAdapter, AppointmentEntity) -> Unit,
) : ListAdapter<AppointmentEntity, RecyclerView.ViewHolder>(AgendaDiffCallback) {

    /**
     * Holds the binding of the most recently inflated row, and each onCreateViewHolder call
     * replaces it; every holder keeps its own binding reference, so per-row code goes through the
     * holder.
     */
    private lateinit var binding: ListItemAgendaDetailBinding

    /**
     * Passed to every bind as the read-only flag; it is fixed at false.
     */
    private val isReadOnly = false

    // Enables or disables grid-style layout
    private val useGridStyle = true

    /**
     * Passed to every bind as the compact flag; it is fixed at true.
     */
    private val isCompact = true

    /**
     * Binds appointment data to the ViewHolder and
     * delegates UI updates to a coroutine helper.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an AppointmentViewHolder.
        val appointmentHolder = holder as AppointmentViewHolder
        val appointment: AppointmentEntity = getItem(position)

        // Cancelling first stops a recycled holder from finishing a bind for the appointment it
        // showed before; on a fresh holder bindJob is null and nothing is cancelled.
        appointmentHolder.bindJob?.cancel()
        // A new main-dispatcher scope is created for each bind, and the returned job is stored so
        // the next bind of this holder can cancel it.
        appointmentHolder.bindJob = CoroutineScope(Dispatchers.Main).launch {
            appointmentHolder.listItemBindCoroutine(
                appointmentHolder,
                appointment,
                isReadOnly,
                onAddingAgenda,
                onRemovingAgenda,
                isCompact
            )
        }
    }

    /**
     * Inflates item layout, applies UI styling
     * (grid mode or flat mode), and attaches click listeners.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // The false argument leaves the view unattached, because RecyclerView attaches item views
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_agenda_detail,
            parent,
            false
        )

        // Every holder receives the same contextId and accessChecker that were given to the
        // adapter.
        val holder = AppointmentViewHolder(
            binding,
            contextId,
            accessChecker
        )

        // Handle item click
        binding.container.setOnClickListener(
            ItemClickListener(
                this,
                holder
            )
        )

        // Grid style layout handling
        if (useGridStyle) {

            // Elevation and padding are set once per created view, not per bind, so they stay the
            // same as the view is recycled between positions.
            binding.container.elevation =
                binding.root.resources.getDimensionPixelSize(
                    R.dimen.specialist_grid_item_elevation
                ).toFloat()

            val paddingH =
                binding.root.resources.getDimensionPixelSize(
                    R.dimen.exhibitor_session_item_padding_horizontal
                )

            val paddingV =
                binding.root.resources.getDimensionPixelSize(
                    R.dimen.exhibitor_session_item_padding_vertical
                )

            // Right padding is zero, left padding uses the horizontal dimension, and top and
            // bottom use the vertical one.
            binding.container.setPadding(
                paddingH,
                paddingV,
                0,
                paddingV
            )

        } else {

            binding.container.elevation = 0f

            val padding =
                binding.root.resources.getDimensionPixelSize(
                    R.dimen.agenda_session_item_padding
                )

            // Flat mode has no elevation and pads only top and bottom, using a single dimension
            // for both.
            binding.container.setPadding(
                0,
                padding,
                0,
                padding
            )
        }

        return holder
    }

    /**
     * Handles UI updates for each appointment item.
     * Displays attributes and access labels.
     */
    class AppointmentViewHolder(
        val binding: ListItemAgendaDetailBinding,
        val contextId: Long,
        val accessChecker: BaseViewModel?,
    ) : RecyclerView.ViewHolder(binding.root) {

        // The bind coroutine most recently started for this row.
        var bindJob: Job? = null

        /**
         * These helpers take the holder as an explicit argument, so they need no adapter instance.
         */
        companion object {

            /**
             * Updates access label based on entitlement or exclusive attributes.
             */
            @JvmStatic
            suspend fun updateAccessLabel(
                holder: AppointmentViewHolder,
                appointment: AppointmentEntity?,
                context: Context,
                accessRules: MyProfileApiResponse.AccessRules.EntitlementRules
            ) {

                // A null appointment leaves the label unchanged.
                if (appointment == null) return

                val sessionAttribute = appointment.sessionAttribute

                // If session attribute exists, show exclusive status
                if (!sessionAttribute.isNullOrEmpty()) {

                    // A non-empty session attribute takes precedence: the exclusive status is
                    // shown on the main thread and the entitlement rules are never consulted.
                    withContext(Dispatchers.Main) {
                        ShowExclusiveStatusLambda(
                            holder, appointment, context, null
                        ).invokeSuspend(Unit)
                    }

                    return
                }

                // Otherwise resolve entitlement access
                val accessCheckerRef = holder.accessChecker

                // Resolution runs on the caller's dispatcher before the switch to main; without an
                // access checker the label is null.
                val accessLabel =
                    accessCheckerRef?.resolveEntitlement(accessRules)

                withContext(Dispatchers.Main) {

                    // A null label is passed as an empty string wrapped in an ObjectRef, so
                    // applyEntitlementStatus receives a mutable holder rather than the plain
                    // value.
                    applyEntitlementStatus(
                        holder,
                        accessRules,
                        Ref.ObjectRef<String>().also { it.element = accessLabel ?: "" },
                        appointment,
                        context
                    )
                }
            }

            /**
             * Shows the attribute label unless the appointment is displayed as the user's own.
             */
            @JvmStatic
            fun showAttributeText(
                holder: AppointmentViewHolder,
                appointment: AppointmentEntity,
                exclusiveText: String?
            ) {

                // For the user's own appointment display the label is hidden with GONE, so it
                // takes no layout space; otherwise it is shown with exclusiveText, which may be
                // null.
                if (appointment.myAppointmentDisplay) {

                    holder.binding.attributeLabel.visibility = View.GONE

                } else {

                    holder.binding.attributeLabel.visibility = View.VISIBLE

                    holder.binding.attributeLabel.text = exclusiveText
                }
            }

            /**
             * Adds the appointment to the agenda and switches the button to removing it.
             */
            @JvmStatic
            fun bindAddClick(
                onAdd: (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
                appointment: AppointmentEntity,
                holder: AppointmentViewHolder,
                onRemove: (Long, String, String, Boolean, Boolean, Boolean) -> Unit
            ) {

                // The callback fires immediately with the appointment's fields, and a missing
                // userAppStatus is sent as an empty string.
                onAdd.invoke(
                    appointment.id,
                    appointment.title,
                    appointment.userAppStatus ?: "",
                    appointment.isPrivateAppointment,
                    appointment.isARR,
                    appointment.lockedForView
                )

                // The toggle's next tap is then routed to an AddClickListener built from this
                // appointment, this holder and both callbacks.
                holder.binding.agendaToggle.setOnClickListener(
                    AddClickListener(
                        appointment,
                        onRemove,
                        holder,
                        onAdd
                    )
                )
            }

            /**
             * Removes an unlocked appointment from the agenda and switches the button to adding it.
             */
            @JvmStatic
            fun bindRemoveClick(
                appointment: AppointmentEntity,
                onRemove: (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
                holder: AppointmentViewHolder,
                onAdd: (Long, String, String, Boolean, Boolean, Boolean) -> Unit
            ) {

                // A locked appointment is left alone: no callback fires and the toggle keeps its
                // current listener.
                if (!appointment.lockedForView) {

                    // In this call lockedForView is always false, because the branch only runs for
                    // unlocked appointments.
                    onRemove.invoke(
                        appointment.id,
                        appointment.title,
                        appointment.userAppStatus ?: "",
                        appointment.isPrivateAppointment,
                        appointment.isARR,
                        appointment.lockedForView
                    )

                    // The toggle's next tap is then routed to an AppointmentClickListener built
                    // from both callbacks, this appointment and this holder.
                    holder.binding.agendaToggle.setOnClickListener(
                        AppointmentClickListener(
                            onAdd,
                            appointment,
                            holder,
                            onRemove
                        )
                    )
                }
            }
        }
    }

    /**
     * Calculates item differences for efficient RecyclerView updates
     * when the list of appointments changes.
     */
    object AgendaDiffCallback : DiffUtil.ItemCallback<AppointmentEntity>() {

        /**
         * Identity is the appointment id, so a row whose other fields change keeps its position
         * and is rebound rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: AppointmentEntity,
            newItem: AppointmentEntity
        ): Boolean {

            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AppointmentEntity,
            newItem: AppointmentEntity
        ): Boolean {

            // Content equality relies on AppointmentEntity.equals; when it returns false the row
            // is rebound, which cancels its old bind job and starts a new one.
            return oldItem == newItem
        }
    }
}
