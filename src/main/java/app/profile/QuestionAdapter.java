/*
 * Shows a list of profile questions in a RecyclerView and reports each answer through
 * answerCallback. getItemViewType turns a question's uiType text into a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches on
 * the holder class. Each bind fills in the question text, restores the saved answer from the
 * question's user responses and attaches listeners. Text, plain dropdown, cascading dropdown,
 * checkbox group, single checkbox, radio and label rows each have their own branch, and red
 * borders mark required rows that have no answer. Each bind passes its Ref holders and collections
 * to the listeners it creates, so the listeners and the bind work on the same objects.
 */
package app.profile;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.binding.CheckBoxBinding;
import app.binding.FeedbackRadioBindingBase;
import app.binding.ItemHeaderBinding;
import app.binding.SearchFieldBinding;
import app.binding.SpinnerBinding;
import app.binding.TextUpdateBinding;

import app.util2.AppUtilsKt;
import app.util2.SurveyQuestionType;
import app.util2.ProfileQuestionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Submitted lists are diffed with QuestionDiffCallback, which matches rows by question id and
 * compares their contents with equals.
 */
public final class QuestionAdapter extends ListAdapter<GetMyNativeProfileResponse.Questions, RecyclerView.ViewHolder> {
   /**
    * Formats each row's question text through formatQuestionText, given the row's context, its
    * required flag and the first localization's HTML display text.
    */
   public final ProfileQuestionsAdapter viewModel;
   /**
    * Receives, in order: the question, the previously selected response id (or -1 or null), the
    * response id being changed, the row's adapter position, whether that option is being selected,
    * and the option's title, code, external ref id and parent response id.
    */
   public final Function9<GetMyNativeProfileResponse.Questions, Long, Long, Integer, Boolean, String, String, Long, Long, Unit> answerCallback;
   public final Function2<Long, Long, Unit> selectionCallback;

   /**
    * Only the view model is null-checked; either callback may be stored as null.
    */
   public QuestionAdapter(ProfileQuestionsAdapter nativeProfileViewModel,
         Function9<? super GetMyNativeProfileResponse.Questions, ? super Long, ? super Long, ? super Integer, ? super Boolean, ? super String, ? super String, ? super Long, ? super Long, Unit> answerCallback,
         Function2<? super Long, ? super Long, Unit> selectionCallback) {
      // The shared diff callback singleton lets ListAdapter work out which rows changed when a new
      // list is submitted.
      super(QuestionAdapter.QuestionDiffCallback.INSTANCE);
      Intrinsics.checkNotNullParameter(nativeProfileViewModel, "nativeProfileViewModel");
      this.viewModel = nativeProfileViewModel;
      // The wildcard types are narrowed with an unchecked cast so the fields can be invoked with
      // concrete argument types.
      this.answerCallback = (Function9<GetMyNativeProfileResponse.Questions, Long, Long, Integer, Boolean, String, String, Long, Long, Unit>) answerCallback;
      this.selectionCallback = (Function2<Long, Long, Unit>) selectionCallback;
   }

   /**
    * Gives the spinner a red stroke only when nothing is selected (selectedId -1) and the question
    * is required; every other case gets the normal background. For example, a required question
    * with saved response 12 gets the normal style, while the same question with no saved response
    * gets the red one.
    */
   public static final void applySpinnerBorder(QuestionAdapter adapter, SpinnerBinding binding, long selectedId, boolean required) {
      View spinner;
      Resources resources;
      int background;
      if (selectedId == -1L && required) {
         spinner = binding.spinner;
         resources = binding.getRoot().getContext().getResources();
         background = R.drawable.style_spinner_red_stroke;
      } else {
         spinner = binding.spinner;
         resources = binding.getRoot().getContext().getResources();
         background = R.drawable.style_spinner;
      }
      spinner.setBackground(ResourcesCompat.getDrawable(resources, background, null));
   }

   /**
    * Gives the text field a red stroke only when the text is empty and the question is required;
    * any non-empty text, or a blank optional question, gets the grey stroke. Whitespace counts as
    * text, so a single space is not empty here.
    */
   public static final void applyTextBorder(QuestionAdapter adapter, SearchFieldBinding binding, boolean required, String text) {
      View input;
      Resources resources;
      int background;
      if (text.length() == 0 && required) {
         input = binding.searchInput;
         resources = binding.getRoot().getContext().getResources();
         background = R.drawable.et_rect_background_red_stroke;
      } else {
         input = binding.searchInput;
         resources = binding.getRoot().getContext().getResources();
         background = R.drawable.create_service_now_et_grey_stroke;
      }
      input.setBackground(ResourcesCompat.getDrawable(resources, background, null));
   }

