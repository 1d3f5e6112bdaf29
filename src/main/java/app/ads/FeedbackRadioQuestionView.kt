/*
 * Shows one feedback question as a list of radio-style option rows and converts between the chosen
 * row and the answer's response id. Setting question formats the title, sorts the options in place
 * by displayOrder and installs a new FeedbackOptionAdapter. Setting answer maps its responseId to
 * a row index in that sorted list. The adapter's selectedPosition is the shared state: rows are
 * painted from it, and populateAnswer reads it back. Set question before answer, because the
 * answer setter searches question's options and writes to the adapter that the question setter
 * creates.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedbackRadioQuestionBinding
import app.binding.InfoRowBinding
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel
import com.xomodigital.selrito.R

class FeedbackRadioQuestionView(context: Context?) : LinearLayout(context, null, 0), FeedbackQuestion {
    /**
     * Sorts by ascending displayOrder, which makes row positions equal to indices into
     * questionOptions.
     */
    class OptionDisplayOrderComparator : Comparator<FeedbackQuestionModel.FeedbackQuestionOption> {
        override fun compare(
            first: FeedbackQuestionModel.FeedbackQuestionOption,
            second: FeedbackQuestionModel.FeedbackQuestionOption
        ): Int {
            return compareValues(first.displayOrder, second.displayOrder)
        }
    }

    inner class FeedbackOptionAdapter( val options: MutableList<FeedbackQuestionModel.FeedbackQuestionOption>,  val onOptionSelected: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds the selected row index, or -1 for none. Whoever changes it must call
         * notifyDataSetChanged so the rows repaint.
         */
        @JvmField var selectedPosition = -1

        inner class OptionViewHolder( val binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
            init {
                binding.getRoot().setOnClickListener(ChoiceClickListener(this@FeedbackOptionAdapter, this, this@FeedbackRadioQuestionView))

                binding.root.setOnClickListener(ChoiceClickListenerAlt(this@FeedbackOptionAdapter, this, this@FeedbackRadioQuestionView))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_radio_feedback,
                null,
                false
            ) as InfoRowBinding

            return OptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val optionViewHolder = holder as OptionViewHolder
            val option = options.get(position)
            val valueTextView = optionViewHolder.binding.value

            valueTextView.setText(option.response?.title)
            val ratingTextView = optionViewHolder.binding.label
            ratingTextView.setText(option.rating ?: "")
            // Both branches set the look because holders are recycled, so a reused row that showed
            // the selection must be reset.
            if (selectedPosition == optionViewHolder.bindingAdapterPosition) {
                optionViewHolder.binding.root.setBackground(
                     ResourcesCompat.getDrawable(
                        optionViewHolder.binding.getRoot().getContext().getResources(),
                        R.drawable.ic_radio_button_selected, null
                    )
                )
                ratingTextView.setTextColor(ratingTextView.context.getColor(R.color.white))
            } else {
                optionViewHolder.binding.root.setBackground(
                     ResourcesCompat.getDrawable(
                        optionViewHolder.binding.getRoot().getContext().getResources(),
                        R.drawable.ic_radio_button_unselected, null
                    )
                )
                ratingTextView.setTextColor(ratingTextView.context.getColor(R.color.marine))
            }

            // Applies binding changes immediately instead of on the next frame, so the row is
            // measured with its new content.
            optionViewHolder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    private var binding: FeedbackRadioQuestionBinding? = null

    @JvmField var adapter: FeedbackOptionAdapter? = null
    override var answer: FeedbackQuestion.FeedbackAnswer? = null
        set(value) {
            field = value
            // With duplicate ids the last match wins. Example: responseId 7 over sorted ids [3, 7,
            // 9] gives 1. No answer, a null id or no match gives -1.
            val responseId = answer?.responseId
            var position: Int? = null
            if (responseId != null) {
                this.question?.questionOptions?.forEachIndexed { index, option ->
                    if (option.id == responseId) position = index
                }
            }
            adapter?.selectedPosition = position ?: -1
            adapter?.notifyDataSetChanged()
        }

    override var answerChangedListener: (() -> Unit)? = null
    override var question: FeedbackQuestionModel? = null
        set(value) {
            field = value

            binding?.setFeedbackQuestion(value)

            // questionText is the format string and the specialist's full name is its argument. A
            // null question or a null questionText throws at the !!.
            binding?.txtQuesQuest?.setText(
                String.format(
                    value?.questionText!!,
                    value?.specialist?.fullName
                )
            )

            // The cast copies nothing, so the sort reorders question.questionOptions itself, and
            // getResponseId indexes that list by row position.
            val options = value?.questionOptions as MutableList<FeedbackQuestionModel.FeedbackQuestionOption>?

            if (!options.isNullOrEmpty()) {
                if (options.size > 1) {
                    options.sortWith(OptionDisplayOrderComparator())
                }
                // A tap selects its option (ActionFunction1 kind 0); the option rows then report the change.
                @Suppress("UNCHECKED_CAST")
                adapter = FeedbackOptionAdapter(options, ActionFunction1(this, 0) as (Int) -> Unit)
                // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                binding?.radioRecyclerView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                binding?.radioRecyclerView?.setAdapter(adapter)
            }
        }
    override var questionNumber: String? = null
        set(value) {
            field = value

            binding?.txtQuesNumber?.setText(value)
        }

    private fun getResponseId(): Long {
        // With row 2 selected this returns questionOptions[2].id. With no selection or no adapter
        // it returns -1.
        val selectedPosition = if (adapter != null) this.adapter!!.selectedPosition else -1
        var responseId: Long = -1

        if (selectedPosition != -1) {
            val option = question?.questionOptions?.get(selectedPosition)
            if (option != null) {
                responseId = option.id
            }
        }

        return responseId
    }

    /**
     * Returns true in every case, even when no row is selected.
     */
    override fun answerAvailable(): Boolean {
        return true
    }

    override fun populateAnswer() {
        // Overwrites the existing answer's id. An unanswered question stores -1, and a null answer
        // stores nothing.
        answer?.responseId = getResponseId()
    }

    override fun showMandatoryError() {
        //noop
    }

    /**
     * This block is declared after the binding = null initializer, so it runs later. If it were
     * placed above it, that initializer would wipe the inflated binding.
     */
    init {
        this.binding = DataBindingUtil.inflate<FeedbackRadioQuestionBinding>(
            LayoutInflater.from(context),
            R.layout.feedback_radio_question,
            this,
            true
        )
    }
}
