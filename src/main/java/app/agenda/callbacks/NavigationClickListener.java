/*
 * Handles clicks for two fragments, chosen by the id given at construction. Id 0 casts the
 * fragment to SessionDetailsFragment and calls startStream(false). Any other id casts it to
 * ConferenceDetailsFragment and moves its view pager back one page. Both branches wrap the action
 * in the Dynatrace click ENTER and EXIT calls, with EXIT in a finally block.
 */
package app.agenda.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.base.SelritoBaseFragment;
import app.binding.ConferenceBaseBinding;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import app.conference.details.ConferenceDetailsFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int id;

    /**
     * Must be the subclass that the id expects, or the cast in onClick throws ClassCastException.
     */
    public final SelritoBaseFragment fragment;

    public NavigationClickListener(SelritoBaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SelritoBaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) baseFragment;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    sessionDetailsFragment.startStream(false);
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            default:
                ConferenceDetailsFragment conferenceDetailsFragment = (ConferenceDetailsFragment) baseFragment;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    int currentItem = 0;
                    ConferenceBaseBinding conferenceBinding = conferenceDetailsFragment.binding;
                    // A binding that was never set ends the click with an uninitialized-property
                    // exception, and the finally block still reports EXIT.
                    if (conferenceBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = conferenceBinding.viewPager;
                    if (viewPager != null) {
                        currentItem = viewPager.getCurrentItem();
                    }
                    // A missing view pager leaves currentItem at 0, so nothing moves. On page 2
                    // the pager is set to page 1, and on page 0 it stays where it is.
                    if (currentItem > 0) {
                        ConferenceBaseBinding conferenceBinding1 = conferenceDetailsFragment.binding;
                        if (conferenceBinding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 viewPager1 = conferenceBinding1.viewPager;
                        if (viewPager1 != null) {
                            currentItem--;
                            // setCurrentItem with one argument scrolls smoothly to the new page.
                            viewPager1.setCurrentItem(currentItem);
                        }
                    }
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
