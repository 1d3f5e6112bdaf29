/*
 * Predicate over feedback questions, shared through a single instance, that returns a boxed
 * Boolean.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches feedback questions whose showSpecialist flag is true.
 */
public final class SpecialistQuestionFilter implements Function1<Object, Object> {
    public static final SpecialistQuestionFilter INSTANCE = new SpecialistQuestionFilter();

    @Override
    public Object invoke(Object feedbackQuestionModel) {
        FeedbackQuestionModel model = (FeedbackQuestionModel) feedbackQuestionModel;
        // areEqual treats a null flag the same as false, so only an explicit true matches.
        return Intrinsics.areEqual(model.getShowSpecialist(), Boolean.TRUE);
    }
}
