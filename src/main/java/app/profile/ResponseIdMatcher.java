package app.profile;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a request entry for this question whose response id equals the given one or is exactly
 * zero.
 */
public final class ResponseIdMatcher implements Function1 {

    public final GetMyNativeProfileResponse.Questions question;

    public final Long responseId;

    public ResponseIdMatcher(GetMyNativeProfileResponse.Questions question, Long responseId) {
        this.question = question;
        this.responseId = responseId;
    }

    @Override
    public final Object invoke(Object obj) {
        GetMyNativeProfileResponse.Questions questions = this.question;
        Long responseId = this.responseId;
        PostMyNativeProfileRequest.Questions it = (PostMyNativeProfileRequest.Questions) obj;
        Intrinsics.checkNotNullParameter(questions, "$questionAnswer");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null responseId matches only entries whose response id is also null, or entries whose
        // id is zero.
        return Boolean.valueOf(it.getId() == questions.getId() && Intrinsics.areEqual(it.getResponseId(), responseId) || (it.getId() == questions.getId() && it.getResponseId() != null && it.getResponseId().longValue() == 0));
    }
}
