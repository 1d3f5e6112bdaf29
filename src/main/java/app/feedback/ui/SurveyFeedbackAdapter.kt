/*
 * Shows a feedback survey as a RecyclerView list in which each row is one question, drawn by a
 * holder chosen from the question's type string. Each bind reads the saved answer, preferring the
 * view model's `answers` over the answer stored on the item, then rebuilds the row's option views
 * and attaches listeners. Each listener captures small `Ref` boxes made during that bind, so
 * clicks in a row share its current selection. Answer changes go out through `onAnswerChanged`, or
 * for dropdowns and the first multiselect toggle straight to `FeedbackViewModel.updateAnswer`.
 * `showValidation` decides whether required, unanswered questions show their error text when
 * bound.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.AbstractRadioOptionBinding
import app.binding.ItemConferenceFeedbackMultiselectQuestionBinding
import app.binding.ItemConferenceFeedbackRadioQuestionBinding
import app.binding.ItemConferenceFeedbackScaleQuestionBinding
import app.binding.ItemConferenceFeedbackDropdownQuestionBinding
import app.binding.FeedbackQuestionLayoutBinding
import app.binding.SurveyQuestionBinding
import app.binding.TitleRowBinding
import app.feedback.FeedbackViewModel
import app.util2.SurveyQuestionType
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion
import com.xomodigital.selrito.R

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * List adapter whose rows are told apart by `question?.questionId` in `DiffCallback`. It keeps one
 * mutable flag, `showValidation`; all other per-row state lives in local `Ref` boxes made inside
 * `onBindViewHolder`.
 */
