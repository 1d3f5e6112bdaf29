/*
 * Shows a titled profile section with a list of label-value rows and an edit icon whose click
 * listener the caller supplies. The constructor inflates the layout into this view and sets a
 * localized company title. setData then replaces the title with the section name. It either hides
 * the list or gives it a layout manager and a SupplementalValuesAdapter over the section's values.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util2.getLocalizedString
import app.binding.LabelValueBindingBase
import app.binding.ListLayoutBindingBase
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.xomodigital.selrito.R

class ProfileCompanyView(context: Context) :
    LinearLayout(context, null, 0) {
    class SupplementalValuesAdapter(val values: List<MyProfileApiResponse.LabelValuesPair>) :
        RecyclerView.Adapter<SupplementalValuesAdapter.ValueViewHolder>() {
        inner class ValueViewHolder(
            val binding: LabelValueBindingBase,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_profile_company,
                null,
                false
            ) as LabelValueBindingBase
            return ValueViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
            val value = values.get(position)
            val isFirstItem = position == 0
            holder.binding.labelText.setText(value.label)
            // A label's several values become one text block separated by blank lines, so ["A",
            // "B"] becomes "A\n\nB".
            holder.binding.valueText.setText(value.values.joinToString("\n\n"))
            // Only the first row hides its separator. INVISIBLE keeps the space the separator
            // takes up.
            holder.binding.separator.setVisibility(if (isFirstItem) View.INVISIBLE else View.VISIBLE)
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return values.size
        }
    }

    var binding: ListLayoutBindingBase? = null

    init {
        val binding: ListLayoutBindingBase? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.profile_company,
            this,
            true
        )
        this.binding = binding
        // This is the default title until setData replaces it with the section name. The let skips
        // it when the binding is null.
        binding?.titleText?.setText(binding?.root?.context?.let { getLocalizedString(it, R.string.company) })
    }

    fun setData(supplementalProfile: MyProfileApiResponse.SupplementalProfile) {
        binding?.titleText?.setText(supplementalProfile.section)

        // An empty section keeps its title but hides the list entirely, since GONE takes no space.
        if (supplementalProfile.values.isEmpty()) {
            binding?.recyclerView?.setVisibility(View.GONE)
        } else {
            binding?.recyclerView?.setVisibility(View.VISIBLE)
            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
            binding?.recyclerView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            binding?.recyclerView?.setAdapter(SupplementalValuesAdapter(supplementalProfile.values))
        }
    }

    /**
     * Passing null removes the listener.
     */
    fun setEditClickListener(listener: View.OnClickListener?) {
        binding?.imageView?.setOnClickListener(listener)
    }
}
