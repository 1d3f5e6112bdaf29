/*
 * Two callbacks behind one Function1, chosen by kind; each pairs a captured target with one extra
 * captured value. Kind 0 observes the way-finding flag for an exhibitor's booth on the details
 * fragment. Any other kind is a predicate that tests a submitted profile answer against a question
 * and a response id.
 */
package app.exhibitor.listeners;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment.WayFindingUrlCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExhibitorLiveDataObserver implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * The second captured value: the booth text for kind 0, and a Long response id, possibly null,
     * for any other kind.
     */
    public final Object value;

    public ExhibitorLiveDataObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ExhibitorDetailsFragment exhibitorDetailsFragment = (ExhibitorDetailsFragment) this.target;
                String str = (String) this.value;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(exhibitorDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$textBooth");
                // A null flag counts as false. The result is stored as hasWebUrl on every call, so
                // a later false clears an earlier true.
                if (bool != null) {
                    z = bool.booleanValue();
                }
                exhibitorDetailsFragment.hasWebUrl = z;
                // Only a true flag launches the way-finding URL coroutine for the booth text, on
                // the main dispatcher in a new scope; a false flag launches nothing.
                if (z) {
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WayFindingUrlCoroutine(exhibitorDetailsFragment, str, null));
                }
                return Unit.INSTANCE;
            default:
                GetMyNativeProfileResponse.Questions questions = (GetMyNativeProfileResponse.Questions) this.target;
                Long l = (Long) this.value;
                PostMyNativeProfileRequest.Questions questions2 = (PostMyNativeProfileRequest.Questions) obj;
                Intrinsics.checkNotNullParameter(questions, "$questionAnswer");
                Intrinsics.checkNotNullParameter(questions2, "it");
                // Both conditions must hold: the same question id and equal response ids. areEqual
                // treats two nulls as equal, so a null captured id matches an answer whose
                // response id is also null.
                if (questions2.getId() == questions.getId() && Intrinsics.areEqual(questions2.getResponseId(), l)) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
