/*
 * Runs one of two deferred navigation steps, chosen by the variant number. Variant 0 scrolls the
 * agenda list to a given event, but only while that fragment is visible. Any other variant applies
 * a deeplink action to the conference details screen. It drops the first character, lowercases the
 * rest and compares it in turn with the lowercased localized titles for agenda, speakers, bravano
 * and feedback. It then moves the view pager to the matching section and clears deeplinkAction.
 */
package app.agenda;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Locale;

import app.base.SelritoBaseFragment;
import app.binding.ConferenceBaseBinding;
import app.conference.details.ConferenceDetailsFragment;
import app.util2.AppUtilsKt;
import network.shared.AgendaEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TabNavigationRunnable implements Runnable {
    /**
     * 0 selects the agenda scroll; every other value treats fragment as a
     * ConferenceDetailsFragment and argument as a String.
     */
    public final int variant;
    public final SelritoBaseFragment fragment;
    public final Object argument;

    public TabNavigationRunnable(SelritoBaseFragment selritoBaseFragment, Object obj, int i) {
        this.variant = i;
        this.fragment = selritoBaseFragment;
        this.argument = obj;
    }

    @Override
    public final void run() {
        // Shared by all branches; it stays null unless an activity is available when the matched
        // tab's title is looked up.
        String title = null;
        switch (this.variant) {
            case 0: {
                AgendaListFragment agendaListFragment = (AgendaListFragment) this.fragment;
                // argument is cast to AgendaEvent here, so variant 0 must be built with an event.
                AgendaEvent agendaEvent = (AgendaEvent) this.argument;
                // A hidden fragment skips the scroll, and the event is not kept for later.
                if (agendaListFragment.isVisible()) {
                    agendaListFragment.scrollToAgendaItem(agendaEvent);
                }
                return;
            }
            default: {
                // fragment is cast to ConferenceDetailsFragment, so this runnable must be built
                // with that fragment for non-zero variants.
                ConferenceDetailsFragment conferenceDetailsFragment = (ConferenceDetailsFragment) this.fragment;
                String deeplinkAction = (String) this.argument;
                Intrinsics.checkNotNullParameter(conferenceDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(deeplinkAction, "$deeplinkAction");
                // With no binding nothing happens, and deeplinkAction is left as it was, so the
                // action is not consumed.
                if (conferenceDetailsFragment.binding != null) {
                    // Drop the leading character of the deeplink action and match it against the tab titles
                    String tabName = deeplinkAction.subSequence(1, deeplinkAction.length()).toString();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    // The input and each tab title are lowercased with the same default locale, so
                    // the match ignores case.
                    String lowerCase = tabName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    FragmentActivity activity = conferenceDetailsFragment.getActivity();
                    // titleRes tracks the string resource of the tab being tried, and the matched
                    // branch reloads that title for the pager lookup.
                    int titleRes = R.string.agenda;
                    String agendaTitle;
                    if (activity != null) {
                        String localizedString = AppUtilsKt.getLocalizedString(activity, R.string.agenda);
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                        // Example: if the localized agenda string were "Agenda", it becomes
                        // "agenda" and matches an input whose lowercased text is "agenda".
                        agendaTitle = localizedString.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(agendaTitle, "toLowerCase(...)");
                    } else {
                        // Without an activity the title is null. The lowercased input is never
                        // null, so the comparison fails and the next tab is tried.
                        agendaTitle = null;
                    }
                    ViewPager2 viewPager2;
                    ArrayList sectionTitles;
                    FragmentActivity currentActivity;
                    // Tabs are tried in order: agenda, speakers, bravano, feedback. The first
                    // match wins.
                    if (Intrinsics.areEqual(lowerCase, agendaTitle)) {
                        ConferenceBaseBinding conferenceBaseBinding = conferenceDetailsFragment.binding;
                        if (conferenceBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        viewPager2 = conferenceBaseBinding.viewPager;
                        if (viewPager2 != null) {
                            sectionTitles = conferenceDetailsFragment.sectionTitles;
                            currentActivity = conferenceDetailsFragment.getActivity();
                            if (currentActivity != null) {
                                title = AppUtilsKt.getLocalizedString(currentActivity, titleRes);
                            }
                            // checkNotNull throws if the activity went away between the comparison
                            // and this lookup.
                            Intrinsics.checkNotNull(title);
                            // The pager index is the position of the localized title, not its
                            // lowercased form, in sectionTitles; indexOf gives -1 when the list
                            // lacks it.
                            viewPager2.setCurrentItem(sectionTitles.indexOf(title));
                        }
                    } else {
                        FragmentActivity activity2 = conferenceDetailsFragment.getActivity();
                        // Reaching here means the agenda title did not match, so the same check is
                        // repeated with the speakers string.
                        titleRes = R.string.speakers;
                        String speakersTitle;
                        if (activity2 != null) {
                            String localizedString2 = AppUtilsKt.getLocalizedString(activity2, R.string.speakers);
                            Locale locale3 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                            speakersTitle = localizedString2.toLowerCase(locale3);
                            Intrinsics.checkNotNullExpressionValue(speakersTitle, "toLowerCase(...)");
                        } else {
                            speakersTitle = null;
                        }
                        // A match here moves the pager to the speakers section, using the same
                        // title lookup as for agenda.
                        if (Intrinsics.areEqual(lowerCase, speakersTitle)) {
                            ConferenceBaseBinding conferenceBaseBinding2 = conferenceDetailsFragment.binding;
                            if (conferenceBaseBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            viewPager2 = conferenceBaseBinding2.viewPager;
                            if (viewPager2 != null) {
                                sectionTitles = conferenceDetailsFragment.sectionTitles;
                                currentActivity = conferenceDetailsFragment.getActivity();
                                if (currentActivity != null) {
                                    title = AppUtilsKt.getLocalizedString(currentActivity, titleRes);
                                }
                                Intrinsics.checkNotNull(title);
                                viewPager2.setCurrentItem(sectionTitles.indexOf(title));
                            }
                        } else {
                            FragmentActivity activity3 = conferenceDetailsFragment.getActivity();
                            // Third candidate, tried only after agenda and speakers failed.
                            titleRes = R.string.bravano;
                            String bravanoTitle;
                            if (activity3 != null) {
                                String localizedString3 = AppUtilsKt.getLocalizedString(activity3, R.string.bravano);
                                Locale locale4 = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                                bravanoTitle = localizedString3.toLowerCase(locale4);
                                Intrinsics.checkNotNullExpressionValue(bravanoTitle, "toLowerCase(...)");
                            } else {
                                bravanoTitle = null;
                            }
                            // Same lookup, applied to the bravano section.
                            if (Intrinsics.areEqual(lowerCase, bravanoTitle)) {
                                ConferenceBaseBinding conferenceBaseBinding3 = conferenceDetailsFragment.binding;
                                if (conferenceBaseBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                viewPager2 = conferenceBaseBinding3.viewPager;
                                if (viewPager2 != null) {
                                    sectionTitles = conferenceDetailsFragment.sectionTitles;
                                    currentActivity = conferenceDetailsFragment.getActivity();
                                    if (currentActivity != null) {
                                        title = AppUtilsKt.getLocalizedString(currentActivity, titleRes);
                                    }
                                    Intrinsics.checkNotNull(title);
                                    viewPager2.setCurrentItem(sectionTitles.indexOf(title));
                                }
                            } else {
                                FragmentActivity activity4 = conferenceDetailsFragment.getActivity();
                                // Last candidate; if feedback also fails to match, the pager is
                                // left where it is.
                                titleRes = R.string.feedback;
                                String feedbackTitle;
                                if (activity4 != null) {
                                    String localizedString4 = AppUtilsKt.getLocalizedString(activity4, R.string.feedback);
                                    Locale locale5 = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale5, "getDefault(...)");
                                    feedbackTitle = localizedString4.toLowerCase(locale5);
                                    Intrinsics.checkNotNullExpressionValue(feedbackTitle, "toLowerCase(...)");
                                } else {
                                    feedbackTitle = null;
                                }
                                if (Intrinsics.areEqual(lowerCase, feedbackTitle)) {
                                    ConferenceBaseBinding conferenceBaseBinding4 = conferenceDetailsFragment.binding;
                                    if (conferenceBaseBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    viewPager2 = conferenceBaseBinding4.viewPager;
                                    if (viewPager2 != null) {
                                        sectionTitles = conferenceDetailsFragment.sectionTitles;
                                        currentActivity = conferenceDetailsFragment.getActivity();
                                        if (currentActivity != null) {
                                            title = AppUtilsKt.getLocalizedString(currentActivity, titleRes);
                                        }
                                        Intrinsics.checkNotNull(title);
                                        viewPager2.setCurrentItem(sectionTitles.indexOf(title));
                                    }
                                }
                            }
                        }
                    }
                    // The action is reset to an empty string whether or not a tab matched.
                    conferenceDetailsFragment.deeplinkAction = "";
                }
                return;
            }
        }
    }
}
