package app.exhibitor.listeners;

import android.content.Context;

import app.base.SelritoBaseFragment;
import app.home.BaseViewModel;
import app.util2.AnalyticsEvent;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import com.xomodigital.selrito.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for an exhibitor document: unpaid status wins over access, then a cached file,
 * then a download.
 */
public final class DocumentClickHandler implements Function1 {
    public final ExhibitorDetailsFragment fragment;
    public final boolean hasAccess;
    public final boolean isUnpaid;

    public DocumentClickHandler(ExhibitorDetailsFragment exhibitorDetailsFragment, boolean z, boolean z2) {
        this.fragment = exhibitorDetailsFragment;
        this.hasAccess = z;
        this.isUnpaid = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        ExhibitorDetailsFragment exhibitorDetailsFragment = this.fragment;
        boolean hasAccess = this.hasAccess;
        boolean isUnpaid = this.isUnpaid;
        final Asset asset = (Asset) obj;
        if (isUnpaid) {
            Context context = exhibitorDetailsFragment.getContext();
            if (context != null) {
                exhibitorDetailsFragment.showErrorDialog(AppUtilsKt.getLocalizedString(context, R.string.unpaid_status_document_access), app.chat.ExhibitorNoOpAction2.EXHIBITOR, app.chat.ExhibitorNoOpAction2.PLAIN, false);
            }
        } else if (hasAccess) {
            // The cache path comes from exhibitor id, asset id and extension; a file already
            // present is opened with no network check.
            final String filePath = DateFormatter.buildFilePath(exhibitorDetailsFragment.exhibitorId, asset.getId(), asset.getExtn());
            if (exhibitorDetailsFragment.fileExists(filePath, exhibitorDetailsFragment.conferenceId)) {
                exhibitorDetailsFragment.viewDocument(DateFormatter.getFileUri(exhibitorDetailsFragment.getContext(), filePath, exhibitorDetailsFragment.conferenceId));
            } else {
                Context context2 = exhibitorDetailsFragment.getContext();
                if (context2 != null) {
                    if (AppUtilsKt.isNetworkAvailable(context2)) {
                        // Downloads only when online; without a context the click does nothing
                        // here.
                        exhibitorDetailsFragment.getViewModel().downloadDocument(exhibitorDetailsFragment.getContext(), asset.getId(), exhibitorDetailsFragment.conferenceId, exhibitorDetailsFragment.exhibitorId, "", "", asset.getExtn(), asset.getFilename(), true);
                    } else {
                        exhibitorDetailsFragment.showErrorDialog(AppUtilsKt.getLocalizedString(context2, R.string.currently_off_line), app.chat.ExhibitorNoOpAction2.EXHIBITOR, app.chat.ExhibitorNoOpAction2.PLAIN, true);
                    }
                }
            }
        } else {
            // No access: with no context both message and title fall back to empty strings.
            Context context3 = exhibitorDetailsFragment.getContext();
            String message = context3 != null ? AppUtilsKt.getLocalizedString(context3, R.string.doc_not_available_for_user) : "";
            Context context4 = exhibitorDetailsFragment.getContext();
            exhibitorDetailsFragment.showMessage(message, null, null, true);
        }
        ExhibitorViewModel viewModel = exhibitorDetailsFragment.getViewModel();
        String conferenceCode = exhibitorDetailsFragment.conferenceCode;
        // asset is dereferenced elsewhere without a check, so -1 is only reached in theory.
        long assetId = asset != null ? asset.getId() : -1L;
        String filename = asset.getFilename();
        // Analytics is posted on every path, including unpaid and denied clicks.
        viewModel.postTransactionalAnalytics(AnalyticsEvent.DOCUMENT_CLICK_EXHIBITOR_DETAIL, conferenceCode, "", assetId, filename == null ? "" : filename, true, null);
        return Unit.INSTANCE;
    }
}
