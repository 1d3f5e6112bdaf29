/*
 * Captures everything one multiselect checkbox needs when a row is bound, and on click passes it
 * all to the static QuestionAdapter.MultiselectViewHolder.onCheckBoxClicked between the monitoring
 * enter and exit hooks. The two Ref holders are shared mutable cells, so any value
 * onCheckBoxClicked writes to selectedIdRef or titleRef is seen by every other object holding the
 * same Ref.
 */
package app.profile;

import android.view.View;
import android.widget.CheckBox;


import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import java.util.HashSet;

import kotlin.jvm.internal.Ref;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final GetMyNativeProfileResponse.Questions question;
    public final HashSet selectedIds;
    public final Ref.ObjectRef selectedIdRef;
    public final QuestionAdapter.MultiselectViewHolder listener;
    public final int position;
    public final GetMyNativeProfileResponse.ResponseValues response;
    public final QuestionAdapter presenter;
    public final Ref.ObjectRef titleRef;


    /**
     * Parameter order differs from both the field order and the argument order of the call in
     * onClick, so keep the call's order when changing either.
     */
    public CheckBoxClickListener(CheckBox checkBox, GetMyNativeProfileResponse.Questions questions, HashSet hashSet, Ref.ObjectRef selectedIdRef, int position, Ref.ObjectRef titleRef,
                          GetMyNativeProfileResponse.ResponseValues responseValues, QuestionAdapter questionAdapter, QuestionAdapter.MultiselectViewHolder multiselectViewHolder) {
        this.checkBox = checkBox;
        this.question = questions;
        this.selectedIds = hashSet;
        this.selectedIdRef = selectedIdRef;
        this.position = position;
        this.titleRef = titleRef;
        this.response = responseValues;
        this.presenter = questionAdapter;
        this.listener = multiselectViewHolder;
    }

    @Override
    public void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            QuestionAdapter.MultiselectViewHolder.onCheckBoxClicked(checkBox, question, selectedIds, selectedIdRef, position, titleRef, response, presenter, listener);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
