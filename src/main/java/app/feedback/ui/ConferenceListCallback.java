/*
 * A one-argument callback whose behaviour depends on the kind code. Kind 0 handles a tapped
 * conference in AllConferencesFragment. Kind 1 reacts to a Boolean flag in HomeActivity. Any other
 * kind updates the pending-feedback badge in ProfileActivity from a list. The target and the
 * argument both arrive as Object and are cast in each branch, so each kind must be constructed
 * with its matching target and invoked with the matching value type. Every branch returns
 * Unit.INSTANCE.
 */
package app.feedback.ui;

import android.view.View;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import app.binding.ProfileBinding;
import app.util2.PreferencesManager;

import kotlin.Unit;

import network.shared.AgendaEvent;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConferenceListCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ConferenceListCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                AllConferencesFragment allConferencesFragment = (AllConferencesFragment) this.target;
                ConferenceApiResponse.Conference conference = (ConferenceApiResponse.Conference) value;
                Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
                // The value must be a non-null Conference; a null value throws here, before
                // anything is posted.
                Intrinsics.checkNotNullParameter(conference, "it");
                // Archived conferences are ignored. For any other conference, the stored selected
                // info tab is removed when a preferences store exists, and an AgendaEvent carrying
                // the conference id is posted on the default EventBus.
                if (!conference.getArchive()) {
                    PreferencesManager sessionStore = allConferencesFragment.getSessionStore();
                    if (sessionStore != null) {
                        sessionStore.removeSelectedInfoTab();
                    }
                    EventBus.getDefault().post(new AgendaEvent(110, "Move To All Conference", conference.getId(), null, null, 56));
                }
                return Unit.INSTANCE;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only an explicit TRUE starts the work; null or FALSE returns Unit at once.
                // FlagCoroutine is launched in a fresh scope on the main dispatcher with the
                // default start mode, and launch returns without waiting for it.
                if (bool != null && Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeActivity.FlagCoroutine(homeActivity, null));
                }
                return Unit.INSTANCE;
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                // The list must be non-null, because size() on null throws NullPointerException.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                int size = list.size();
                // A positive size shows the badge with the count as its text; for example, 3
                // pending items display "3". A size of 0 hides the badge with GONE, so it takes no
                // layout space.
                if (size > 0) {
                    ProfileBinding profileBinding = profileActivity.binding;
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding.txtPendingFeedbackCount.setVisibility(View.VISIBLE);
                    ProfileBinding profileBinding2 = profileActivity.binding;
                    if (profileBinding2 != null) {
                        profileBinding2.txtPendingFeedbackCount.setText(String.valueOf(size));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ProfileBinding profileBinding3 = profileActivity.binding;
                    if (profileBinding3 != null) {
                        profileBinding3.txtPendingFeedbackCount.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
