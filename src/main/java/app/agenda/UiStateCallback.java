/*
 * Packs four unrelated one-argument UI callbacks into one Function1, selected by caseId, with the
 * target cast to the right type per case. Case 0 scrolls an agenda list to a date group. Case 1
 * reacts to chat list load results. Case 2 responds to a login form String by clearing errors and
 * toggling an icon. Any other value fills a specialist's speaking-session list. Each case reads or
 * writes its target's binding, view model or fields, and throws
 * UninitializedPropertyAccessException when a binding or adapter it needs is unset. Every case
 * returns Unit.
 */
package app.agenda;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ParticipantsWithAttendee;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import com.selrito.conferencenavigator.modules.chat.ChatListFragment;
import com.selrito.conferencenavigator.modules.chat.Result;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;
import com.xomodigital.selrito.R;

import java.util.Iterator;
import java.util.List;

import agenda.detail.AgendaListDetailAdapter;
import app.ads.BottomSideSpacingDecoration;
import app.agenda.callbacks.EmptyReturnAction;
import app.chat.ChatListStartChatCoroutine;
import app.chat.ProfileNavigationAction;
import app.specialist.callbacks.AgendaItemClickHandler;
import app.specialist.callbacks.SpeakerDetailAddAgendaAction;
import app.specialist.callbacks.SpeakerDetailRemoveAgendaAction;
import app.util2.AppUtilsKt;
import app.binding.FormBaseBinding;
import app.binding.RecyclerLoaderBinding;
import app.binding.SpecialistDetailsBaseBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateCallback implements Function1 {
    /**
     * Chooses the branch in invoke. The target must be of the type that branch expects, or the
     * cast throws ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public UiStateCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                AgendaListFragment agendaListFragment = (AgendaListFragment) this.target;
                // Unboxing means a null index throws NullPointerException.
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(agendaListFragment, "this$0");
                // -1 is ignored, and so is an index past the end of dateStartPositions. Example:
                // with start positions [0, 5, 12] and index 1, the list smooth-scrolls to item 5.
                if (intValue != -1 && agendaListFragment.dateStartPositions.size() > intValue) {
                    agendaListFragment.smoothScrollTo(((Number) agendaListFragment.dateStartPositions.get(intValue)).intValue());
                    // The date index passed here is the same one used to look up the scroll
                    // target, so the selected date matches the group scrolled to.
                    agendaListFragment.selectDate(intValue, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                Result result = (Result) obj;
                // A null result does nothing. Loading shows the loader, NoInternet and the four
                // finished states hide it, and any other Result subtype throws
                // NoWhenBranchMatchedException.
                if (result != null) {
                    if (result instanceof Result.Loading) {
                        RecyclerLoaderBinding binding = chatListFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The loader view is optional in the binding; when it is absent, Loading
                        // changes nothing on screen.
                        MessageLoader loader = binding.loader;
                        if (loader != null) {
                            loader.setVisibility(View.VISIBLE);
                        }
                    } else if (!(result instanceof Result.Success)
                            && !(result instanceof Result.Empty)
                            && !(result instanceof Result.Failure)
                            && !(result instanceof Result.Updated)) {
                        // This branch is reached only by types outside Loading, Success, Empty,
                        // Failure and Updated, so anything other than NoInternet is rejected.
                        if (!(result instanceof Result.NoInternet)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        RecyclerLoaderBinding binding = chatListFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MessageLoader loader = binding.loader;
                        if (loader != null) {
                            loader.setVisibility(View.GONE);
                        }
                        Context context = chatListFragment.getContext();
                        // Without a context, the offline dialog still shows, but with an empty
                        // message.
                        chatListFragment.showErrorDialog(context != null
                                        ? AppUtilsKt.getLocalizedString(context, R.string.currently_off_line) : "",
                                ProfileNavigationAction.CLOSE_ACTION, EmptyReturnAction.PRIMARY, true);
                    } else {
                        // Success, Empty, Failure and Updated all share this branch: hide the
                        // loader, then try to open a chat once.
                        RecyclerLoaderBinding binding = chatListFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MessageLoader loader = binding.loader;
                        if (loader != null) {
                            loader.setVisibility(View.GONE);
                        }
                        // chatOpened is read from and written to the view model, and it stops
                        // later emissions from opening a chat again.
                        if (!chatListFragment.getViewModel().chatOpened) {
                            // An integrationId other than "-1" starts a chat through
                            // ChatListStartChatCoroutine on the IO dispatcher in a new scope. This
                            // branch never sets chatOpened.
                            if (!Intrinsics.areEqual(chatListFragment.integrationId, "-1")) {
                                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatListStartChatCoroutine(chatListFragment, null));
                            } else if (chatListFragment.getView() != null && chatListFragment.getUserVisibleHint()
                                    && !chatListFragment.conversations.isEmpty()) {
                                // Runs only when the view exists, the fragment is visible and at
                                // least one conversation is loaded. It tries to open the first
                                // conversation's other participant in ChatActivity.
                                if (chatListFragment.getUserVisibleHint() && chatListFragment.getActivity() != null) {
                                    FragmentActivity activity = chatListFragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                    // First participant that is not the signed-in attendee
                                    ParticipantsWithAttendee otherParticipant = null;
                                    // Only the first conversation is searched; the emptiness check
                                    // above guarantees index 0 exists.
                                    Iterator<ParticipantsWithAttendee> iterator = chatListFragment.conversations.get(0)
                                            .getParticipantsWithAttendee().iterator();
                                    // A participant with no attendee counts as the other party,
                                    // because a null id never equals the profile id string.
                                    // Example: participants with ids 42 and 17 and a profile id of
                                    // 42 pick 17.
                                    while (iterator.hasNext()) {
                                        ParticipantsWithAttendee participant = iterator.next();
                                        AttendeeApiResponseAppSync.AppSyncAttendeeProfile attendee = participant.getAttendee();
                                        if (!Intrinsics.areEqual(attendee != null ? attendee.getAttendeeId() : null,
                                                String.valueOf(chatListFragment.getViewModel().getMyProfile().getId()))) {
                                            otherParticipant = participant;
                                            break;
                                        }
                                    }
                                    AttendeeApiResponseAppSync.AppSyncAttendeeProfile otherAttendee;
                                    String attendeeId;
                                    // A missing participant, attendee or id falls back to "-1",
                                    // which stops the detail from opening.
                                    if (otherParticipant == null || (otherAttendee = otherParticipant.getAttendee()) == null
                                            || (attendeeId = otherAttendee.getAttendeeId()) == null) {
                                        attendeeId = "-1";
                                    }
                                    // Any host activity other than ChatActivity leaves the screen
                                    // as it is.
                                    if (!Intrinsics.areEqual(attendeeId, "-1") && activity instanceof ChatActivity) {
                                        ((ChatActivity) activity).showChatDetail(attendeeId, false);
                                    }
                                }
                                // Set after the attempt, even when the activity was missing or no
                                // other participant was found, so later results skip the
                                // auto-open.
                                chatListFragment.getViewModel().chatOpened = true;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                String str = (String) obj;
                int requestCode = LoginActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // A null string throws NullPointerException before any state changes.
                Intrinsics.checkNotNullParameter(str, "it");
                // Form errors are cleared on every call, before the icon is updated.
                loginActivity.clearErrors();
                FormBaseBinding binding = loginActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Emptiness is judged on the name input's text alone; other form fields do not
                // affect the icon.
                boolean empty = TextUtils.isEmpty(String.valueOf(binding.nameInput.getText()));
                FormBaseBinding binding2 = loginActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iconImage = binding2.iconImage;
                // The icon is GONE while the name field is empty and VISIBLE otherwise.
                if (empty) {
                    iconImage.setVisibility(View.GONE);
                } else {
                    iconImage.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default: {
                SpecialistDetailsFragment specialistDetailsFragment = (SpecialistDetailsFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(specialistDetailsFragment, "this$0");
                // A null list leaves the screen unchanged. An empty list hides both the list and
                // the sessions header, and a non-empty list shows them.
                if (list != null) {
                    if (list.isEmpty()) {
                        SpecialistDetailsBaseBinding binding = specialistDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(View.GONE);
                        SpecialistDetailsBaseBinding binding2 = specialistDetailsFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.txtSessions.setVisibility(View.GONE);
                    } else {
                        SpecialistDetailsBaseBinding binding = specialistDetailsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        SpecialistDetailsBaseBinding binding2 = specialistDetailsFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.txtSessions.setVisibility(View.VISIBLE);
                        // The adapter, its spacing decoration and the layout manager are set up
                        // only the first time, so repeated emissions do not stack decorations. The
                        // adapter gets add, remove and click handlers bound to this fragment, plus
                        // the speaker id and view model.
                        if (specialistDetailsFragment.speakingSessionsAdapter == null) {
                            specialistDetailsFragment.speakingSessionsAdapter = new AgendaListDetailAdapter(new SpeakerDetailAddAgendaAction(specialistDetailsFragment), new SpeakerDetailRemoveAgendaAction(specialistDetailsFragment), specialistDetailsFragment.getSpeakerId(), specialistDetailsFragment.getViewModel(), new AgendaItemClickHandler(specialistDetailsFragment));
                            // Spacing is read from a dimension resource in pixels, so it follows
                            // screen density.
                            int dimensionPixelSize = specialistDetailsFragment.getResources().getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing);
                            SpecialistDetailsBaseBinding binding3 = specialistDetailsFragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.recyclerView.addItemDecoration(new BottomSideSpacingDecoration(dimensionPixelSize));
                            SpecialistDetailsBaseBinding binding4 = specialistDetailsFragment.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = binding4.recyclerView;
                            AgendaListDetailAdapter adapter = specialistDetailsFragment.speakingSessionsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("speakingSessionsAdapter");
                                throw null;
                            }
                            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
                            recyclerView.setAdapter(adapter);
                        }
                        AgendaListDetailAdapter agendaAdapter2 = specialistDetailsFragment.speakingSessionsAdapter;
                        if (agendaAdapter2 != null) {
                            // Each non-empty list is submitted and then notifyDataSetChanged is
                            // called, so all visible rows rebind.
                            agendaAdapter2.submitList(list);
                            AgendaListDetailAdapter agendaAdapter22 = specialistDetailsFragment.speakingSessionsAdapter;
                            if (agendaAdapter22 != null) {
                                agendaAdapter22.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("speakingSessionsAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("speakingSessionsAdapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
