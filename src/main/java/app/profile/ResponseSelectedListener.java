/*
 * Selection listener for a dropdown spinner question. The spinner position indexes the question's
 * response values directly, and that response's title, external ref id, parent id and code are
 * copied into shared Refs. The listener then redraws the border. When the id differs from the
 * stored one, it sets the answered flag, reports through answerCallback and stores the new id.
 * Unlike the cascading listener, it does not call selectionCallback or track the position.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;


import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResponseSelectedListener implements AdapterView.OnItemSelectedListener {
    public final QuestionAdapter.DropdownViewHolder holder;
    public final Ref.ObjectRef<Long> parentIdRef;
    public final QuestionAdapter presenter;
    public final GetMyNativeProfileResponse.Questions question;
    public final Ref.LongRef selectedId;
    public final Ref.ObjectRef<String> titleRef;
    public final Ref.ObjectRef<Long> externalRefIdRef;
    public final Ref.ObjectRef<String> codeRef;

    public ResponseSelectedListener(GetMyNativeProfileResponse.Questions questions, Ref.ObjectRef<String> titleRef, Ref.ObjectRef<Long> externalRefIdRef, Ref.ObjectRef<Long> parentIdRef, Ref.ObjectRef<String> codeRef, QuestionAdapter questionAdapter, QuestionAdapter.DropdownViewHolder dropdownViewHolder, Ref.LongRef longRef) {
        this.question = questions;
        this.titleRef = titleRef;
        this.externalRefIdRef = externalRefIdRef;
        this.parentIdRef = parentIdRef;
        this.codeRef = codeRef;
        this.presenter = questionAdapter;
        this.holder = dropdownViewHolder;
        this.selectedId = longRef;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        com.dynatrace.android.callback.Callback.onItemSelected_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(adapterView, "parent");
            Intrinsics.checkNotNullParameter(view, "view");
            // The spinner's items must be in the same order as getResponseValues(); a position
            // beyond that list throws before any Ref is written.
            long id = this.question.getResponseValues().get(position).getId();
            // The Refs are overwritten before the change check, so reselecting the same response
            // still rewrites them with that response's values.
            this.titleRef.element = this.question.getResponseValues().get(position).getResponse().getTitle();
            this.externalRefIdRef.element = this.question.getResponseValues().get(position).getExternalRefId();
            this.parentIdRef.element = this.question.getResponseValues().get(position).getParentResponseId();
            this.codeRef.element = this.question.getResponseValues().get(position).getCode();
            QuestionAdapter.applySpinnerBorder(this.presenter, this.holder.binding, id, this.question.getRequired());
            if (this.selectedId.element != id) {
                // The answered flag becomes false only when the chosen response itself has id -1.
                if (id == -1) {
                    this.question.setAnswered(false);
                } else {
                    this.question.setAnswered(true);
                }
                // Example: the stored id is 3 and position 2 holds a response with id 8. This
                // calls answerCallback(question, 3, 8, position, true, title, ...) and then stores
                // 8.
                this.presenter.answerCallback.invoke(this.question, Long.valueOf(this.selectedId.element), Long.valueOf(id), this.holder.getBindingAdapterPosition(), Boolean.valueOf(this.question.isAnswered()), this.titleRef.element, this.codeRef.element, this.externalRefIdRef.element, this.parentIdRef.element);
                this.selectedId.element = id;
            }
            com.dynatrace.android.callback.Callback.onItemSelected_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onItemSelected_EXIT();
            throw e;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // Uses the stored id for the border and reports a null new id together with the last
        // values held in the Refs. The stored id is not changed.
        QuestionAdapter.applySpinnerBorder(this.presenter, this.holder.binding, this.selectedId.element, this.question.getRequired());
        this.presenter.answerCallback.invoke(this.question, Long.valueOf(this.selectedId.element), null, this.holder.getBindingAdapterPosition(), Boolean.valueOf(this.question.isAnswered()), this.titleRef.element, this.codeRef.element, this.externalRefIdRef.element, this.parentIdRef.element);
    }
}
