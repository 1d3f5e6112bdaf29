/*
 * Runs as a coroutine body for a chat detail fragment. It drops the fragment's own attendee from a
 * list of search results, makes sure the fragment has an AttendeeSearchAdapter attached to the
 * binding's RV list, and submits the filtered list to it. The fragment's fields are read and
 * written directly, so its binding must already be set when the body runs.
 */
package app.chat;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;

import app.binding.ChatBinding;
import app.chat2.AttendeeSearchAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that shows attendee search results, leaving out the current attendee.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.chat.ChatDetailFragment$showAttendeeSearchData$1", f = "ChatDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatAttendeeSearchCoroutine
        extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> attendees;
    public final ChatDetailFragment chatDetailFragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given completion and runs its body at once; the body
        // has no suspension points, so invoke always returns Unit.
        ChatAttendeeSearchCoroutine coroutine = (ChatAttendeeSearchCoroutine) (Object) this.create((nq.d0_2) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public ChatAttendeeSearchCoroutine(List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> attendees,
                                              ChatDetailFragment fragment,
                                              kotlin.coroutines.Continuation<? super ChatAttendeeSearchCoroutine> completion) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.attendees = attendees;
        this.chatDetailFragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ChatAttendeeSearchCoroutine(attendees, this.chatDetailFragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any UI work is done.
        kotlin.ResultKt.throwOnFailure(result);

        final ChatDetailFragment thisChatDetailFragment = this.chatDetailFragment;
        final Iterable attendees = this.attendees;
        Collection filteredList = new ArrayList();
        Iterator iterator = attendees.iterator();
        while (iterator.hasNext()) {
            Object curItem = iterator.next();
            // A null-safe comparison: for attendees [A, B, M] where myAttendeeId equals M's id,
            // filteredList becomes [A, B]; when myAttendeeId is null, only profiles with a null id
            // are dropped.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) curItem).getAttendeeId(), thisChatDetailFragment.myAttendeeId)) {
                filteredList.add(curItem);
            }
        }

        ChatDetailFragment adapterOwner = this.chatDetailFragment;
        // The adapter is created only once and then reused by later searches.
        if (adapterOwner.chatListener == null) {
            adapterOwner.chatListener = new AttendeeSearchAdapter(new BindingUpdater(adapterOwner, 0));
        }

        ChatDetailFragment bindingOwner = this.chatDetailFragment;
        final ChatBinding chatBinder = bindingOwner.binding;
        // An unset binding throws the Kotlin uninitialized-property exception, so the following
        // throw null is never reached.
        if (chatBinder == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chatBinder.RV.setAdapter(bindingOwner.chatListener);

        AttendeeSearchAdapter adapter = this.chatDetailFragment.chatListener;
        if (adapter != null) {
            // A new immutable copy is submitted, so later changes to filteredList do not reach the
            // adapter.
            adapter.submitList(kotlin.collections.CollectionsKt.toList(filteredList));
        }

        return kotlin.Unit.INSTANCE;
    }
}