   /**
    * Maps uiType to a view type by upper-casing it with Locale.ROOT, dropping every hyphen and
    * looking up the ProfileQuestionType constant with that name; for example "check-box" becomes
    * "CHECKBOX". Locale.ROOT keeps the case mapping independent of the device language.
    */
   @Override
   public final int getItemViewType(int position) {
      GetMyNativeProfileResponse.Questions item = this.getItem(position);
      int type;
      try {
         item.getUiType();
         String upperType = item.getUiType().toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(upperType, "toUpperCase(...)");
         // valueOf throws IllegalArgumentException when no constant has that name, and a null
         // uiType throws on the line above; the catch handles both.
         type = ProfileQuestionType.valueOf(kotlin.text.StringsKt.replace(upperType, "-", "", false)).getType();
      } catch (Exception e) {
         // unknown or missing ui types fall back to the plain label row
         type = SurveyQuestionType.NULL.getType();
      }
      return type;
   }

   /**
    * Each branch looks its question up by getBindingAdapterPosition, sets the formatted question
    * text, restores the saved answer and then attaches listeners. Every branch except multiselect
    * treats only the first entry of getUserQuestionResponse as the saved answer; the multiselect
    * branch reads all entries.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // hint starts empty. The text branch uses it as the field's value when there is no saved
      // response, and only the multiselect branch replaces it, with a range message.
      String hint = "";
      if (holder instanceof QuestionAdapter.TextViewHolder) {
         QuestionAdapter.TextViewHolder textHolder = (QuestionAdapter.TextViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(textHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         // Mutable holder handed to the new watcher; it starts empty on every bind.
         ObjectRef answerText = new ObjectRef<>();
         answerText.element = "";
         // A recycled holder still carries the previous question's watcher. It is detached first
         // so the setText below doesn't reach the old question's listener, and so watchers don't
         // pile up on one field.
         if (textHolder.answerWatcher != null) {
            textHolder.binding.searchInput.removeTextChangedListener(textHolder.answerWatcher);
            textHolder.answerWatcher = null;
         }
         textHolder.binding.applyBindings();
         TextView resultText = textHolder.binding.resultText;
         ProfileQuestionsAdapter model = this.viewModel;
         Context context = resultText.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         // first() throws NoSuchElementException when the question has no localizations; every
         // branch reads its question text this way.
         resultText.setText(model.formatQuestionText(context, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
         String responseText = question.getUserQuestionResponse().size() > 0
               ? question.getUserQuestionResponse().get(0).getResponseText() : hint;
         // The text is set while no watcher is attached, so restoring the saved answer reaches no
         // listener.
         textHolder.binding.searchInput.setText(responseText);
         // This compares uiType with EMAIL's value, not its enum name. A match shows the field as
         // a filled, disabled box and attaches no watcher, so its text can't be edited in this
         // row.
         if (question.getUiType().equals(String.valueOf(ProfileQuestionType.EMAIL.getValue()))) {
            SearchFieldBinding binding = textHolder.binding;
            binding.searchInput.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getContext().getResources(), R.drawable.et_rectangle_filled_background, null));
            textHolder.binding.searchInput.setEnabled(false);
            textHolder.binding.searchInput.setClickable(false);
         } else {
            // The border is chosen from the text just restored, and the watcher is attached last
            // so it sees only later edits.
            QuestionAdapter.applyTextBorder(this, textHolder.binding, question.getRequired(), String.valueOf(textHolder.binding.searchInput.getText()));
            textHolder.answerWatcher = new AnswerTextWatcher(this, textHolder, question, answerText);
            textHolder.binding.searchInput.addTextChangedListener(textHolder.answerWatcher);
         }
      } else if (holder instanceof QuestionAdapter.DropdownViewHolder) {
         QuestionAdapter.DropdownViewHolder dropdownHolder = (QuestionAdapter.DropdownViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(dropdownHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         dropdownHolder.binding.setSpinnerAdapters();
         TextView questionText = dropdownHolder.binding.title;
         ProfileQuestionsAdapter model = this.viewModel;
         Context context = questionText.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         questionText.setText(model.formatQuestionText(context, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
         // -1 means no saved answer; a saved response whose id is null also leaves it at -1.
         long selectedResponseId = -1L;
         if (!question.getUserQuestionResponse().isEmpty()) {
            Long responseId = question.getUserQuestionResponse().get(0).getResponseId();
            if (responseId != null) {
               selectedResponseId = responseId;
            }
         }

         // titles holds one entry per option, in option order, so a spinner position equals an
         // option index. The Ref holders start at -1 or empty, take the matching option's fields
         // and are then handed to the listener.
         ArrayList titles = new ArrayList<>();
         LongRef selectedId = new LongRef();
         selectedId.element = -1L;
         ObjectRef selectedTitle = new ObjectRef<>();
         selectedTitle.element = "";
         ObjectRef selectedExternalRefId = new ObjectRef<>();
         ObjectRef selectedParentRefId = new ObjectRef<>();
         ObjectRef selectedCode = new ObjectRef<>();
         int size = question.getResponseValues().size();
         // Stays 0 when no option matches, so the spinner shows the first title while selectedId
         // stays -1. Example: options 11, 12 and 13 with saved response 12 give three titles,
         // selectedPosition 1 and selectedId 12; with no saved response they give position 0 and
         // id -1, which draws the red border if the question is required.
         int selectedPosition = 0;
         for (int index = 0; index < size; index++) {
            GetMyNativeProfileResponse.ResponseValues option = question.getResponseValues().get(index);
            titles.add(option.getResponse().getTitle());
            // If several options share the saved id, the last one wins.
            if (option.getId() == selectedResponseId) {
               selectedId.element = option.getId();
               selectedTitle.element = option.getResponse().getTitle();
               selectedExternalRefId.element = option.getExternalRefId();
               selectedParentRefId.element = option.getParentResponseId();
               selectedCode.element = option.getCode();
               selectedPosition = index;
            }
         }

         // The closed spinner uses the platform dropdown-item layout, while the open list uses the
         // app's layout of the same name.
         ArrayAdapter adapter = new ArrayAdapter<>(dropdownHolder.binding.spinner.getContext(), android.R.layout.simple_spinner_dropdown_item, titles);
         adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
         // The offset is in pixels, so it isn't scaled for screen density.
         dropdownHolder.binding.spinner.setDropDownVerticalOffset(60);
         dropdownHolder.binding.spinner.setAdapter(adapter);
         // The position is set once without animation before the listener is attached, and again
         // at the same position after it is attached.
         dropdownHolder.binding.spinner.setSelection(selectedPosition, false);
         QuestionAdapter.applySpinnerBorder(this, dropdownHolder.binding, selectedId.element, question.getRequired());
         // The listener receives the holders filled above, so it starts from the restored answer's
         // id, title, code and ref ids.
         dropdownHolder.binding.spinner.setOnItemSelectedListener(new ResponseSelectedListener(question, selectedTitle, selectedExternalRefId, selectedParentRefId, selectedCode, this, dropdownHolder, selectedId));
         dropdownHolder.binding.spinner.setSelection(selectedPosition);
      } else if (holder instanceof QuestionAdapter.MultiselectViewHolder) {
         QuestionAdapter.MultiselectViewHolder multiHolder = (QuestionAdapter.MultiselectViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(multiHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         multiHolder.binding.updateViews();
         TextView subtitleText = multiHolder.binding.subtitleText;
         ProfileQuestionsAdapter model = this.viewModel;
         Context textContext = subtitleText.getContext();
         Intrinsics.checkNotNullExpressionValue(textContext, "getContext(...)");
         subtitleText.setText(model.formatQuestionText(textContext, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
         // The hint below is built from minLength and maxLength, where null and 0 both count as no
         // limit.
         Context context = multiHolder.binding.getRoot().getContext();
         Integer minLength = question.getMinLength();
         Integer maxLength = question.getMaxLength();
         Intrinsics.checkNotNull(context);
         // Japanese puts the number before the label, joined by the jaNumPost string with no
         // spaces; other languages put the label first and separate the parts with spaces.
         boolean isJapanese = Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.JAPANESE.getLanguage());
         String minText = String.valueOf(minLength);
         String maxText = String.valueOf(maxLength);
         // Both limits set, for example min 2 and max 4: other languages give select_between,
         // space, 2, space, and, space, 4; Japanese gives 2, jaNumPost, and, 4, jaNumPost,
         // select_between.
         if (maxLength != null && maxLength != 0 && minLength != null && minLength != 0) {
            StringBuilder builder;
            if (isJapanese) {
               builder = new StringBuilder(minText);
               builder.append(AppUtilsKt.getLocalizedString(context, R.string.jaNumPost));
               builder.append(AppUtilsKt.getLocalizedString(context, R.string.and));
               builder.append(maxText);
               builder.append(AppUtilsKt.getLocalizedString(context, R.string.jaNumPost));
               builder.append(AppUtilsKt.getLocalizedString(context, R.string.select_between));
            } else {
               builder = new StringBuilder();
               builder.append(AppUtilsKt.getLocalizedString(context, R.string.select_between));
               builder.append(' ');
               builder.append(minText);
               builder.append(' ');
               builder.append(AppUtilsKt.getLocalizedString(context, R.string.and));
               builder.append(' ');
               builder.append(maxText);
            }

            hint = builder.toString();
         } else {
            int label;
            StringBuilder builder;
            // With only one limit set, this gives select_at_least with the minimum, or else
            // select_upto with the maximum, in the language order above. With no limits the hint
            // stays empty.
            if (minLength != null && minLength != 0) {
               label = R.string.select_at_least;
               builder = new StringBuilder();
               if (!isJapanese) {
                  builder.append(AppUtilsKt.getLocalizedString(context, R.string.select_at_least));
                  builder.append(' ');
                  builder.append(minText);
               } else {
                  builder.append(minText);
                  builder.append(AppUtilsKt.getLocalizedString(context, R.string.jaNumPost));
                  builder.append(AppUtilsKt.getLocalizedString(context, label));
               }

               hint = builder.toString();
            } else if (maxLength != null && maxLength != 0) {
               label = R.string.select_upto;
               builder = new StringBuilder();
               if (!isJapanese) {
                  builder.append(AppUtilsKt.getLocalizedString(context, R.string.select_upto));
                  builder.append(' ');
                  builder.append(maxText);
               } else {
                  builder.append(maxText);
                  builder.append(AppUtilsKt.getLocalizedString(context, R.string.jaNumPost));
                  builder.append(AppUtilsKt.getLocalizedString(context, label));
               }

               hint = builder.toString();
            }
         }

         // An empty hint leaves titleText as it already is; this code never hides it.
         if (hint.length() != 0) {
            multiHolder.binding.titleText.setText(hint);
            multiHolder.binding.titleText.setVisibility(View.VISIBLE);
         }

         // Ids of the boxes currently checked in this bind. Every box's click listener gets this
         // same set, so selections are counted across the whole group.
         HashSet multiselectList = new HashSet<>();
         List<GetMyNativeProfileResponse.UserQuestionResponse> userQuestionResponse = question.getUserQuestionResponse();
         // All saved response ids, which may include nulls; they decide which boxes start checked.
         ArrayList responseIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userQuestionResponse, 10));
         for (GetMyNativeProfileResponse.UserQuestionResponse response : userQuestionResponse) {
            responseIds.add(response.getResponseId());
         }

         List answeredIds = kotlin.jvm.internal.TypeIntrinsics.asMutableList(responseIds);
         ObjectRef selectedExternalRefId = new ObjectRef<>();
         ObjectRef selectedParentRefId = new ObjectRef<>();
         // Any boxes from a previous bind are removed, so the checkboxes, checked states and
         // click listeners are always built for the question bound now.
         multiHolder.binding.headerLayout.removeAllViews();
         if (multiHolder.binding.headerLayout.getChildCount() <= 0) {
            int index = 0;
            // One CheckBox per option, added in option order, so child i of headerLayout belongs
            // to option i; the maxLength code below and onCheckBoxClicked rely on this.
            for (GetMyNativeProfileResponse.ResponseValues option : question.getResponseValues()) {
               int nextIndex = index + 1;
               // Guards the running index against wrapping past Integer.MAX_VALUE.
               if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               CheckBox checkbox = new CheckBox(multiHolder.binding.headerLayout.getContext());
               checkbox.setId(View.generateViewId());
               checkbox.setText(option.getResponse().getTitle());
               multiHolder.binding.headerLayout.addView(checkbox);
               // Saved boxes are checked here; setChecked doesn't trigger a click listener, so
               // restoring them reports nothing.
               if (answeredIds.contains(option.getId())) {
                  checkbox.setChecked(true);
                  multiselectList.add(option.getId());
               }

               // index lets the listener look the option up again by position; the two Ref holders
               // are shared by all boxes of this bind.
               checkbox.setOnClickListener(new CheckBoxClickListener(checkbox, question, multiselectList, selectedExternalRefId, index, selectedParentRefId, option, this, multiHolder));
               index = nextIndex;
            }

            // When the saved answers already reach maxLength, every unchecked box is disabled.
            // Example: max 2 with options 5, 6 and 7 and saved answers 5 and 7 disables only the
            // box for 6. A maxLength of 0 disables nothing.
            if (question.getMaxLength() != null) {
               Integer currentMax = question.getMaxLength();
               if ((currentMax == null || currentMax != 0) && multiselectList.size() == question.getMaxLength()) {
                  int count = question.getResponseValues().size();
                  for (int i = 0; i < count; ++i) {
                     // The child-count check stops getChildAt from being called on an empty
                     // layout.
                     if (!multiselectList.contains(question.getResponseValues().get(i).getId()) && multiHolder.binding.headerLayout.getChildCount() > 0) {
                        multiHolder.binding.headerLayout.getChildAt(i).setEnabled(false);
                     }
                  }
               }
            }
         }
      } else if (holder instanceof QuestionAdapter.CascadingViewHolder) {
         QuestionAdapter.CascadingViewHolder cascadingHolder = (QuestionAdapter.CascadingViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(cascadingHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         cascadingHolder.binding.setSpinnerAdapters();
         TextView questionText = cascadingHolder.binding.title;
         ProfileQuestionsAdapter model = this.viewModel;
         Context context = questionText.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         questionText.setText(model.formatQuestionText(context, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
         // -1 means no saved answer; a null saved id also leaves it at -1.
         long selectedResponseId = -1L;
         if (!question.getUserQuestionResponse().isEmpty()) {
            Long responseId = question.getUserQuestionResponse().get(0).getResponseId();
            if (responseId != null) {
               selectedResponseId = responseId;
            }
         }

         ArrayList titles = new ArrayList<>();
         // When the question has a parent and a non-empty selected response id, the first option's
         // title goes at the front of titles before filtering, so every position found below
         // counts that leading entry.
         if (question.getParentQuestionId() != -1L && question.getSelectedResponseId().length() != 0) {
            titles.add(kotlin.collections.CollectionsKt.first(question.getResponseValues()).getResponse().getTitle());
         }

         LongRef selectedId = new LongRef();
         selectedId.element = -1L;
         IntRef selectedPosition = new IntRef();
         ObjectRef selectedTitle = new ObjectRef<>();
         selectedTitle.element = "";
         ObjectRef selectedExternalRefId = new ObjectRef<>();
         ObjectRef selectedParentRefId = new ObjectRef<>();
         ObjectRef selectedCode = new ObjectRef<>();
         int size = question.getResponseValues().size();
         for (int index = 0; index < size; index++) {
            GetMyNativeProfileResponse.ResponseValues option = question.getResponseValues().get(index);
            boolean matched = false;
            // Filtering by parent only applies when the selected response id is non-empty and not
            // "-1". Otherwise all options are listed and position is the option's place in titles.
            if (question.getParentQuestionId() != -1L && question.getSelectedResponseId().length() != 0
                  && !question.getSelectedResponseId().equals("-1")) {
               // the selected response id holds "<parent question id> <parent response id>"
               List parts = kotlin.text.StringsKt.split(question.getSelectedResponseId(), new String[]{" "}, false, 0);
               // Throws NumberFormatException on a non-numeric part and IndexOutOfBoundsException
               // when there is no second space-separated part; the string is parsed again for
               // every option. Example: "42 7" gives parent question 42 and parent response 7, so
               // if this question's parent id is 42, only options whose parent response id is 7
               // are listed.
               long parentQuestionId = Long.parseLong((String) parts.get(0));
               long parentResponseId = Long.parseLong((String) parts.get(1));
               if (question.getParentQuestionId() == parentQuestionId) {
                  Long optionParentId = option.getParentResponseId();
                  if (optionParentId != null && optionParentId == parentResponseId) {
                     titles.add(option.getResponse().getTitle());
                     if (option.getId() == selectedResponseId) {
                        // indexOf returns the first title equal to this one, which matters when
                        // titles repeat.
                        selectedPosition.element = titles.indexOf(option.getResponse().getTitle());
                        matched = true;
                     }
                  }
               }
            } else {
               titles.add(option.getResponse().getTitle());
               if (option.getId() == selectedResponseId) {
                  // Without filtering, the option was just appended, so its position is the last
                  // index.
                  selectedPosition.element = titles.size() - 1;
                  matched = true;
               }
            }

            // Only the matched option fills the Ref holders; with no match selectedId stays -1 and
            // the spinner falls back to position 0.
            if (matched) {
               selectedId.element = option.getId();
               selectedTitle.element = option.getResponse().getTitle();
               selectedCode.element = option.getCode();
               selectedExternalRefId.element = option.getExternalRefId();
               selectedParentRefId.element = option.getParentResponseId();
            }
         }

         // Unlike the plain dropdown, the closed spinner here uses the simple_spinner_item layout.
         ArrayAdapter adapter = new ArrayAdapter<>(cascadingHolder.binding.spinner.getContext(), android.R.layout.simple_spinner_item, titles);
         adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
         cascadingHolder.binding.spinner.setDropDownVerticalOffset(60);
         cascadingHolder.binding.spinner.setAdapter(adapter);
         cascadingHolder.binding.spinner.setSelection(selectedPosition.element, false);
         QuestionAdapter.applySpinnerBorder(this, cascadingHolder.binding, selectedId.element, question.getRequired());
         // Unlike the plain dropdown's listener, this one also receives titles and the position
         // holder.
         cascadingHolder.binding.spinner.setOnItemSelectedListener(new QuestionItemSelectedListener(titles, question, this, cascadingHolder, selectedId, selectedCode, selectedExternalRefId, selectedParentRefId, selectedPosition, selectedTitle));
         cascadingHolder.binding.spinner.setSelection(selectedPosition.element);
      } else if (holder instanceof QuestionAdapter.LabelViewHolder) {
         QuestionAdapter.LabelViewHolder labelHolder = (QuestionAdapter.LabelViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(labelHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         labelHolder.binding.updateText();
         TextView textView = labelHolder.binding.textView;
         ProfileQuestionsAdapter model = this.viewModel;
         Context context = textView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         textView.setText(model.formatQuestionText(context, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
      } else if (holder instanceof QuestionAdapter.CheckboxViewHolder) {
         QuestionAdapter.CheckboxViewHolder checkboxHolder = (QuestionAdapter.CheckboxViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(checkboxHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         // Cleared before restoring state so the previous bind's listener doesn't see the
         // setChecked calls below.
         checkboxHolder.binding.checkBox.setOnCheckedChangeListener(null);
         checkboxHolder.binding.updateState();
         CheckBox checkBox = checkboxHolder.binding.checkBox;
         ProfileQuestionsAdapter model = this.viewModel;
         Context context = checkBox.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         checkBox.setText(model.formatQuestionText(context, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
         long selectedResponseId = -1L;
         if (!question.getUserQuestionResponse().isEmpty()) {
            Long responseId = question.getUserQuestionResponse().get(0).getResponseId();
            if (responseId != null) {
               selectedResponseId = responseId;
            }
         }

         LongRef selectedId = new LongRef();
         selectedId.element = -1L;
         if (selectedResponseId != -1L) {
            for (GetMyNativeProfileResponse.ResponseValues option : question.getResponseValues()) {
               // Options are recognized by title, ignoring case: a saved option titled Yes checks
               // the box and marks the question answered, and one titled No unchecks it and marks
               // it unanswered. A saved option with any other title changes neither, and
               // selectedId stays -1.
               if (option.getId() == selectedResponseId && kotlin.text.StringsKt.equals(option.getResponse().getTitle(), "Yes", true)) {
                  selectedId.element = option.getId();
                  checkboxHolder.binding.checkBox.setChecked(true);
                  question.setAnswered(true);
               }

               if (option.getId() == selectedResponseId && kotlin.text.StringsKt.equals(option.getResponse().getTitle(), "No", true)) {
                  selectedId.element = option.getId();
                  checkboxHolder.binding.checkBox.setChecked(false);
                  question.setAnswered(false);
               }
            }
         }

         CompoundButton checkButton = checkboxHolder.binding.checkBox;
         // Attached last, so it reacts only to the user's later toggles.
         checkButton.setOnCheckedChangeListener(new QuestionCheckedListener(question, this, selectedId, checkboxHolder));
      } else if (holder instanceof QuestionAdapter.RadioViewHolder) {
         QuestionAdapter.RadioViewHolder radioHolder = (QuestionAdapter.RadioViewHolder) holder;
         GetMyNativeProfileResponse.Questions question = this.getItem(radioHolder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(question, "getItem(...)");
         radioHolder.binding.refreshOptions();
         TextView questionText = radioHolder.binding.questionText;
         ProfileQuestionsAdapter model = this.viewModel;
         Context context = questionText.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         questionText.setText(model.formatQuestionText(context, Boolean.valueOf(question.getRequired()), kotlin.collections.CollectionsKt.first(question.getLocalizations()).getDisplayTextHtml()));
         long selectedResponseId = -1L;
         if (!question.getUserQuestionResponse().isEmpty()) {
            Long responseId = question.getUserQuestionResponse().get(0).getResponseId();
            if (responseId != null) {
               selectedResponseId = responseId;
            }
         }

         LongRef selectedId = new LongRef();
         selectedId.element = -1L;
         // -2 is WRAP_CONTENT for both width and height.
         RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-2, -2);
         if (selectedResponseId != -1L) {
            // Any saved response marks the question answered, even if its id matches no option.
            question.setAnswered(true);
         }

         // As with multiselect, buttons from a previous bind are removed and the check cleared,
         // so the buttons are always built for the question bound now.
         radioHolder.binding.radioGroup.clearCheck();
         radioHolder.binding.radioGroup.removeAllViews();
         if (radioHolder.binding.radioGroup.getChildCount() <= 0) {
            for (GetMyNativeProfileResponse.ResponseValues option : question.getResponseValues()) {
               // When uiType equals the CHECKBOX survey value, the buttons take the platform
               // checkbox style but remain RadioButtons, so the group still allows only one
               // choice.
               RadioButton button = question.getUiType().equals(SurveyQuestionType.CHECKBOX.getValue())
                     ? new RadioButton(radioHolder.binding.radioGroup.getContext(), null, 0, android.R.style.Widget_CompoundButton_CheckBox)
                     : new RadioButton(radioHolder.binding.radioGroup.getContext());
               button.setId(View.generateViewId());
               button.setText(option.getResponse().getTitle());
               radioHolder.binding.radioGroup.addView(button, params);
               if (option.getId() == selectedResponseId) {
                  // check needs the button to already be a child of the group, so it comes after
                  // addView.
                  radioHolder.binding.radioGroup.check(button.getId());
                  selectedId.element = option.getId();
               }

               // selectedId is shared by all buttons of this bind and tracks the current choice.
               button.setOnClickListener(new ResponseClickListener(selectedId, option, this, question, radioHolder));
            }
         }
      }
   }

   /**
    * Inflates a layout for each recognized view type: RADIO, CHECKBOX, EMAIL and TEXT, the two
    * multiselect types, CASCADING and DROPDOWN; any other value gets the label layout.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      if (viewType == ProfileQuestionType.RADIO.getType()) {
         FeedbackRadioBindingBase radioBinding = (FeedbackRadioBindingBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_radio_question, parent, false);
         Context context = radioBinding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         return new QuestionAdapter.RadioViewHolder(radioBinding, context);
      } else if (viewType == ProfileQuestionType.CHECKBOX.getType()) {
         CheckBoxBinding checkBoxBinding = (CheckBoxBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_checkbox_question, parent, false);
         Context context = checkBoxBinding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         return new QuestionAdapter.CheckboxViewHolder(checkBoxBinding, context);
      } else if (viewType != ProfileQuestionType.EMAIL.getType() && viewType != ProfileQuestionType.TEXT.getType()) {
         if (viewType != ProfileQuestionType.DROPDOWNMULITSELECT.getType() && viewType != ProfileQuestionType.LISTBOXMULTISELECT.getType()) {
            // CASCADING and DROPDOWN inflate the same layout but get different holder classes,
            // which sends them to different branches of onBindViewHolder.
            if (viewType == ProfileQuestionType.CASCADING.getType()) {
               SpinnerBinding spinnerBinding = (SpinnerBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_dropdown_question, parent, false);
               Context context = spinnerBinding.getRoot().getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               return new QuestionAdapter.CascadingViewHolder(spinnerBinding, context);
            } else if (viewType == ProfileQuestionType.DROPDOWN.getType()) {
               SpinnerBinding spinnerBinding = (SpinnerBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_dropdown_question, parent, false);
               Context context = spinnerBinding.getRoot().getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               return new QuestionAdapter.DropdownViewHolder(spinnerBinding, context);
            } else {
               TextUpdateBinding labelBinding = (TextUpdateBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_label_question, parent, false);
               return new QuestionAdapter.LabelViewHolder(labelBinding);
            }
         } else {
            ItemHeaderBinding multiselectBinding = (ItemHeaderBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_multiselect_question, parent, false);
            Context context = multiselectBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return new QuestionAdapter.MultiselectViewHolder(multiselectBinding, context);
         }
      } else {
         // EMAIL and TEXT share this layout; onBindViewHolder tells them apart by uiType.
         SearchFieldBinding textBinding = (SearchFieldBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_native_profile_text_question, parent, false);
         Context context = textBinding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         return new QuestionAdapter.TextViewHolder(textBinding, context);
      }
   }

   /**
    * Rows are the same item when their ids match, and have the same contents when the two
    * questions are equal by equals.
    */
   public static final class QuestionDiffCallback extends DiffUtil.ItemCallback<GetMyNativeProfileResponse.Questions> {
      public static final QuestionAdapter.QuestionDiffCallback INSTANCE = new QuestionAdapter.QuestionDiffCallback();

