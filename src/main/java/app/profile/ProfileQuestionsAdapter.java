package app.profile;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

import app.home.BaseViewModel;
import app.util2.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the native profile questions for display, together with the pending answers to post.
 */
public final class ProfileQuestionsAdapter extends BaseViewModel {

    public NativeProfileRepository nativeProfileRepository;

    public List<GetMyNativeProfileResponse.Questions> displayQuestions;

    public final ArrayList<GetMyNativeProfileResponse.Questions> answerBuffer;

    public ArrayList<com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest.Questions> pendingResponses;

    public ProfileQuestionsAdapter(NativeProfileRepository nativeProfileRepository) {
        super(nativeProfileRepository);
        Intrinsics.checkNotNullParameter(nativeProfileRepository, "nativeProfileRepository");
        this.nativeProfileRepository = nativeProfileRepository;
        this.pendingResponses = new ArrayList<>();
        this.answerBuffer = new ArrayList<>();
    }

    /**
     * Throws if read before displayQuestions has been assigned.
     */
    public final List<GetMyNativeProfileResponse.Questions> getDisplayQuestions() {
        List<GetMyNativeProfileResponse.Questions> list = this.displayQuestions;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("displayQuestions");
        throw null;
    }

    /**
     * A required question gets a trailing asterisk in the marine colour; returns null when it is
     * not required and the text is null.
     */
    public final CharSequence formatQuestionText(Context context, Boolean required, String questionText) {
        CharSequence text = null;
        CharSequence resultText = null;
        if (Intrinsics.areEqual(required, true)) {
            SpannableString requiredIndicator = new SpannableString("*");
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the edges does not take the
            // colour.
            requiredIndicator.setSpan(new ForegroundColorSpan(context.getColor(R.color.marine)), 0, requiredIndicator.length(), 33);
            if (questionText != null) {
                Spanned parsed = AppUtilsKt.fromHtml(questionText);
                if (parsed != null) {
                    text = kotlin.text.StringsKt.trim((CharSequence) parsed).toString();
                }
            }
            // With null question text, only the asterisk remains in the result.
            CharSequence combined = TextUtils.concat(text, requiredIndicator);
            resultText = combined;
        } else {
            if (questionText != null) {
                CharSequence parsed = AppUtilsKt.fromHtml(questionText);
                resultText = parsed;
            }
        }
        return resultText;
    }
}
