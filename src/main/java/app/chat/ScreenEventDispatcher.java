/*
 * One Function1 class serving four unrelated owners, chosen by kind. Kind 0 stores a chat detail
 * fragment's current profile and refreshes its UI, and kind 1 pushes a set of filters into a
 * conference list's navigation view. Kind 2 tests whether a question id belongs to a feedback
 * hierarchy, and any other kind refreshes a player view's progress after a seek event. Each branch
 * casts the owner without checking, so it must match the type that kind expects. Only kind 2
 * returns a Boolean; the others return Unit.
 */
package app.chat;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import app.binding.ConferenceListBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class ScreenEventDispatcher implements Function1 {
    public final int kind;
    public final Object owner;

    public ScreenEventDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        boolean defaultValue = false;
        switch (kind) {
            case 0: {
                ChatDetailFragment chatDetailFragment = (ChatDetailFragment) this.owner;
                AttendeeApiResponseAppSync.AppSyncAttendeeProfile attendeeResponse =
                        (AttendeeApiResponseAppSync.AppSyncAttendeeProfile) p1;

                // A null profile keeps the previous one, but the UI refresh below runs either way.
                if (attendeeResponse != null) {
                    chatDetailFragment.currentUserProfile = attendeeResponse;
                }
                ChatDetailFragment.updateUiState(chatDetailFragment);

                return Unit.INSTANCE;
            }
            case 1: {
                AllConferencesFragment allConferencesFragment = (AllConferencesFragment) this.owner;
                Set set = (Set) p1;
                AllConferencesFragment.Companion companion = AllConferencesFragment.Companion;

                Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
                ConferenceListBindingBase nonNull = allConferencesFragment.binding;
                if (nonNull == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NavigationFulDiv navigationFulDiv = nonNull.navigationFullDiv;
                // A null set fails here before any filter is applied; the set is turned into a
                // list in its iteration order and passed with false.
                Intrinsics.checkNotNull(set);
                navigationFulDiv.setFilters(kotlin.collections.CollectionsKt.toList(set), false);
                return Unit.INSTANCE;
            }
            case 2: {
                FeedbackSchemaQuestionModel.Hierarchy hierarchy = (FeedbackSchemaQuestionModel.Hierarchy) this.owner;
                Long questionId = (Long) p1;

                List<Long> hierarchy1 = hierarchy.getQuestionIds();
                // A hierarchy with no question id list yields false; otherwise the result is
                // whether the list contains the id, e.g. ids [4, 7] and 7 give true.
                boolean result = hierarchy1 != null ? hierarchy1.contains(questionId) : defaultValue;
                return result;
            }
            default: {
                CustomPlayerView customPlayerView = (CustomPlayerView) this.owner;
                PlayerEvent.Seek seek = (PlayerEvent.Seek) p1;
                int defaultPosition = CustomPlayerView.defaultPosition;
                Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                Intrinsics.checkNotNullParameter(seek, "it");
                // The seek event is only null-checked; none of its fields are read.
                customPlayerView.postProgressUpdate();
                return Unit.INSTANCE;
            }
        }
    }
}
