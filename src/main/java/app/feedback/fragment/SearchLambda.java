/*
 * One Function1 class that serves two unrelated callbacks, selected by caseId. Case 0 captures a
 * SubmittedFeedbackFragment and starts observing feedback data when it receives a true loaded flag
 * while the fragment is attached. Every other caseId captures a ProfileViewModel and turns a
 * search string into LiveData. A blank string gives an empty list; anything else runs an attendee
 * search through the profile DAO with lastAttendeeId, a LIKE pattern and the non-blank keys of
 * ChatRegistry.stringCache. captured and the argument must match the case, or the casts throw.
 */
package app.feedback.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chat.ChatRegistry;

import kotlin.Unit;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.profile.ProfileRepository;
import app.profile.ProfileViewModel;

public final class SearchLambda implements kotlin.jvm.functions.Function1 {
    public final Object captured;
    public final int caseId;

    public SearchLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        LiveData data;
        switch (caseId) {
            case 0:
                SubmittedFeedbackFragment fragment = (SubmittedFeedbackFragment)captured;
                // A null argument throws on unboxing, before the context check.
                boolean loaded = (boolean)p1;
                // A detached fragment ignores the result.
                if (fragment.getContext() == null) {
                    return Unit.INSTANCE;
                }

                if (loaded) {
                    SubmittedFeedbackFragment.Companion companion = SubmittedFeedbackFragment.Companion;
                    // Each true value calls observeFeedbackData again, so repeated true results
                    // repeat the call.
                    fragment.observeFeedbackData();
                }

                return Unit.INSTANCE;
            case 1:
            default:
                final ProfileViewModel viewModel = (ProfileViewModel)captured;
                String query = (String)p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null query throws here instead of being treated as blank.
                kotlin.jvm.internal.Intrinsics.checkNotNull(query);
                // A blank query returns an empty list without touching the database.
                if (kotlin.text.StringsKt.isBlank(query)) {
                    MutableLiveData emptyResult = new MutableLiveData<>(Collections.emptyList());
                    return emptyResult;
                } else {
                    // The trimmed text feeds the pattern, so " ann " and "ann" produce the same
                    // search.
                    query = kotlin.text.StringsKt.trim(query).toString();
                    ProfileRepository repository = viewModel.repository;
                    long lastAttendeeId = viewModel.lastAttendeeId;
                    // Trimmed query wrapped in % for a substring LIKE match, e.g. "ann" becomes
                    // "%ann%".
                    String searchTerm = "%" + query + "%";
                    ChatRegistry registry = ChatRegistry.instance;
                    // The keys come from the shared static cache at the moment of the search; the
                    // loop copies the non-blank ones into a new list.
                    Iterable keySet = ((AbstractMap)ChatRegistry.stringCache).keySet();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                    Iterable filterSource = keySet;
                    Collection destination = (Collection)(new ArrayList());
                    Iterator iterator = filterSource.iterator();
                    Object element;
                    Object candidate;

                    // keep only the non-blank keys
                    while(iterator.hasNext()) {
                        element = iterator.next();
                        candidate = element;
                        String key = (String)candidate;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(key);
                        // Blank cache keys are skipped so they are not passed to the search.
                        if (!kotlin.text.StringsKt.isBlank(key)) {
                            destination.add(element);
                        }
                    }

                    List keys = (List)destination;
                    // The DAO gets lastAttendeeId, the pattern and the filtered key list. The list
                    // is a fresh ArrayList, so later changes to the cache do not alter it.
                    data = repository.database.profileDao().searchAttendees(lastAttendeeId, searchTerm, keys);
                }
                break;
        }

        // Reached only from the search branch, because case 0 returns earlier.
        return data;
    }

}