class SurveyFeedbackAdapter(
    val feedbackViewModel: FeedbackViewModel,
    val onAnswerChanged: (SurveyFeedbackQuestion, Long?, Long?, Int?, Boolean?, String?) -> Unit
) : ListAdapter<SurveyFeedbackQuestion, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Read only while binding. When false, every bound row hides its error text. When true, a
     * required question with a non-blank `errorMessage` and no answer shows that message. This
     * class never rebinds rows when the flag changes, so rows already on screen keep their state
     * until they are bound again.
     */
    var showValidation: Boolean = false

    /**
     * The type string is upper-cased in the root locale and its hyphens are removed, then matched
     * by name against `SurveyQuestionType`. For example, "likert-scale" becomes "LIKERTSCALE". A
     * null question gives `NULL`. A null `questionType` (through `checkNotNull`) or a name with no
     * matching constant makes the code throw, and the catch turns that into `NULL` as well.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return try {
            item.question?.let {
                SurveyQuestionType.valueOf(
                    checkNotNull(item.question?.questionType).uppercase(Locale.ROOT).replace("-", "")
                ).type
            } ?: kotlin.run {
                SurveyQuestionType.NULL.type
            }
        } catch (e: Exception) {
            SurveyQuestionType.NULL.type
        }
    }

    /**
     * Maps each view type to a holder and its layout. Several question types share one holder, and
     * the bind code tells them apart by `questionType`. Inflation passes `false` for
     * attach-to-root, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // RADIO and CHECKBOX share the radio holder. In `onBindViewHolder` the CHECKBOX type
            // only changes the style of each button, so both stay single-choice inside a
            // RadioGroup.
            SurveyQuestionType.RADIO.type, SurveyQuestionType.CHECKBOX.type -> RadioQuestionHolder(
                DataBindingUtil.inflate<ItemConferenceFeedbackRadioQuestionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_radio_question,
                    parent,
                    false
                )
            )

            // Telephone, email and plain text questions all use the same free-text layout and
            // holder.
            SurveyQuestionType.TEL.type, SurveyQuestionType.EMAIL.type, SurveyQuestionType.TEXT.type -> TextQuestionHolder(
                DataBindingUtil.inflate<FeedbackQuestionLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_text_question,
                    parent,
                    false
                )
            )

            SurveyQuestionType.CHECKBOXTOGGLE.type -> CheckboxQuestionHolder(
                DataBindingUtil.inflate<SurveyQuestionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_checkbox_question,
                    parent,
                    false
                )
            )

            SurveyQuestionType.DROPDOWN.type -> DropdownQuestionHolder(
                DataBindingUtil.inflate<ItemConferenceFeedbackDropdownQuestionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_dropdown_question,
                    parent,
                    false
                )
            )

            SurveyQuestionType.LABEL.type -> LabelQuestionHolder(
                DataBindingUtil.inflate<TitleRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_label_question,
                    parent,
                    false
                )
            )
            // All four scale types share one layout. The bind code gives NPSSCALE different end
            // labels and shows ratings inside the buttons.
            SurveyQuestionType.SPEAKERSCALECN.type,

                SurveyQuestionType.SCALEMATRIX.type,
                SurveyQuestionType.NPSSCALE.type,
                SurveyQuestionType.LIKERTSCALE.type -> ScaleQuestionHolder(
                DataBindingUtil.inflate<ItemConferenceFeedbackScaleQuestionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_scale_question,
                    parent,
                    false
                )
            )

            // Both multiselect types use the checkbox-list holder.
            SurveyQuestionType.DROPDOWNMULITSELECT.type,

                SurveyQuestionType.LISTBOXMULTISELECT.type -> MultiselectQuestionHolder(
                DataBindingUtil.inflate<ItemConferenceFeedbackMultiselectQuestionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_multiselect_question,
                    parent,
                    false
                )
            )

            else -> LabelQuestionHolder(
                DataBindingUtil.inflate<TitleRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_conference_feedback_label_question,
                    parent,
                    false
                )
            )

        }
    }

    /**
     * Every branch reads its item at `holder.bindingAdapterPosition`, and most follow the same
     * order: set the label text, find the saved answer, set the error text, rebuild the option
     * views, then attach listeners. Listeners are new objects on each bind, so they only see the
     * `Ref` boxes made in that bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LabelQuestionHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                holder.binding.label.text = feedbackViewModel.formatQuestionLabel(holder.binding.label.context, item.question?.required, item.question?.questionTextHtml)
                // A parent question draws a header row of option names, and `questionOptions` must
                // be non-null here, because `!!` throws otherwise. Every other label row hides
                // that row.
                if (item.question?.isParentQuestion == true) {
                    // With weightSum equal to the option count and each child given weight 1, the
                    // options split the width evenly. With 5 options, weightSum is 5 and each
                    // column takes one fifth.
                    holder.binding.optionsLayout.weightSum = item.question?.questionOptions?.size?.toFloat()!!
                    val questionLayoutParams =
                        LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                            .apply { weight = 1.0f }
                    // Option views from an earlier bind are removed first, so the children are
                    // rebuilt for each item.
                    holder.binding.optionsLayout.removeAllViews()
                    if (!(holder.binding.optionsLayout.childCount > 0)) {
                        item.question?.questionOptions!!.forEach { option ->
                            val questionOption = LayoutInflater.from(holder.binding.optionsLayout.context)
                                .inflate(R.layout.item_feedback_options, null)
                            questionOption.layoutParams = questionLayoutParams
                            // NPS header columns show the option's `rating`, and all other parent
                            // questions show the response title.
                            questionOption.findViewById<TextView>(R.id.text)?.text =
                                if (item.question?.questionType == SurveyQuestionType.NPSSCALE.value) option.rating else option.response?.title
                            holder.binding.optionsLayout.addView(questionOption)
                        }
                    }
                    holder.binding.optionsLayout.visibility = View.VISIBLE
                } else {
                    holder.binding.optionsLayout.visibility = View.GONE
                }

            }

            is RadioQuestionHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                holder.binding.setQuestion(item.question)
                holder.binding.questionText.text = feedbackViewModel
                    .formatQuestionLabel(
                        holder.binding.questionText.context,
                        item.question?.required,
                        item.question?.questionTextHtml
                    )
                // The saved choice comes from the first view-model answer with this question id.
                // If there is none, it falls back to the first stored answer on the item. If
                // neither exists, -1L means "no answer". For example, with no view-model entry and
                // a stored answer with responseId 12, the result is 12.
                val responseId = (feedbackViewModel.answers.find {
                    it.questionId == item.question?.questionId
                } ?: item.answer?.firstOrNull())?.responseId ?: -1L
                // Shared by every option's click listener in this bind. It starts at -1 and is set
                // to the saved option when that option's button is built, so `onRadioSelected` can
                // compare a click against the current choice.
                val selectedId = Ref.LongRef()
                selectedId.element = -1L
                val lp = RadioGroup.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                // The error shows only while validation is on, the question is required, it has a
                // non-blank message and nothing is selected. Every other combination hides the
                // error.
                if (!showValidation)
                    holder.binding.errorText.visibility = View.GONE
                else
                    if (item.question?.required == true) {
                        if (!item.question!!.errorMessage.isNullOrBlank() && responseId == -1L) {
                            holder.binding.errorText.visibility = View.VISIBLE
                            holder.binding.errorText.text =
                                item.question!!.errorMessage
                        } else
                            holder.binding.errorText.visibility = View.GONE
                    } else
                        holder.binding.errorText.visibility = View.GONE

                // This only ever sets the flag to true. An unanswered question keeps whatever
                // value it already had.
                if (responseId != -1L)
                    item.isAnswered = true

                // Buttons are created only for an empty group. The group is emptied first, so a
                // recycled holder drops its old buttons, selection and listeners.
                holder.binding.optionGroup.clearCheck()
                holder.binding.optionGroup.removeAllViews()
                if (!(holder.binding.optionGroup.childCount > 0)) {

                    // For the CHECKBOX type, the button is still a `RadioButton` and only takes
                    // the checkbox widget style, so the group still allows one choice at a time.
                    item.question?.questionOptions!!.forEach { option ->
                        val radioButton =
                            if (item.question?.questionType?.let {
                                    it == SurveyQuestionType.CHECKBOX.value
                                } == true)
                                RadioButton(
                                    holder.binding.optionGroup.context,
                                    null,
                                    0,
                                    android.R.style.Widget_CompoundButton_CheckBox
                                )
                            else
                                RadioButton(holder.binding.optionGroup.context)

                        radioButton.apply {
                            setTextAppearance(R.style.FeedbackAnswerRegular)
                            // A fresh id is needed because `RadioGroup.check` works by view id. If
                            // buttons shared an id, the wrong one could be checked.
                            id = View.generateViewId()
                            text = option.response?.title
                            holder.binding.optionGroup.addView(radioButton, lp)
                            // The button is added to the group before `check(id)`, so the group
                            // can find it. Matching the saved answer also hides the error text
                            // that the validation step above may have shown.
                            if (option.id == responseId) {
                                holder.binding.optionGroup.check(id)
                                selectedId.element = option.id
                                holder.binding.errorText.visibility = View.GONE

                            }

                            setOnClickListener {
                                holder.onRadioSelected(
                                    selectedId = selectedId,
                                    questionOption = option,
                                    holder = holder,
                                    adapter = this@SurveyFeedbackAdapter,
                                    questionAnswer = item
                                )
                            }

                        }
                    }
                }

            }

            is TextQuestionHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                // Holds the current answer text for `AnswerTextWatcher`. It starts as "" and is
                // then set to the saved text, which may be null.
                val selectedText = Ref.ObjectRef<String?>()
                selectedText.element = ""
                // Bind data to the holder views
                holder.binding.setQuestion(item.question)
                holder.binding.lowRateText.text = feedbackViewModel
                    .formatQuestionLabel(
                        holder.binding.lowRateText.context,
                        item.question?.required,
                        item.question?.questionTextHtml)
                // Find the saved answer text
                val responseText =
                    feedbackViewModel.answers.filter { it.questionId == item.question?.questionId }.firstOrNull()?.responseText
                        ?: item.answer?.firstOrNull()?.responseText

                // The saved text is written before this bind's watcher is attached below.
                holder.binding.answerInput.setText(responseText)
                selectedText.element = responseText

                // Mark the question as answered when the answer is not blank
                if (!responseText.isNullOrBlank())
                    item.isAnswered = true

                // Validate the input
                if (!showValidation) {
                    holder.binding.errorText.visibility = View.GONE
                } else {
                    if (item.question?.required == true) {
                        // Unlike the choice branches, this check reads the text now in the input
                        // field rather than the saved answer.
                        if (!item.question!!.errorMessage.isNullOrBlank() &&
                            holder.binding.answerInput.text.toString().isBlank()
                        ) {
                            holder.binding.errorText.visibility = View.VISIBLE
                            holder.binding.errorText.text = item.question!!.errorMessage
                        } else {
                            holder.binding.errorText.visibility = View.GONE
                        }

                    } else
                        holder.binding.errorText.visibility = View.GONE
                }

                // Set character count
                if (item.question?.maxLength != null) {
                    // Shows the counter as used/limit, for example "12/250" when the field holds
                    // 12 characters and `maxLength` is 250. Without `maxLength`, the counter text
                    // is left as it is.
                    holder.binding.highRateText.text =
                        "${holder.binding.answerInput.text?.length}/${item.question?.maxLength}"
                }

                // Add TextWatcher to update on text change
                holder.binding.answerInput.addTextChangedListener(
                    AnswerTextWatcher(
                        this@SurveyFeedbackAdapter,
                        item,
                        holder,
                        selectedText
                    )
                )
            }

            is DropdownQuestionHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                // Only options with a non-null title are added to the spinner's list.
                val dropdownItems = mutableListOf<String>()
                holder.binding.setQuestion(item.question)

                holder.binding.questionText.text = feedbackViewModel
                    .formatQuestionLabel(
                        holder.binding.questionText.context,
                        item.question?.required,
                        item.question?.questionTextHtml
                    )

                // Get selected answer
                val responseId = (feedbackViewModel.answers.find {
                    it.questionId == item.question?.questionId
                } ?: item.answer?.firstOrNull())?.responseId ?: -1L
                // Starts at -1 and is set to the saved option's id when one matches. It is handed
                // to `SpinnerSelectListener` as the current selection.
                val selectedResponseId = Ref.LongRef()
                selectedResponseId.element = -1L

                var selectedPosition = 0
                // Dropdown questions always count as answered, because a choice is either saved or
                // filled in just below.
                item.isAnswered = true

                // Prepare dropdown items and identify the selected response
                repeat(item.question?.questionOptions?.size!!) { i ->
                    val response = item.question?.questionOptions!![i].response
                    response?.title?.let { title ->
                        dropdownItems.add(title)
                        if (item.question?.questionOptions!![i].id == responseId) {
                            selectedPosition = i
                            selectedResponseId.element = item.question?.questionOptions!![i].id
                        }
                    }
                }
                // Select first option if nothing is selected
                if (responseId == -1L)
                    feedbackViewModel.updateAnswer(item, -1L, item.question?.questionOptions!![0].id, "", item.question!!.conferenceId)

                // Set up the adapter for the spinner
                val dropdownAdapter = ArrayAdapter(
                    holder.binding.questionSpinner.context,
                    android.R.layout.simple_spinner_item,
                    dropdownItems
                ).apply {
                    setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                }
                holder.binding.questionSpinner.dropDownVerticalOffset = 60
                // Assign the adapter to the spinner
                holder.binding.questionSpinner.adapter = dropdownAdapter

                // Handle spinner item selection
                holder.binding.questionSpinner.onItemSelectedListener =
                    SpinnerSelectListener(
                        item,
                        selectedResponseId,
                        holder,
                        this@SurveyFeedbackAdapter
                    )

                // Set the selected item in the spinner
                holder.binding.questionSpinner.setSelection(selectedPosition)
            }

            is ScaleQuestionHolder -> {
                // Holds the id of the checked scale option for this bind, or -1 when none is
                // checked. `onScaleSelected` reads and updates it.
                val selectedId = Ref.LongRef()
                selectedId.element = -1L
                // Holds the checked `RadioButton`. Each button sits inside its own inflated layout
                // instead of directly in the RadioGroup, so the group can't uncheck the old one by
                // itself, and `onScaleSelected` does it through this box.
                val prevSelectedRadio = Ref.ObjectRef<Any?>()
                val item = getItem(holder.bindingAdapterPosition)
                holder.binding.setQuestion(item.question)

                holder.binding.questionText.text = feedbackViewModel
                    .formatQuestionLabel(
                        holder.binding.questionText.context,
                        item.question?.required,
                        item.question?.questionTextHtml
                    )

                val responseId = (feedbackViewModel.answers.find {
                    it.questionId == item.question?.questionId
                } ?: item.answer?.firstOrNull())?.responseId ?: -1L

                if (responseId != -1L)
                    item.isAnswered = true

                val lp = RadioGroup.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )

                if (!showValidation)
                    holder.binding.errorText.visibility = View.GONE
                else
                    if (item.question?.required == true) {
                        if (!item.question!!.errorMessage.isNullOrBlank() && responseId == -1L) {
                            holder.binding.errorText.visibility = View.VISIBLE
                            holder.binding.errorText.text =
                                item.question!!.errorMessage
                        } else
                            holder.binding.errorText.visibility = View.GONE
                    } else
                        holder.binding.errorText.visibility = View.GONE
                // Together with the group's layout, a weight of 1 on each option gives all options
                // an equal share of the row.
                lp.weight = 1.0f

                // NPS rows label the two ends of the scale with the titles of the first and last
                // options. The end labels are made visible here only; this bind never hides them.
                if (item.question?.questionType == SurveyQuestionType.NPSSCALE.value) {
                    holder.binding.lowRateText.visibility = View.VISIBLE
                    holder.binding.highRateText.visibility = View.VISIBLE
                    holder.binding.highRateText.text =
                        item.question?.questionOptions?.lastOrNull()?.response?.title
                    holder.binding.lowRateText.text =
                        item.question?.questionOptions?.firstOrNull()?.response?.title
                }

                holder.binding.optionGroup.removeAllViews()
                if (!(holder.binding.optionGroup.childCount > 0)) {
                    item.question?.questionOptions!!.forEachIndexed { index, option ->
                        val radioButton = DataBindingUtil.inflate<AbstractRadioOptionBinding>(
                            LayoutInflater.from(holder.binding.optionGroup.context),
                            R.layout.item_feedback_scale,
                            holder.binding.optionGroup,
                            false
                        )

                        // In a sub-question, the option labels are hidden and connecting lines are
                        // drawn between buttons. The first option gets no left line and the last
                        // no right line. INVISIBLE keeps their space so the buttons stay aligned.
                        // With 5 options, index 0 hides its left line and index 4 hides its right
                        // line.
                        if (item.question?.isSubQuestion == true) {
                            radioButton.label.visibility = View.GONE
                            if (index != 0)
                                radioButton.leftLine.visibility = View.VISIBLE
                            else
                                radioButton.leftLine.visibility = View.INVISIBLE
                            if (index != item.question?.questionOptions?.size!! - 1)
                                radioButton.rightLine.visibility = View.VISIBLE
                            else
                                radioButton.rightLine.visibility = View.INVISIBLE

                        } else {
                            // In a top-level NPS question, the rating is shown inside the button.
                            // Other top-level scales show the title as a label. Neither draws
                            // connecting lines.
                            if (item.question?.questionType == SurveyQuestionType.NPSSCALE.value) {
                                radioButton.label.visibility = View.GONE
                                radioButton.textInside.visibility = View.VISIBLE
                                radioButton.textInside.text = option.rating
                            } else {
                                radioButton.label.visibility = View.VISIBLE
                                radioButton.textInside.visibility = View.GONE
                                radioButton.label.text = option.response?.title
                            }

                            radioButton.rightLine.visibility = View.GONE
                            radioButton.leftLine.visibility = View.GONE
                        }

                        // Matching the saved answer checks this button and records both its id and
                        // the button itself, so the first new click can uncheck it.
                        if (option.id == responseId) {
                            radioButton.radioButton.isChecked = true
                            selectedId.element = option.id
                            prevSelectedRadio.element = radioButton.radioButton
                        }
                        holder.binding.optionGroup.addView(radioButton.root, lp)

                        // Each listener captures its own `option` and binding, and all the
                        // listeners in this row share the two boxes above.
                        radioButton.radioButton.setOnClickListener {
                            holder.onScaleSelected(
                                selectedId = selectedId,
                                questionOption = option,
                                prevSelectedRadio = prevSelectedRadio,
                                adapter = this@SurveyFeedbackAdapter,
                                questionAnswer = item,
                                holder = holder,
                                radio = radioButton

                            )
                        }
                    }

                }

            }

            is CheckboxQuestionHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                // Unlike the other holders, this binding receives the question through
                // `setSchemaQuestion`.
                holder.binding.setSchemaQuestion(item.question)

                holder.binding.checkBox.text = feedbackViewModel
                    .formatQuestionLabel(
                        holder.binding.checkBox.context,
                        item.question?.required,
                        item.question?.questionTextHtml
                    )
                val responseId = (feedbackViewModel.answers.find {
                    it.questionId == item.question?.questionId
                } ?: item.answer?.firstOrNull())?.responseId ?: -1L
                val selectedId = Ref.LongRef()
                selectedId.element = -1L
                // A checkbox question always counts as answered, whether or not it is checked.
                item.isAnswered = true
                // The checkbox is checked only when the saved response is the option titled "Yes",
                // compared without case. Any other case leaves it unchecked.
                holder.binding.checkBox.setOnCheckedChangeListener(null)
                // The old listener was removed just above, so resetting the check here and
                // restoring it below doesn't fire that listener.
                holder.binding.checkBox.isChecked = false
                if (responseId != -1L) {
                    // Only the option whose id equals the saved response can change the state. A
                    // "Yes" title checks the box, a "No" title unchecks it, and either one records
                    // its id in `selectedId`.
                    item.question?.questionOptions!!.forEach { option ->
                        if (option.id == responseId &&
                            option.response?.title?.let { title ->
                                title.equals("Yes", true)
                            } == true
                        ) {
                            selectedId.element = option.id
                            holder.binding.checkBox.isChecked = true
                        }

                        if (option.id == responseId &&
                            option.response?.title?.let { title ->
                                title.equals("No", true)
                            } == true
                        ) {
                            selectedId.element = option.id
                            holder.binding.checkBox.isChecked = false
                        }
                    }
                }

                // The new listener is attached only after the saved state is applied, so it reacts
                // only to the user's own changes.
                holder.binding.checkBox.setOnCheckedChangeListener(
                    OptionCheckChangeListener(
                        item,
                        this@SurveyFeedbackAdapter,
                        selectedId,
                        holder
                    )
                )
            }

            is MultiselectQuestionHolder -> {
                val item = getItem(holder.bindingAdapterPosition)
                // Starts false on each bind. The first toggle in this row sets it, so
                // `onOptionToggled` sends the bind-time selections to `updateAnswer` only once.
                val isChanged = Ref.BooleanRef()
                holder.binding.setQuestion(item.question)

                holder.binding.questionText.text = feedbackViewModel
                    .formatQuestionLabel(
                        holder.binding.questionText.context,
                        item.question?.required,
                        item.question?.questionTextHtml
                    )
                // Ids of the options checked when this bind built the row. Toggles then add to it
                // and remove from it.
                val multiselectList = HashSet<Long>()
                val answer = item.answer?.map { it.responseId }

                // A missing answer list is treated as an empty selection.
                var selectedOptions = (answer ?: mutableListOf<Long>()) as MutableList<Long>
                // If the view model holds any answers for this question, their ids replace the
                // item's stored ones as the selection.
                val selectedOpts = feedbackViewModel.answers.filter {
                    it.questionId == item.question?.questionId
                }

                if (selectedOpts.any())
                    selectedOptions = selectedOpts.map { it.responseId } as MutableList<Long>

                if (!selectedOptions.isNullOrEmpty())
                    item.isAnswered = true
                // The error shows only while validation is on, the question is required, it has a
                // non-blank message and no option is selected.
                if (!showValidation)
                    holder.binding.errorText.visibility = View.GONE
                else
                    if (item.question?.required == true) {
                        if (!item.question!!.errorMessage.isNullOrBlank() &&
                            selectedOptions.isNullOrEmpty()
                        ) {
                            holder.binding.errorText.visibility = View.VISIBLE
                            holder.binding.errorText.text = item.question!!.errorMessage
                        } else
                            holder.binding.errorText.visibility = View.GONE
                    } else
                        holder.binding.errorText.visibility = View.GONE

                holder.binding.questionsLayout.removeAllViews()
                if (!(holder.binding.questionsLayout.childCount > 0)) {
                    item.question?.questionOptions!!.forEachIndexed { index, option ->
                        CheckBox(holder.binding.questionsLayout.context).apply {
                            setTextAppearance(R.style.FeedbackAnswerRegular)
                            id = View.generateViewId()
                            text = option.response?.title
                            holder.binding.questionsLayout.addView(this)
                            // When a checked option is restored, its id is added to
                            // `multiselectList` and the error text is hidden.
                            if (selectedOptions.contains(option.id)) {
                                this.isChecked = true
                                holder.binding.errorText.visibility = View.GONE
                                multiselectList.add(option.id)
                            }

                            // `position` is the option's index, which `onOptionToggled` uses to
                            // look the option up again in `questionOptions`.
                            setOnClickListener {
                                holder.onOptionToggled(
                                    isChanged = isChanged,
                                    multiselectList = multiselectList,
                                    checkbox = this@apply,
                                    questionOption = option,
                                    adapter = this@SurveyFeedbackAdapter,
                                    questionAnswer = item,
                                    position = index,
                                    holder = holder
                                )
                            }
                        }

                    }
                }


            }
        }
    }

    /**
     * Label rows get all their behavior from the bind code. This holder only keeps the binding.
     */
    inner class LabelQuestionHolder(val binding: TitleRowBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RadioQuestionHolder(val binding: ItemConferenceFeedbackRadioQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A click on the option that is already selected does nothing. Otherwise it hides the
         * error, reports the old id and the new id, then stores the new id. For example, with 7
         * selected, tapping option 9 sends (question, 7, 9, position, true, "") and leaves 9 in
         * `selectedId`. The first choice in a bind with no saved answer sends -1 as the old id.
         */
        fun onRadioSelected(
            selectedId: Ref.LongRef,
            questionOption: FeedbackSchemaQuestionModel.QuestionOption,
            holder: RadioQuestionHolder,
            adapter: SurveyFeedbackAdapter,
            questionAnswer: SurveyFeedbackQuestion
        ) {
            if (selectedId.element != questionOption.id) {
                holder.binding.errorText.visibility = View.GONE
                adapter.onAnswerChanged(
                    questionAnswer,
                    selectedId.element,
                    questionOption.id,
                    holder.bindingAdapterPosition,
                    true,
                    ""
                )
                selectedId.element = questionOption.id
            }
        }

    }

    /**
     * Spinner setup and its listener are handled in the bind code. This holder only keeps the
     * binding.
     */
    inner class DropdownQuestionHolder(val binding: ItemConferenceFeedbackDropdownQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Text input and its watcher are handled in the bind code. This holder only keeps the binding.
     */
    inner class TextQuestionHolder(val binding: FeedbackQuestionLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ScaleQuestionHolder(val binding: ItemConferenceFeedbackScaleQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Works like `onRadioSelected`, but it also unchecks the previously checked button by hand
         * and records the clicked one as the new previous button. This is needed because these
         * buttons are not direct children of a RadioGroup.
         */
        fun onScaleSelected(
            selectedId: Ref.LongRef,
            questionOption: FeedbackSchemaQuestionModel.QuestionOption,
            prevSelectedRadio: Ref.ObjectRef<Any?>,
            adapter: SurveyFeedbackAdapter,
            questionAnswer: SurveyFeedbackQuestion,
            holder: ScaleQuestionHolder,
            radio: AbstractRadioOptionBinding
        ) {
            if (selectedId.element != questionOption.id) {
                (prevSelectedRadio.element as RadioButton?)?.apply {
                    isChecked = false
                }
                adapter.onAnswerChanged(
                    questionAnswer,
                    selectedId.element,
                    questionOption.id,
                    holder.bindingAdapterPosition,
                    true,
                    ""
                )
                selectedId.element = questionOption.id
                prevSelectedRadio.element = radio.radioButton
                holder.binding.errorText.visibility = View.GONE

            }
        }

    }

    /**
     * Checkbox state and its listener are handled in the bind code. This holder only keeps the
     * binding.
     */
    inner class CheckboxQuestionHolder(val binding: SurveyQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MultiselectQuestionHolder(val binding: ItemConferenceFeedbackMultiselectQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs after the click has already toggled the box, so `checkbox.isChecked` is the new
         * state. `multiselectList` is updated first and then the change is reported. The flag
         * `questionAnswer.isAnswered` ends up true only while at least one option stays checked.
         */
        fun onOptionToggled(
            isChanged: Ref.BooleanRef,
            multiselectList: HashSet<Long>,
            checkbox: CheckBox,
            questionOption: FeedbackSchemaQuestionModel.QuestionOption,
            adapter: SurveyFeedbackAdapter,
            questionAnswer: SurveyFeedbackQuestion,
            position: Int,
            holder: MultiselectQuestionHolder
        ) {
            // On the first toggle after a bind, each id checked at bind time is passed to
            // `updateAnswer` with -1 and empty text. After that, `isChanged` stops this from
            // repeating until the next bind.
            if (!isChanged.element) {
                multiselectList.forEach {
                    adapter.feedbackViewModel.updateAnswer(
                        questionAnswer,
                        -1,
                        it,
                        "",
                        questionAnswer.question!!.conferenceId
                    )
                }
                isChanged.element = true
            }
            if (checkbox.isChecked) {
                multiselectList.add(questionOption.id)
                // A newly checked option is reported as an addition, with -1 as the old id and the
                // option's id as the new one. The answered flag is always true here, because the
                // set was just added to.
                adapter.onAnswerChanged(
                    questionAnswer,
                    -1,
                    questionAnswer.question?.questionOptions?.get(position)!!.id,
                    holder.bindingAdapterPosition,
                    multiselectList.size > 0,
                    ""
                )
            } else {
                multiselectList.remove(questionOption.id)
                // When the last checked option is removed, the change is reported with both ids
                // null and the answered flag false. The error is then shown by the same rules used
                // at bind time.
                if (multiselectList.size == 0) {
                    adapter.onAnswerChanged(
                        questionAnswer,
                        null,
                        null,
                        holder.bindingAdapterPosition,
                        false,
                        ""
                    )
                    if (adapter.showValidation) {
                        if (questionAnswer.question?.required == true) {
                            if (!questionAnswer.question!!.errorMessage.isNullOrBlank()) {
                                holder.binding.errorText.visibility = View.VISIBLE
                                holder.binding.errorText.text =
                                    questionAnswer.question!!.errorMessage
                            } else {
                                holder.binding.errorText.visibility = View.GONE
                            }
                        } else {
                            holder.binding.errorText.visibility = View.GONE
                        }
                    } else {
                        holder.binding.errorText.visibility = View.GONE
                    }
                } else {
                    holder.binding.errorText.visibility = View.GONE
                    // Removing an option while others stay checked is reported with that option's
                    // id as the old id and -1 as the new one.
                    adapter.onAnswerChanged(
                        questionAnswer,
                        questionAnswer.question?.questionOptions!![position].id,
                        -1,
                        holder.bindingAdapterPosition,
                        multiselectList.size > 0,
                        ""
                    )
                }
            }
            questionAnswer.isAnswered = multiselectList.size > 0


        }
    }

    /**
     * Rows count as the same item when their question ids match, and two rows whose question is
     * null also match, since null equals null. Contents are compared with
     * `SurveyFeedbackQuestion`'s own `equals`.
     */
    object DiffCallback : DiffUtil.ItemCallback<SurveyFeedbackQuestion>() {
        override fun areContentsTheSame(oldItem: SurveyFeedbackQuestion, newItem: SurveyFeedbackQuestion): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: SurveyFeedbackQuestion, newItem: SurveyFeedbackQuestion): Boolean =
            oldItem.question?.questionId == newItem.question?.questionId
    }
}
