/*
 * Implements a Kotlin Function1 so it can be passed where an observer lambda is expected, and the
 * argument type depends on kind: a possibly null DownloadDocument for 0, a non-null Long
 * otherwise. For documents, the source decides the path. Every source first refreshes progress, a
 * file source then opens the finished file at most once per latch, and a cache source turns its
 * error code into one of two dialogs. The host fragment's sessionId, conferenceId and isRefreshing
 * are read and written directly, so they are state shared with that fragment.
 */
package app.agenda.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.base.SelritoBaseFragment;
import app.base.ConfiguredAction;
import app.home.BaseViewModel;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.notes.NotesSpeakerListFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 reacts to document download updates on a SessionDetailsFragment; any other kind opens
 * specialist details from a NotesSpeakerListFragment given a Long id.
 */
public final class AppointmentResultHandler implements Function1<Object, Unit> {
    // Selects which callback body runs.
    public final int kind;
    /**
     * Cast to SessionDetailsFragment or NotesSpeakerListFragment according to kind.
     */
    public final SelritoBaseFragment host;

    public AppointmentResultHandler(SelritoBaseFragment host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) this.host;
            BaseViewModel.DownloadDocument downloadDocument = (BaseViewModel.DownloadDocument) obj;
            // A null update is ignored and Unit is returned with no progress change.
            if (downloadDocument != null) {
                BaseViewModel.DownloadSource downloadSource = downloadDocument.getSource();
                // A URL source only refreshes progress; no file is opened until a file-source
                // update arrives.
                if (downloadSource instanceof BaseViewModel.DownloadSource.UrlSource) {
                    sessionDetailsFragment.updateDocumentProgress(downloadDocument);
                } else if (Intrinsics.areEqual(downloadSource, BaseViewModel.DownloadSource.FileSource.INSTANCE)) {
                    sessionDetailsFragment.updateDocumentProgress(downloadDocument);
                    // The path is built from the fragment's sessionId but the document's own
                    // conferenceId, then checked on disk against the fragment's conferenceId.
                    String documentFullPath = DateFormatter.getDocumentPath(sessionDetailsFragment.sessionId, downloadDocument.getConferenceId(), downloadDocument.getDocumentExtn());
                    // isRefreshing works as a one-shot latch: the first file update that finds the
                    // file on disk sets it and starts the open, and later file updates skip it;
                    // nothing in this handler clears it.
                    if (sessionDetailsFragment.isAssetDownloaded(documentFullPath, sessionDetailsFragment.conferenceId) && !sessionDetailsFragment.isRefreshing) {
                        sessionDetailsFragment.isRefreshing = true;
                        sessionDetailsFragment.startDocumentDownload(DateFormatter.resolveDocumentUri(sessionDetailsFragment.getContext(), documentFullPath, sessionDetailsFragment.conferenceId), documentFullPath, true, downloadDocument.getDocumentName());
                    }
                } else if (Intrinsics.areEqual(downloadSource, BaseViewModel.DownloadSource.CacheSource.INSTANCE)) {
                    sessionDetailsFragment.updateDocumentProgress(downloadDocument);
                    // A missing error becomes "-1", so only an explicit "401" takes the retry
                    // dialog; for example, a null error becomes "-1" and gets the plain error
                    // message.
                    String httpCode = downloadDocument.getError();
                    if (httpCode == null) {
                        httpCode = "-1";
                    }
                    if (Intrinsics.areEqual(httpCode, "401")) {
                        Context context = sessionDetailsFragment.getContext();
                        // With no context, a 401 shows nothing at all, unlike other errors, which
                        // still show with empty strings.
                        if (context != null) {
                            String localizedString = AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.common_error);
                            // The dialog's retry action is DeferredLaunchAction kind 0, which
                            // calls retryDownload with this same document.
                            DeferredLaunchAction deferredLaunchAction = new DeferredLaunchAction(sessionDetailsFragment, downloadDocument, 0);
                            sessionDetailsFragment.showErrorDialog(localizedString, deferredLaunchAction, ConfiguredAction.EMPTY_ACTION, true);
                        }
                    } else {
                        Context context = sessionDetailsFragment.getContext();
                        // A missing context gives an empty message and title instead of skipping
                        // the error.
                        String localizedString2 = context == null ? "" : AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.common_error);
                        Context context2 = sessionDetailsFragment.getContext();
                        sessionDetailsFragment.showError(localizedString2, context2 != null ? AppUtilsKt.getLocalizedString(context2, com.xomodigital.selrito.R.string.alert) : "", false, false);
                    }
                } else {
                    // A source that is none of the three checked cases throws here, so a new
                    // DownloadSource subtype needs its own branch above.
                    throw new NoWhenBranchMatchedException();
                }
            }
            return Unit.INSTANCE;
        } else {
            NotesSpeakerListFragment notesListFragment = (NotesSpeakerListFragment) this.host;
            // Unboxing means a null argument throws NullPointerException here.
            long specialistId = ((Long) obj).longValue();
            Intrinsics.checkNotNullParameter(notesListFragment, "this$0");
            FragmentActivity activity = notesListFragment.getActivity();
            // Without an attached activity the tap is dropped without feedback.
            if (activity != null) {
                notesListFragment.startActivity(SpecialistDetailsActivity.companion.createIntent(activity, specialistId, notesListFragment.conferenceId, notesListFragment.conferenceCode));
            }
            return Unit.INSTANCE;
        }
    }
}
