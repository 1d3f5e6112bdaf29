package com.selrito.conferencenavigator.modules.specialist

import app.specialist.callbacks.SpecialistItemClickListener
import app.util2.joinWithSeparator

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import com.xomodigital.selrito.R
import app.binding.AbstractTextValueBinding
import app.binding.SpecialistBinding
import app.util2.getLocalizedString

/** Adapter for the alphabetical specialist list with fast scroll sections */
class SpecialistListAdapter(
    private var specialistBucket: SpecialistViewModel.SpecialistListState,
    private val onSpecialistClick: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    /**
     * True when the row at this position is a section header.
     */
    private val sectionFilter: (Int) -> Boolean = { position ->
        specialistBucket.items[position].viewType == ViewType.HEADER
    }

    /** Return the list size for rendering */
    /** Shows a new list state. */
    fun updateState(state: SpecialistViewModel.SpecialistListState) {
        specialistBucket = state
        notifyDataSetChanged()
    }

    final override fun getItemCount(): Int = specialistBucket.items.size

    /** Returns the view type for this render position */
    override fun getItemViewType(position: Int): Int = specialistBucket.items[position].viewType.value

    /** Callback to handle section index on header fast scroll */
    override fun getPositionForSection(sectionIndex: Int): Int =
        specialistBucket.headerIndexMap[specialistBucket.headers[sectionIndex]] as Int

    /** Callback for handling fast scroll index updates */
    override fun getSectionForPosition(position: Int): Int {
        // Example: items [H"A", S, S, H"B", S]. Position 2 walks back to row 0 and returns
        // headers.indexOf("A") = 0, and position 4 returns 1. The result is 0 when no header is
        // reached.
        var pos = position

        return when (pos in 0 until specialistBucket.items.size) {
            true -> {
                // Walk back to the nearest header position
                while (pos > -1) {
                    // If section is detected return the header list index
                    if (sectionFilter(pos)) {
                        return specialistBucket.headers.indexOf(
                            specialistBucket.items[pos].header
                        )
                    }

                    pos--
                }

                0
            }

            false -> 0
        }
    }

    /** Return the list of headers for fast scrolling */
    override fun getSections(): Array<String> = specialistBucket.headers.toTypedArray()

    /** Binds a header or a specialist item */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val name = specialistBucket.items[position].header

                holder.binding.setText(name)
                holder.binding.executePendingBindings()

            }
            is SpecialistViewHolder -> {
                // The cast throws if a SPECIALIST row holds no Specialist.
                val specialist = specialistBucket.items[position].specialist as SpecialistApiResponse.Specialist
                val isSpeakerSelected = specialistBucket.items[position].selected

                holder.binding.setSpecialist(specialist)
                holder.binding.setVisible(isSpeakerSelected)
                // Joins job title and company with the localized "at" text.
                holder.binding.companyText.text = joinWithSeparator(
                    specialist.jobTitle,
                    specialist.company,
                    holder.binding.companyText.context.getLocalizedString(R.string.at),
                    false
                )

                holder.binding.executePendingBindings()
            }
        }
    }

    /** Create our view holder */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any viewType other than HEADER produces a specialist row.
        if (viewType == ViewType.HEADER.value) {
            val binding: AbstractTextValueBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.list_item_header_alphabet,
                parent,
                false
            )

            return HeaderViewHolder(binding)
        }

        val binding: SpecialistBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_specialist_vertical,
            parent,
            false
        )

        val viewHolder = SpecialistViewHolder(binding)

        // Callback for specialist item selected
        binding.container.setOnClickListener(SpecialistItemClickListener(this, viewHolder))

        return viewHolder
    }

    /**
     * Enum type to categorize our available view type options
     */
    enum class ViewType(val value: Int) {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder compares
         * against.
         */
        HEADER(0),
        SPECIALIST(1)
    }

    companion object {
        /**
         * A specialist row's click. The position is read at click time rather than at creation,
         * so it follows rows that moved after the holder was built.
         */
        @JvmStatic
        fun handleClick(adapter: SpecialistListAdapter, viewHolder: SpecialistViewHolder) {
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            adapter.onSpecialistClick.invoke(
                (adapter.specialistBucket.items[viewHolder.bindingAdapterPosition].specialist
                        as SpecialistApiResponse.Specialist).id
            )
        }
    }

    // Container class for specialist list items
    class SpecialistViewHolder(val binding: SpecialistBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Container class for header items
    class HeaderViewHolder(val binding: AbstractTextValueBinding) :
        RecyclerView.ViewHolder(binding.root)
}
