/*
 * Receives a Boolean from an observer and stores it on ConferenceDetailActivity as hasLocation.
 * When the value is true, it launches CampusUrlLoader on a new main-dispatcher scope; when it is
 * false, it only records the flag. Returns Unit either way.
 */
package app.feedback.ui;

import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity.CampusUrlLoader;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceLoadingCallback implements Function1 {
    public final ConferenceDetailActivity activity;

    public ConferenceLoadingCallback(ConferenceDetailActivity conferenceDetailActivity) {
        this.activity = conferenceDetailActivity;
    }

    public final Object invoke(Object value) {
        ConferenceDetailActivity conferenceDetailActivity = this.activity;
        Boolean bool = (Boolean) value;
        int noValue = ConferenceDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(conferenceDetailActivity, "this$0");
        // The two checks reduce to this: null gives false, and otherwise the Boolean's own value
        // is used. The initial true is always overwritten.
        boolean hasLocation = true;
        if ((bool == null ? 0 : 1) == 0) {
            hasLocation = false;
        } else if (bool != null) {
            hasLocation = bool.booleanValue();
        }
        // The field is written even when the value is false, so a later false replaces an earlier
        // true and no loader is launched for it.
        conferenceDetailActivity.hasLocation = hasLocation;
        if (hasLocation) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CampusUrlLoader(conferenceDetailActivity, null));
        }
        return Unit.INSTANCE;
    }
}
