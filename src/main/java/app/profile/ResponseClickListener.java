/*
 * Click listener for one radio option. It passes the captured selection LongRef, response,
 * adapter, question and view holder to the static RadioViewHolder.onOptionClicked between the
 * monitoring enter and exit hooks. The LongRef is a mutable cell, so anything onOptionClicked
 * writes to it is visible to every other holder of the same Ref.
 */
package app.profile;

import android.view.View;


import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import kotlin.jvm.internal.Ref;

public final class ResponseClickListener implements View.OnClickListener {
    public final Ref.LongRef selectedIdRef;
    public final GetMyNativeProfileResponse.Questions question;
    public final QuestionAdapter presenter;
    public final QuestionAdapter.RadioViewHolder listener;

    public final GetMyNativeProfileResponse.ResponseValues response;

    public ResponseClickListener(Ref.LongRef longRef, GetMyNativeProfileResponse.ResponseValues responseValues, QuestionAdapter questionAdapter, GetMyNativeProfileResponse.Questions questions, QuestionAdapter.RadioViewHolder radioViewHolder) {
        this.selectedIdRef = longRef;
        this.response = responseValues;
        this.presenter = questionAdapter;
        this.question = questions;
        this.listener = radioViewHolder;
    }

    @Override
    public void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            // The arguments are passed in a different order from the constructor's parameters.
            QuestionAdapter.RadioViewHolder.onOptionClicked(this.selectedIdRef, this.response, this.presenter, this.question, this.listener);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
