package app.exhibitor.listeners;

import app.home.BaseViewModel;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry of a failed exhibitor document download (the error dialog of app/agenda/ViewStateCallback
 * case 1): downloads the same document again, as DocumentClickHandler starts it.
 */
public final class ExhibitorDownloadAction implements Function0 {
    public final ExhibitorDetailsFragment fragment;
    public final BaseViewModel.DownloadDocument document;

    public ExhibitorDownloadAction(ExhibitorDetailsFragment fragment, BaseViewModel.DownloadDocument document) {
        this.fragment = fragment;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        // The download's conferenceId carries the document's asset id (BaseViewModel.downloadDocument).
        fragment.getViewModel().downloadDocument(fragment.getContext(), document.getConferenceId(), fragment.conferenceId, fragment.exhibitorId, "", "", document.getDocumentExtn(), document.getFileName(), true);
        return Unit.INSTANCE;
    }
}
