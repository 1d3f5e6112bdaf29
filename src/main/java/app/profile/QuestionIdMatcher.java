package app.profile;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a pending request entry to a question by id alone, ignoring any response.
 */
public final class QuestionIdMatcher implements Function1 {

    public final GetMyNativeProfileResponse.Questions question;

    public QuestionIdMatcher(GetMyNativeProfileResponse.Questions question) {
        this.question = question;
    }

    @Override
    public final Object invoke(Object obj) {
        GetMyNativeProfileResponse.Questions questions = this.question;
        PostMyNativeProfileRequest.Questions it = (PostMyNativeProfileRequest.Questions) obj;
        Intrinsics.checkNotNullParameter(questions, "$questionAnswer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Compares ids with ==, so the result depends on the declared type of getId.
        boolean matches = it.getId() == questions.getId();
        return Boolean.valueOf(matches);
    }
}
