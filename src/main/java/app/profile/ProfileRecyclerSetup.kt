/*
 * Sets up the dialog's RecyclerView as a vertical-or-horizontal list of the strings passed under
 * "item_count", with dividers between the rows. run() must set the layout manager first because
 * the divider step casts it.
 */
package app.profile

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrito.conferencenavigator.modules.profile.StringListDialogFragment

class ProfileRecyclerSetup(val stringListDialogFragment: StringListDialogFragment) : Runnable {
    override fun run() {
        stringListDialogFragment.binding.recyclerView.layoutManager =
            LinearLayoutManager(stringListDialogFragment.context)
        // If the argument bundle or the list is missing, the adapter is set to null and the list
        // shows nothing.
        stringListDialogFragment.binding.recyclerView.adapter = stringListDialogFragment.arguments
            ?.getStringArrayList("item_count")?.let { charactersCountList ->
                stringListDialogFragment.StringListAdapter(charactersCountList)
            }
        val dividerItemDecoration = DividerItemDecoration(stringListDialogFragment.context,
            (stringListDialogFragment.binding.recyclerView.layoutManager as LinearLayoutManager).orientation
        )
        stringListDialogFragment.binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }
}
