/*
 * Forwards a tap on the exhibitor details screen to the contact-us flow for one exhibitor.
 * Fragment, exhibitor and a shared Ref holder are captured at construction and passed unchanged to
 * MeetingButtonsCoroutine.openContactUs, with monitoring enter and exit callbacks around the call.
 */
package app.exhibitor.listeners;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

public final class ExhibitorSecondClickListener implements View.OnClickListener {
    /**
     * A mutable holder passed by reference, so a value the called flow stores in it is seen by
     * every other holder of the same Ref.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef callback;
    public final ExhibitorApiResponse.Exhibitor exhibitor;
    public final ExhibitorDetailsFragment fragment;

    public ExhibitorSecondClickListener(ExhibitorDetailsFragment exhibitorDetailsFragment, ExhibitorApiResponse.Exhibitor exhibitor, kotlin.jvm.internal.Ref.ObjectRef ref) {
        this.fragment = exhibitorDetailsFragment;
        this.exhibitor = exhibitor;
        this.callback = ref;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExhibitorDetailsFragment exhibitorDetailsFragment = this.fragment;
        ExhibitorApiResponse.Exhibitor exhibitor = this.exhibitor;
        kotlin.jvm.internal.Ref.ObjectRef ref = this.callback;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            ExhibitorDetailsFragment.MeetingButtonsCoroutine.openContactUs(exhibitorDetailsFragment, exhibitor, ref);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
