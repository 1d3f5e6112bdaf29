/*
 * Shows an attendee list with letter header rows, drawn from the entries in attendeeBucket.items,
 * where each entry carries a viewType, a name, a profile and an enabled flag. getItemViewType
 * reports each entry's ViewType value, onCreateViewHolder inflates a header or attendee layout
 * from that value, and onBindViewHolder fills the holder according to its class. The
 * SectionIndexer methods convert between indexes into attendeeBucket.headers and list positions.
 * Every method reads attendeeBucket when it is called, so replacing it changes what all later
 * calls see.
 */
package com.selrito.conferencenavigator.modules.attendee

import app.util2.joinWithSeparator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile
import com.xomodigital.selrito.R
import app.binding.AttendeeItemBinding
import app.binding.AbstractTextValueBinding
import app.util2.getLocalizedString

class AttendeeListAdapter(
    var attendeeBucket: AttendeeViewModel.AttendeeIndex,
    val attendeeClickListener: (String) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    // Whether the list item at the given position is an attendee row
    val isAttendeeAt: (Int) -> Boolean = { position ->
        attendeeBucket.items.get(position).viewType == ViewType.ATTENDEE
    }

    fun notifyAttendeeClicked(holder: AttendeeViewHolder) {
        // A holder whose adapter position is not yet known has no entry to report, so the click is
        // dropped.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        attendeeClickListener(
            (attendeeBucket.items.get(holder.bindingAdapterPosition).profile
                    as AppSyncAttendeeProfile).attendeeId
        )
    }

    /**
     * The value numbers are the Ints passed between getItemViewType and onCreateViewHolder.
     */
    enum class ViewType(val value: Int) {
        HEADER(0),
        ATTENDEE(1)
    }

    class HeaderViewHolder(val binding: AbstractTextValueBinding)
        : RecyclerView.ViewHolder(binding.root)

    class AttendeeViewHolder(val binding: AttendeeItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = attendeeBucket.items.size

    override fun getItemViewType(position: Int): Int =
        attendeeBucket.items.get(position).viewType.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val alphabet = attendeeBucket.items.get(position).name

            holder.binding.setText(alphabet)
            holder.binding.executePendingBindings()

        } else if (holder is AttendeeViewHolder) {
            // Attendee rows are expected to hold an AppSyncAttendeeProfile; the cast throws for
            // any other profile.
            val profile = (attendeeBucket.items
                .get(position).profile as AppSyncAttendeeProfile)

            val active = attendeeBucket.items.get(position).isEnabled

            holder.binding.setProfile(profile)
            holder.binding.setEnabled(active)

            // The job title and company are joined around the localized "at" string.
            holder.binding.nameText.text = joinWithSeparator(
                profile.jobTitle, profile.company,
                getLocalizedString(holder.binding.nameText.context, R.string.at),
                first = false)

            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.HEADER.value) {
            val binding = DataBindingUtil.inflate<AbstractTextValueBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_header_alphabet,
                parent,
                false)
            return HeaderViewHolder(binding)

        } else {
            val binding = DataBindingUtil.inflate<AttendeeItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_attendee_vertical,
                parent,
                false)
            val holder = AttendeeViewHolder(binding)

            // The listener is attached once, when the holder is created, and it reads the position
            // at click time, so a recycled holder reports the row it currently shows.
            binding.container.setOnClickListener { notifyAttendeeClicked(holder) }
            return holder
        }
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Looks up the header name for the section, then reads that header's stored position from
        // headerIndex.
        return attendeeBucket.headerIndex[attendeeBucket.headers[sectionIndex]] as Int
    }

    override fun getSectionForPosition(position: Int): Int {
        if (position < 0 || position >= attendeeBucket.items.size) {
            return 0
        }
        // For a header row, the loop walks back to the nearest attendee row. For example, with a
        // header at 5 and an attendee at 4, entry 4's name is used.
        val section = if (!isAttendeeAt.invoke(position)) {
            var section = position
            while (-1 < section) {
                if (isAttendeeAt.invoke(section)) {
                    break
                }
                section--
            }
            if (-1 >= section) {
                // No attendee row was found at or before the position, so the first section is
                // used.
                return 0
            }
            section
        } else {
            position
        }
        val title = attendeeBucket.items.get(section).name
        // Returns -1 when the name is not among the headers.
        return attendeeBucket.headers.indexOf(title)
    }

    override fun getSections(): Array<String> {
        // Keeps the order of headers, so array index i is the same section index the other two
        // methods use.
        return ArrayList<String>(attendeeBucket.headers).toTypedArray()
    }
}
