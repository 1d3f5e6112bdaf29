/*
 * FileManager callback for one document download, holding all the fields needed to describe the
 * document in either outcome. On success it sends the view model a DownloadDocument marked with
 * the file source and the asset data's source. It then posts a transactional analytics event whose
 * type depends on whether the document came from an exhibitor or a session. On error it sends a
 * DownloadDocument with the cache source and the error code, then logs the failure through the app
 * context.
 */
package app.home;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.AssetsApiResponse;

import app.common.ErrorLogger;
import app.common.FileManager;
import app.util2.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

// Reports document download results and posts download analytics on success
public final class DocumentDownloadCallback implements FileManager.Callback {
    public final BaseViewModel owner;
    public final String assetId;
    public final long conferenceId;
    public final String title;
    public final String subtitle;
    public final String downloadUrl;
    public final AssetsApiResponse.AssetsData assetsData;
    public final boolean isExhibitor;
    public final String conferenceCode;
    public final String sessionCode;
    public final Context appContext;

    public DocumentDownloadCallback(BaseViewModel owner, String assetId, long conferenceId,
                                    String title, String subtitle, String downloadUrl, AssetsApiResponse.AssetsData assetsData,
                                    boolean isExhibitor, String conferenceCode, String sessionCode, Context appContext) {
        this.owner = owner;
        this.assetId = assetId;
        this.conferenceId = conferenceId;
        this.title = title;
        this.subtitle = subtitle;
        this.downloadUrl = downloadUrl;
        this.assetsData = assetsData;
        this.isExhibitor = isExhibitor;
        this.conferenceCode = conferenceCode;
        this.sessionCode = sessionCode;
        this.appContext = appContext;
    }

    @Override
    public final void onSuccess(String file) {
        // The file argument is not used; the document is built from captured fields. The slot that
        // onError fills with the error code is null here.
        owner.sendDownloadResponse(new BaseViewModel.DownloadDocument(assetId, conferenceId, BaseViewModel.DownloadSource.FileSource.INSTANCE, null, title, subtitle, downloadUrl, assetsData.getSource()));
        BaseViewModel baseViewModel = owner;
        // isExhibitor picks the event: true gives the exhibitor-detail download and false the
        // session-detail download.
        AnalyticsEvent event = isExhibitor ? AnalyticsEvent.DOCUMENT_DOWNLOAD_EXHIBITOR_DETAIL : AnalyticsEvent.DOCUMENT_DOWNLOAD_SESSION_DETAIL;
        String conferenceCode = this.conferenceCode;
        String sessionCode = this.sessionCode;
        long conferenceId = this.conferenceId;
        String downloadUrl = this.downloadUrl;
        // A null download URL is sent to analytics as an empty string.
        baseViewModel.postTransactionalAnalytics(event, conferenceCode, sessionCode, conferenceId, downloadUrl == null ? "" : downloadUrl, false, null);
    }

    @Override
    public final void onError(String errorId, String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // An error is reported with the cache source and the error code; 256 is passed as the
        // final argument (the mask leaves documentUrl at its default, "").
        owner.sendDownloadResponse(new BaseViewModel.DownloadDocument(this.assetId, this.conferenceId, BaseViewModel.DownloadSource.CacheSource.INSTANCE, errorCode, this.title, this.subtitle, this.downloadUrl, ""));
        // Logging happens after the view model has been told. It uses the asset data's source and
        // both error values.
        ErrorLogger.reportError(this.appContext, this.assetsData.getSource(), errorId, errorCode);
    }
}
