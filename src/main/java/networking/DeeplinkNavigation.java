/*
 * Runnable that picks the networking fragment's view-pager tab from a deeplink action string. It
 * does nothing once the fragment's binding is null.
 */
package networking;

import app.binding.TabsSimpleBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DeeplinkNavigation implements Runnable {
    public final NetworkingFragment owner;
    public final String action;

    public DeeplinkNavigation(NetworkingFragment owner2, String action2) {
        this.owner = owner2;
        this.action = action2;
    }

    @Override
    public final void run() {
        NetworkingFragment fragment = this.owner;
        String deeplinkAction = this.action;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkAction, "$deeplinkAction");
        if (fragment.binding != null) {
            // Matching is a case-sensitive substring search. With attendeeEnabled TRUE,
            // "/exhibitor/5" goes to tab 2, "/speaker" to tab 1, and "/attendee" or any other
            // action to tab 0. With attendeeEnabled false or null, "/exhibitor" falls past this
            // block to tab 1, and every other action goes to tab 0.
            if (StringsKt.contains(deeplinkAction, "/exhibitor", false)) {
                if (Intrinsics.areEqual(fragment.attendeeEnabled, Boolean.TRUE)) {
                    TabsSimpleBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.viewPager.setCurrentItem(2);
                    return;
                }
            } else if (StringsKt.contains(deeplinkAction, "/attendee", false) || !StringsKt.contains(deeplinkAction, "/speaker", false) || !Intrinsics.areEqual(fragment.attendeeEnabled, Boolean.TRUE)) {
                TabsSimpleBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.viewPager.setCurrentItem(0);
                return;
            }
            TabsSimpleBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.viewPager.setCurrentItem(1);
        }
    }
}
