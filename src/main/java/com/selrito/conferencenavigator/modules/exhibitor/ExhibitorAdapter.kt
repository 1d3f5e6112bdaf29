package com.selrito.conferencenavigator.modules.exhibitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractTextValueBinding
import app.binding.ExhibitorItemBindingBase
import app.exhibitor.listeners.InsightItemClickListener
import com.xomodigital.selrito.R

/**
 * The exhibitor list's adapter: the view model names the kinds of rows it
 * builds (ListItem.viewType) after it, ExhibitorListBinder builds it from a list state and three
 * callbacks, and the fragment reads sections from it for the fast scroller.
 */
class ExhibitorAdapter(
    var listState: ExhibitorViewModel.ListState,
    private val onViewAllClick: View.OnClickListener,
    private val onExhibitorClick: (Long, String) -> Any?,
    private val onMatchClick: (Long, Boolean, String) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    class ExhibitorViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listState.items.size

    override fun getItemViewType(position: Int): Int = listState.items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when (ViewType.values()[viewType]) {
            ViewType.HEADER_YOUR_MATCHES -> R.layout.list_item_header_your_matches
            ViewType.EXHIBITOR -> R.layout.list_item_exhibitor
            ViewType.VIEW_ALL -> R.layout.list_item_view_all
            ViewType.HEADER -> R.layout.list_item_header_alphabet
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = ExhibitorViewHolder(binding)
        if (viewType == ViewType.VIEW_ALL.ordinal) binding.root.setOnClickListener(onViewAllClick)
        if (viewType == ViewType.EXHIBITOR.ordinal) binding.root.setOnClickListener(InsightItemClickListener(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listState.items[position]
        val binding = (holder as ExhibitorViewHolder).binding
        if (binding is ExhibitorItemBindingBase) {
            binding.setExhibitor(item.exhibitor)
            binding.setSelected(item.isSelected)
        } else if (binding is AbstractTextValueBinding) {
            binding.setText(item.header)
        }
        binding.executePendingBindings()
    }

    override fun getSections(): Array<String> = listState.headerKeys.toTypedArray()

    override fun getPositionForSection(sectionIndex: Int): Int =
        listState.headerIndexes[listState.headerKeys.getOrNull(sectionIndex)] ?: 0

    override fun getSectionForPosition(position: Int): Int {
        // The section of a row is that of the nearest header at or above it; 0 when there is none.
        var index = minOf(position, listState.items.size - 1)
        while (index >= 0 && listState.items[index].viewType != ViewType.HEADER) index--
        if (index < 0) return 0
        return listState.headerKeys.indexOf(listState.items[index].header).coerceAtLeast(0)
    }

    companion object {
        /** An exhibitor row's click; the row is read at click time, so the id matches what the holder shows now. */
        @JvmStatic
        fun handleItemClick(adapter: ExhibitorAdapter, holder: ExhibitorViewHolder) {
            val item = adapter.listState.items.getOrNull(holder.bindingAdapterPosition) ?: return
            val exhibitor = item.exhibitor ?: return
            if (item.isHighlighted) adapter.onMatchClick(exhibitor.id, item.isSelected, exhibitor.name)
            else adapter.onExhibitorClick(exhibitor.id, exhibitor.name)
        }
    }

    /** Row kinds of the exhibitor list: the "your matches" header, an exhibitor, "view all", a letter header. */
    enum class ViewType {
        HEADER_YOUR_MATCHES,
        EXHIBITOR,
        VIEW_ALL,
        HEADER,
    }
}
