/*
 * Shows exhibitors in a RecyclerView using one of two row layouts, chosen once for the whole
 * adapter by exhibitorViewType. onCreateViewHolder inflates that layout and attaches a click
 * listener that sends the clicked exhibitor's id and name to onItemClick. onBindViewHolder fills
 * the binding with an exhibitor and a booth label. getItemViewType is not overridden, so every row
 * uses the same layout, and both methods cast the binding to the class that matches that type.
 */
package agenda.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemExhibitorMatchesHorizontalBinding
import app.binding.ExhibitorItemBindingBase
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.xomodigital.selrito.R

/**
 * exhibitorList is read both at bind time and at click time, so any change to it must be followed
 * by a notify call to keep positions in range.
 */
class ExhibitorListAdapter(var exhibitorList: ArrayList<ExhibitorApiResponse.Exhibitor>,
                           private val exhibitorViewType: ExhibitorViewType,
                           private val onItemClick: (sessionId: Long, exhibitorNamee: String) -> Unit ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ExhibitorViewType {
        EXHIBITOR,
        EXHIBITOR_MATCHES
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as ExhibitorViewHolder

        val exhibitor = exhibitorList[position]

        when (exhibitorViewType) {
            ExhibitorViewType.EXHIBITOR -> {

                val binding = holder.binding as ExhibitorItemBindingBase
                binding.setExhibitor(exhibitor)
                // The label is the localized booth word, a space, then the booths value; for
                // example, "Booth" and A12 give "Booth A12".
                binding.nameText.text = StringBuilder().append(binding.nameText.context?.let {
                    it.getLocalizedString(
                        R.string.booth)
                }).append(" ").append(exhibitor.booths).toString()

            }
            ExhibitorViewType.EXHIBITOR_MATCHES -> {

                val binding = holder.binding as ListItemExhibitorMatchesHorizontalBinding
                binding.setExhibitor(exhibitor)
                // Builds the same booth label as the EXHIBITOR branch, but writes it to
                // boothsText.
                binding.boothsText.text = StringBuilder().append(binding.boothsText.context?.let {
                    it.getLocalizedString(
                        R.string.booth)
                }).append(" ").append(exhibitor.booths).toString()

            }
        }

        // Applies the new exhibitor's bindings right away rather than on a later frame, so a
        // recycled row never shows the old data.
        holder.binding.executePendingBindings()

    }

    override fun getItemCount(): Int {
        return exhibitorList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutId = when (exhibitorViewType) {

            ExhibitorViewType.EXHIBITOR -> {

                R.layout.list_item_exhibitor

            }

            ExhibitorViewType.EXHIBITOR_MATCHES -> {

                R.layout.list_item_exhibitor_matches_horizontal

            }

        }

        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        val viewHolder = ExhibitorViewHolder(binding)

        // Listeners are attached once per holder here, not in onBindViewHolder, so rebinding a row
        // never stacks extra listeners.
        when (exhibitorViewType) {

            ExhibitorViewType.EXHIBITOR -> {

                val binding = binding as ExhibitorItemBindingBase
                // The position is read when the click happens, not captured at creation, because a
                // recycled holder is rebound to other rows; a click after the row is removed gives
                // NO_POSITION and is ignored.
                binding.rootLayout.setOnClickListener { _ ->
                    if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemClick(exhibitorList[viewHolder.bindingAdapterPosition].id, exhibitorList[viewHolder.bindingAdapterPosition].name)
                }

            }

            ExhibitorViewType.EXHIBITOR_MATCHES -> {

                val binding = binding as ListItemExhibitorMatchesHorizontalBinding
                // In the matches layout the whole root view is clickable, not a rootLayout child.
                binding.root.setOnClickListener { _ ->
                    if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onItemClick(exhibitorList[viewHolder.bindingAdapterPosition].id, exhibitorList[viewHolder.bindingAdapterPosition].name)
                }

            }

        }



        return viewHolder

    }

    /**
     * Holds the generic binding; callers cast it to the concrete class for the adapter's view
     * type.
     */
    inner class ExhibitorViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {}

}