      @Override
      public final boolean areContentsTheSame(GetMyNativeProfileResponse.Questions oldItem, GetMyNativeProfileResponse.Questions newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public final boolean areItemsTheSame(GetMyNativeProfileResponse.Questions oldItem, GetMyNativeProfileResponse.Questions newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return oldItem.getId() == newItem.getId();
      }
   }

   /**
    * Same binding type as DropdownViewHolder; the separate class routes the row to the cascading
    * bind logic. The context argument is not stored.
    */
   public final class CascadingViewHolder extends RecyclerView.ViewHolder {
      public final SpinnerBinding binding;

      public CascadingViewHolder(SpinnerBinding binding, Context context) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Holds the single-checkbox row's binding; the context argument is not stored.
    */
   public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
      public final CheckBoxBinding binding;

      public CheckboxViewHolder(CheckBoxBinding binding, Context context) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class DropdownViewHolder extends RecyclerView.ViewHolder {
      public final SpinnerBinding binding;

      public DropdownViewHolder(SpinnerBinding binding, Context context) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Used for any view type without its own layout; it holds only the text binding.
    */
   public final class LabelViewHolder extends RecyclerView.ViewHolder {
      public final TextUpdateBinding binding;

      public LabelViewHolder(TextUpdateBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Holds the multiselect row; its checkboxes are created in onBindViewHolder inside
    * headerLayout.
    */
   public final class MultiselectViewHolder extends RecyclerView.ViewHolder {
      public final ItemHeaderBinding binding;

      /**
       * Takes the same values, in the same order, that CheckBoxClickListener is built with. A
       * CheckBox toggles before its click listener runs, so isChecked already gives the new state.
       */
      public static final void onCheckBoxClicked(CheckBox checkbox, GetMyNativeProfileResponse.Questions question, HashSet multiselectList, ObjectRef selectedExternalRefId, int position, ObjectRef selectedParentRefId, GetMyNativeProfileResponse.ResponseValues questionOption, QuestionAdapter adapter, QuestionAdapter.MultiselectViewHolder holder) {
         Intrinsics.checkNotNullParameter(checkbox, "$checkbox");
         Intrinsics.checkNotNullParameter(question, "$question");
         Intrinsics.checkNotNullParameter(multiselectList, "$multiselectList");
         Intrinsics.checkNotNullParameter(selectedExternalRefId, "$selectedExternalRefId");
         Intrinsics.checkNotNullParameter(selectedParentRefId, "$selectedParentRefId");
         Intrinsics.checkNotNullParameter(questionOption, "$questionOption");
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(holder, "this$1");
         // Checking a box: if it brings the set to exactly a non-zero maxLength, the option is
         // recorded and reported, the unchecked boxes are disabled and the method returns early.
         // Example: max 3 with two boxes checked; checking a third gives 2 + 1 == 3, so the
         // remaining boxes are disabled.
         if (checkbox.isChecked()) {
            if (question.getMaxLength() != null) {
               Integer maxLength = question.getMaxLength();
               if ((maxLength == null || maxLength != 0) && multiselectList.size() + 1 == question.getMaxLength()) {
                  selectedExternalRefId.element = question.getResponseValues().get(position).getExternalRefId();
                  selectedParentRefId.element = question.getResponseValues().get(position).getParentResponseId();
                  multiselectList.add(questionOption.getId());
                  ((Function9) adapter.answerCallback).invoke(question, -1L, question.getResponseValues().get(position).getId(), holder.getBindingAdapterPosition(), Boolean.TRUE, question.getResponseValues().get(position).getResponse().getTitle(), question.getResponseValues().get(position).getCode(), selectedExternalRefId.element, selectedParentRefId.element);
                  // Child i is option i, as built in onBindViewHolder.
                  int count = question.getResponseValues().size();
                  for (int i = 0; i < count; ++i) {
                     if (!multiselectList.contains(question.getResponseValues().get(i).getId())) {
                        holder.binding.headerLayout.getChildAt(i).setEnabled(false);
                     }
                  }

                  question.setAnswered(multiselectList.size() > 0);
                  return;
               }
            }

            // Below the limit, or with no limit, the option is recorded and reported with -1 as
            // the previous id.
            selectedExternalRefId.element = question.getResponseValues().get(position).getExternalRefId();
            selectedParentRefId.element = question.getResponseValues().get(position).getParentResponseId();
            multiselectList.add(questionOption.getId());
            ((Function9) adapter.answerCallback).invoke(question, -1L, question.getResponseValues().get(position).getId(), holder.getBindingAdapterPosition(), Boolean.TRUE, question.getResponseValues().get(position).getResponse().getTitle(), question.getResponseValues().get(position).getCode(), selectedExternalRefId.element, selectedParentRefId.element);
         } else {
            // Unchecking a box: when this empties the set, the callback gets null as the previous
            // id and this option's values; otherwise it gets -1 and the same option's values read
            // by position.
            multiselectList.remove(questionOption.getId());
            if (multiselectList.size() == 0) {
               adapter.answerCallback.invoke(question, null, questionOption.getId(), holder.getBindingAdapterPosition(), Boolean.FALSE, questionOption.getResponse().getTitle(), questionOption.getCode(), questionOption.getExternalRefId(), questionOption.getParentResponseId());
               question.getRequired();
            } else {
               adapter.answerCallback.invoke(question, -1L, question.getResponseValues().get(position).getId(), holder.getBindingAdapterPosition(), Boolean.FALSE, question.getResponseValues().get(position).getResponse().getTitle(), question.getResponseValues().get(position).getCode(), question.getResponseValues().get(position).getExternalRefId(), question.getResponseValues().get(position).getParentResponseId());
            }

            // Any uncheck drops the count below the limit, so every box is enabled again.
            int count = question.getResponseValues().size();
            for (int i = 0; i < count; ++i) {
               holder.binding.headerLayout.getChildAt(i).setEnabled(true);
            }
         }

         // The question counts as answered while at least one box stays checked.
         question.setAnswered(multiselectList.size() > 0);
      }

      public MultiselectViewHolder(ItemHeaderBinding binding, Context context) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Holds the radio row; its buttons are created in onBindViewHolder.
    */
   public final class RadioViewHolder extends RecyclerView.ViewHolder {
      public final FeedbackRadioBindingBase binding;

      /**
       * Reports a choice only when it differs from the current one: the callback gets the previous
       * id (or -1) and the new option, then selectedId moves to the new id. Example: with 12
       * selected, clicking 14 reports 12 then 14 and stores 14; clicking 14 again reports nothing.
       */
      public static final void onOptionClicked(LongRef selectedId, GetMyNativeProfileResponse.ResponseValues questionResponseValues, QuestionAdapter adapter, GetMyNativeProfileResponse.Questions question, QuestionAdapter.RadioViewHolder holder) {
         Intrinsics.checkNotNullParameter(selectedId, "$selectedId");
         Intrinsics.checkNotNullParameter(questionResponseValues, "$questionResponseValues");
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(question, "$question");
         Intrinsics.checkNotNullParameter(holder, "this$1");
         if (selectedId.element != questionResponseValues.getId()) {
            adapter.answerCallback.invoke(question, selectedId.element, questionResponseValues.getId(), holder.getBindingAdapterPosition(), Boolean.TRUE, questionResponseValues.getResponse().getTitle(), questionResponseValues.getCode(), questionResponseValues.getExternalRefId(), questionResponseValues.getParentResponseId());
            selectedId.element = questionResponseValues.getId();
         }
      }

      public RadioViewHolder(FeedbackRadioBindingBase binding, Context context) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class TextViewHolder extends RecyclerView.ViewHolder {
      public final SearchFieldBinding binding;
      /**
       * The watcher attached by the last bind, kept so the next bind can detach it; null when no
       * watcher is attached.
       */
      private TextWatcher answerWatcher;

      public TextViewHolder(SearchFieldBinding binding, Context context) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
