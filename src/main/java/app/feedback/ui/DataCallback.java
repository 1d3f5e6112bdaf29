/*
 * An observer callback for a SelritoBaseFragment, branching on kind. Kind 0 renders a new
 * conference list in AllConferencesFragment. It syncs the search header with the view model and
 * stops pull-to-refresh, enabling or disabling it by load state. It then switches between the list
 * and an empty-state scroll view, and sets a title that may show a count. Non-empty lists go to
 * ConferenceListUpdateCoroutine, and 400 ms later ActionRunnable kind 0 scrolls to the top. Any
 * other kind takes appointment ids from SubmittedFeedbackFragment and observes those appointments
 * in the repository database, passing results to ActionFunction1 kind 2.
 */
package app.feedback.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import app.conference.list.ConferenceListViewModel;
import com.xomodigital.selrito.R;

import app.base.SelritoBaseFragment;
import app.binding.ConferenceListBindingBase;
import app.feedback.fragment.SubmittedFeedbackFragment;
import app.ads.ActionFunction1;
import feedback.FeedbackRepository;
import app.feedback.FeedbackViewModel;
import app.util2.AppUtilsKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DataCallback implements Function1 {
    public final int kind;
    public final SelritoBaseFragment owner;

    public DataCallback(SelritoBaseFragment selritoBaseFragment, int kind) {
        this.kind = kind;
        this.owner = selritoBaseFragment;
    }

    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                AllConferencesFragment allConferencesFragment = (AllConferencesFragment) this.owner;
                // The list may be null; null and empty lists both lead to the empty state.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
                // The binding is read again and checked before each view update. If it is unset at
                // any point, invoke throws UninitializedPropertyAccessException, and the remaining
                // updates and the delayed scroll are skipped.
                ConferenceListBindingBase binding = allConferencesFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.navigationFullDiv.setSearchTerm(allConferencesFragment.getViewModel().searchText);
                ConferenceListBindingBase binding2 = allConferencesFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setApplied receives the view model's integer loadState as it is.
                binding2.navigationFullDiv.setApplied(allConferencesFragment.getViewModel().loadState);
                ConferenceListBindingBase binding3 = allConferencesFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.swipeRefreshLayout.setRefreshing(false);
                ConferenceListBindingBase binding4 = allConferencesFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is always stopped first. Pull-to-refresh is then enabled only when
                // loadState is -1; any other state leaves it disabled.
                binding4.swipeRefreshLayout.setEnabled(allConferencesFragment.getViewModel().loadState == -1);
                // showCount works as a 0/1 flag: 1 means the title shows a count instead of the
                // generic all-conferences label.
                int showCount = 0;
                // Empty state: the title reads the no-conferences string, the list and loader are
                // hidden, and the scroll view is shown.
                if (list == null || list.isEmpty()) {
                    ConferenceListBindingBase binding5 = allConferencesFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding5.navigationFullDiv.getBinding().titleText;
                    Context context = allConferencesFragment.getContext();
                    // When the fragment has no Context, the text is set to null, which leaves the
                    // title empty.
                    textView.setText(context != null ? AppUtilsKt.getLocalizedString(context, R.string.no_conferences) : null);
                    ConferenceListBindingBase binding6 = allConferencesFragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.recyclerView.setVisibility(View.GONE);
                    ConferenceListBindingBase binding7 = allConferencesFragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.loader.setVisibility(View.GONE);
                    ConferenceListBindingBase binding8 = allConferencesFragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.scrollView.setVisibility(View.VISIBLE);
                } else {
                    ConferenceListBindingBase binding9 = allConferencesFragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding9.navigationFullDiv.getBinding().titleText;
                    ConferenceListViewModel viewModel = allConferencesFragment.getViewModel();
                    // A count is shown when the search text is not blank or the view model reports
                    // fullyLoaded. Whitespace-only search text counts as blank, so it falls back
                    // to the all-conferences label unless the list is fully loaded.
                    if (!kotlin.text.StringsKt.isBlank(viewModel.searchText) || viewModel.fullyLoaded) {
                        showCount = 1;
                    }
                    if (showCount == 0) {
                        Context context = allConferencesFragment.getContext();
                        textView.setText(context != null ? AppUtilsKt.getLocalizedString(context, R.string.all_conferences) : null);
                    } else {
                        ConferenceListViewModel viewModel2 = allConferencesFragment.getViewModel();
                        // The number comes from pendingLoads, not from list.size(). Exactly 1 uses
                        // the singular string. Any other value, including 0, is written as the
                        // number, a space and the plural string; for example, 12 gives "12 "
                        // followed by the localized word.
                        if (viewModel2.pendingLoads != 1) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(allConferencesFragment.getViewModel().pendingLoads);
                            builder.append(' ');
                            Context context = allConferencesFragment.getContext();
                            builder.append(context != null ? AppUtilsKt.getLocalizedString(context, R.string.conferences) : null);
                            textView.setText(builder.toString());
                        } else {
                            Context context = allConferencesFragment.getContext();
                            textView.setText(context != null ? AppUtilsKt.getLocalizedString(context, R.string.one_conference) : null);
                        }
                    }
                    ConferenceListBindingBase binding10 = allConferencesFragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The non-empty state mirrors the empty one: the list is visible, and the
                    // loader and scroll view are hidden.
                    binding10.recyclerView.setVisibility(View.VISIBLE);
                    ConferenceListBindingBase binding11 = allConferencesFragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.loader.setVisibility(View.GONE);
                    ConferenceListBindingBase binding12 = allConferencesFragment.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.scrollView.setVisibility(View.GONE);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The received list is handed to ConferenceListUpdateCoroutine in a new
                    // main-dispatcher scope; launch returns without waiting, so the update
                    // finishes after invoke has returned.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AllConferencesFragment.ConferenceListUpdateCoroutine(allConferencesFragment, list, null));
                }
                // This runs for non-empty and empty lists alike. After 400 ms on the main looper,
                // the list scrolls to position 0 and the app bar expands. Each invoke queues its
                // own delayed runnable, so two calls within 400 ms scroll twice.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(allConferencesFragment, 0), 400);
                return Unit.INSTANCE;
            default:
                SubmittedFeedbackFragment submittedFeedbackFragment = (SubmittedFeedbackFragment) this.owner;
                List appointmentIds = (List) value;
                Intrinsics.checkNotNullParameter(submittedFeedbackFragment, "this$0");
                FeedbackViewModel feedbackViewModel = submittedFeedbackFragment.getViewModel();
                // A null id list throws NullPointerException here, before any query is built.
                Intrinsics.checkNotNull(appointmentIds);
                FeedbackRepository feedbackRepository = feedbackViewModel.getRepository();
                // Each invoke builds a new LiveData query for exactly these ids and observes it
                // with the view's lifecycle owner, so the observer is removed when that lifecycle
                // is destroyed.
                LiveData data = feedbackRepository.database.appointmentDao().observeAppointmentsByIds(appointmentIds);
                LifecycleOwner viewLifecycleOwner = submittedFeedbackFragment.getViewLifecycleOwner();
                // The results go to ActionFunction1 kind 2, wrapped in LiveDataObserver so they
                // can be passed to LiveData.observe.
                ActionFunction1 observerAction = new ActionFunction1(submittedFeedbackFragment, 2);
                data.observe(viewLifecycleOwner, new com.selrito.conferencenavigator.modules.globalsearch.LiveDataObserver(observerAction));
                return Unit.INSTANCE;
        }
    }
}
