/*
 * Zero-argument callback that holds a retry until invoked, as AppointmentResultHandler does
 * through showErrorDialog. Kind 0 retries a document download on a SessionDetailsFragment with the
 * stored document, and any other kind reruns the opt-in check on a ChatActivity. Owner and payload
 * are both cast per branch, so both must match the kind.
 */
package app.agenda.callbacks;

import app.home.BaseViewModel;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredLaunchAction implements Function0 {
    // Selects which callback body runs.
    public final int kind;
    public final Object owner;
    /**
     * Second captured value: the DownloadDocument for kind 0, a ChatActivity for other kinds.
     */
    public final Object payload;

    public DeferredLaunchAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) this.owner;
                BaseViewModel.DownloadDocument downloadDocument = (BaseViewModel.DownloadDocument) this.payload;
                sessionDetailsFragment.retryDownload(downloadDocument);
                return Unit.INSTANCE;
            default:
                ChatActivity chatActivity = (ChatActivity) this.owner;
                ChatActivity con = (ChatActivity) this.payload;
                ChatActivity.Launcher launcher = ChatActivity.Launcher;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(con, "$con");
                // The retry runs on the payload activity, while the owner is only null-checked.
                con.retryOptinCheck();
                return Unit.INSTANCE;
        }
    }
}
