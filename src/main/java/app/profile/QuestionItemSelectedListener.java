/*
 * Selection listener for a cascading spinner question. It maps the chosen label back to a response
 * by exact title and copies that response's code, external ref id and parent id into shared Refs.
 * It then redraws the spinner border. Only when the response id differs from the stored one does
 * it set the question's answered flag, notify selectionCallback for top-level questions, report
 * through answerCallback, and store the new id and position.
 */
package app.profile;

import android.view.View;
import android.widget.AdapterView;


import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuestionItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Spinner labels in position order; onItemSelected indexes this list with the spinner
     * position.
     */
    public final ArrayList<String> choices;
    public final Ref.ObjectRef<String> codeRef;
    public final Ref.ObjectRef<Long> externalRefIdRef;
    public final QuestionAdapter.CascadingViewHolder holder;
    public final GetMyNativeProfileResponse.Questions question;
    public final Ref.ObjectRef<Long> parentIdRef;
    public final QuestionAdapter presenter;
    public final Ref.LongRef selectedId;
    public final Ref.IntRef selectedPosition;
    public final Ref.ObjectRef<String> titleRef;

    public QuestionItemSelectedListener(ArrayList<String> arrayList, GetMyNativeProfileResponse.Questions questions, QuestionAdapter questionAdapter, QuestionAdapter.CascadingViewHolder cascadingViewHolder, Ref.LongRef longRef, Ref.ObjectRef<String> codeRef, Ref.ObjectRef<Long> externalRefIdRef, Ref.ObjectRef<Long> parentIdRef, Ref.IntRef intRef, Ref.ObjectRef<String> titleRef) {
        this.choices = arrayList;
        this.question = questions;
        this.presenter = questionAdapter;
        this.holder = cascadingViewHolder;
        this.selectedId = longRef;
        this.codeRef = codeRef;
        this.externalRefIdRef = externalRefIdRef;
        this.parentIdRef = parentIdRef;
        this.selectedPosition = intRef;
        this.titleRef = titleRef;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        com.dynatrace.android.callback.Callback.onItemSelected_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(adapterView, "parent");
            Intrinsics.checkNotNullParameter(view, "view");
            // A position outside choices throws IndexOutOfBoundsException before any state
            // changes.
            String item = this.choices.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            String title = item;
            // Stays -1 when no response title equals the label. In that case the code, external
            // ref id and parent id Refs keep whatever values they held before.
            long selectedResponseId = -1;
            Iterator<?> iterator = this.question.getResponseValues().iterator();
            // Every matching response is applied, so the last match wins.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // The title comparison is exact and case-sensitive, unlike the yes/no checkbox
                // listener's.
                if (((GetMyNativeProfileResponse.ResponseValues) next).getResponse().getTitle().equals(title)) {
                    selectedResponseId = ((GetMyNativeProfileResponse.ResponseValues) next).getId();
                    this.externalRefIdRef.element = ((GetMyNativeProfileResponse.ResponseValues) next).getExternalRefId();
                    this.parentIdRef.element = ((GetMyNativeProfileResponse.ResponseValues) next).getParentResponseId();
                    this.codeRef.element = ((GetMyNativeProfileResponse.ResponseValues) next).getCode();
                }
            }
            // The border is redrawn on every selection, even when the response id is unchanged.
            QuestionAdapter.applySpinnerBorder(this.presenter, this.holder.binding, selectedResponseId, this.question.getRequired());
            // Reselecting the response already stored reports nothing, so a repeated callback for
            // the same response produces no duplicate answers.
            if (this.selectedId.element != selectedResponseId) {
                if (selectedResponseId == -1) {
                    this.question.setAnswered(false);
                } else {
                    this.question.setAnswered(true);
                }
                // Only a question whose parent id is -1 notifies selectionCallback, passing its
                // own id and the chosen response id.
                if (this.question.getParentQuestionId() == -1) {
                    this.presenter.selectionCallback.invoke(Long.valueOf(this.question.getId()), Long.valueOf(selectedResponseId));
                }
                // Example: choices "A" and "B" map to responses with ids 10 and 11, and the stored
                // id is 10. Picking position 1 calls answerCallback(question, 10, 11, position,
                // true, "B", ...).
                this.presenter.answerCallback.invoke(this.question, Long.valueOf(this.selectedId.element), Long.valueOf(selectedResponseId), this.holder.getBindingAdapterPosition(), Boolean.valueOf(this.question.isAnswered()), title, this.codeRef.element, this.externalRefIdRef.element, this.parentIdRef.element);
                // Id and position are stored only after the callbacks, so the callbacks see the
                // previous id.
                this.selectedId.element = selectedResponseId;
                this.selectedPosition.element = position;
            }
            com.dynatrace.android.callback.Callback.onItemSelected_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onItemSelected_EXIT();
            throw e;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Reports a null new id with the stored id as the previous one and leaves the stored id
        // and position unchanged. titleRef is only read here; onItemSelected never writes it.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        QuestionAdapter.applySpinnerBorder(this.presenter, this.holder.binding, this.selectedId.element, this.question.getRequired());
        this.presenter.answerCallback.invoke(this.question, Long.valueOf(this.selectedId.element), null, this.holder.getBindingAdapterPosition(), Boolean.valueOf(this.question.isAnswered()), this.titleRef.element, this.codeRef.element, this.externalRefIdRef.element, this.parentIdRef.element);
    }
}
