package app.profile;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches an entry for this question only when the question has a stored response whose text
 * differs from the given text.
 */
public final class ResponseTextMatcher implements Function1 {
    public final GetMyNativeProfileResponse.Questions question;
    public final String text;

    public ResponseTextMatcher(GetMyNativeProfileResponse.Questions question, String text) {
        this.question = question;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        GetMyNativeProfileResponse.Questions questions = this.question;
        String str = this.text;
        PostMyNativeProfileRequest.Questions it = (PostMyNativeProfileRequest.Questions) obj;
        Intrinsics.checkNotNullParameter(questions, "$questionAnswer");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no stored responses the match is always false, so the first-element lookup only
        // runs on a non-empty list.
        return Boolean.valueOf(it.getId() == questions.getId() && (questions.getUserQuestionResponse().isEmpty() ^ true) && !Intrinsics.areEqual(kotlin.collections.CollectionsKt.first(questions.getUserQuestionResponse()).getResponseText(), str));
    }
}
