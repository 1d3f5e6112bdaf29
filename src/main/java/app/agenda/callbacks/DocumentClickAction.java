/*
 * Decides what a tap on a session document does. An unpaid attendee only gets an error dialog.
 * Otherwise, a PDF whose availability rule is not yet met shows the date it becomes available. Any
 * other document is opened if already stored, downloaded with an analytics log if the device is
 * online, or answered with an offline dialog. Each tap, whatever branch it takes, ends with a
 * transactional analytics post for the asset.
 */
package app.agenda.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsBundleFactory;
import app.base.SelritoBaseFragment;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.home.BaseViewModel;
import app.util2.AppUtilsKt;
import app.util2.AvailabilityOption;
import app.util2.DateFormatter;
import app.util2.MaterialType;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.xomodigital.selrito.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles document/asset clicks: shows when the document becomes available,
 * opens a downloaded one or starts its download, and tracks the click.
 */
public final class DocumentClickAction implements Function1<Object, Object> {
    public final SessionDetailsFragment agendaFragment;
    public final AppointmentApiResponse.Appointment appointment;
    /**
     * Compared against AvailabilityOption values to decide which time gate, if any, applies to a
     * PDF.
     */
    public final String availability;
    /**
     * Timestamp text parsed with AppUtilsKt.parseTimestamp; it may be null, which turns off the
     * conference-date gate.
     */
    public final String conferenceDate;
    public final boolean isUnpaid;

    public DocumentClickAction(SessionDetailsFragment agendaFragment, AppointmentApiResponse.Appointment appointment,
                               String availability, String conferenceDate, boolean isUnpaid) {
        this.agendaFragment = agendaFragment;
        this.appointment = appointment;
        this.availability = availability;
        this.conferenceDate = conferenceDate;
        this.isUnpaid = isUnpaid;
    }

    @Override
    public Object invoke(Object o) {
        Asset asset = (Asset) o;
        // date and millis hold what a blocking gate shows; their defaults of empty text and -1
        // stay in place on every other path.
        String date = "";
        long millis = -1;

        // An unpaid attendee gets only the dialog, and only when the fragment has a context, but
        // still reaches the analytics post at the end.
        if (isUnpaid) {
            Context ctx = agendaFragment.getContext();
            if (ctx != null) {
                agendaFragment.showErrorDialog(
                        AppUtilsKt.getLocalizedString(ctx, R.string.unpaid_status_document_access),
                        ModuleRegistrar.REGISTER_AGENDA,
                        MultiResetLambda.FIRST, false);
            }
        } else {
            long aptTime = appointment.getAppointmentStart();
            long aptEnd = appointment.getAppointmentEnd();
            // Every gate compares the current time in UTC milliseconds with the appointment's
            // start and end, or with the conference timestamp.
            long cTime = AppUtilsKt.getCurrentTimeMillisUtc();
            // conferenceDate is parsed here only when present; an absent date leaves confTime at 0,
            // like adjTime below.
            long confTime = conferenceDate != null ? AppUtilsKt.parseTimestamp(conferenceDate).getTime() : 0;

            long adjTime = 0;
            if (conferenceDate != null) {
                Date cd = AppUtilsKt.parseTimestamp(conferenceDate);
                // The default zone's offset at that instant is added, so under a zone one hour
                // ahead of UTC, adjTime is the parsed time plus 3,600,000 ms.
                int offset = TimeZone.getDefault().getOffset(cd.getTime());
                adjTime = new Date(cd.getTime() + offset).getTime();
            }

            String adjDate = "";
            if (conferenceDate != null) {
                Date cd = AppUtilsKt.parseTimestamp(conferenceDate);
                int offset = TimeZone.getDefault().getOffset(cd.getTime());
                Date adjusted = new Date(cd.getTime() + offset);
                // The shifted time is formatted as yyyy-MM-dd in the default zone, and this text
                // is what the conference gate displays.
                adjDate = new SimpleDateFormat("yyyy-MM-dd").format(adjusted.getTime());
            }

            final int one = 1;
            boolean isPdf = (one == (DateFormatter.isPdfExtension(asset.getExtn()) ? one : 0));

            // Each gate needs a PDF, a current time before its deadline and a matching
            // availability value; a document that is not a PDF skips all three gates.
            boolean beforeStart = (one == (isPdf && cTime < aptTime &&
                    Objects.equals(AvailabilityOption.AVAILABLE_AT_THE_START_OF_THE_SESSION.getValue(), availability) ? one : 0));
            // This gate holds while the current time is before the appointment end, for documents
            // available at the end of the session.
            boolean afterStart = (one == (isPdf && cTime < aptEnd &&
                    Objects.equals(AvailabilityOption.AVAILABLE_AT_THE_END_OF_THE_SESSION.getValue(), availability) ? one : 0));
            // With no conference date, confTime is 0, so this gate stays false for any current
            // time after the epoch.
            boolean beforeConf = (one == (isPdf && cTime < confTime &&
                    Objects.equals(AvailabilityOption.AVAILABLE_AT_THE_END_OF_THE_CONFERENCE.getValue(), availability) ? one : 0));

            // Gates are checked in order and only the first that holds is shown; a
            // start-of-session PDF tapped before the start shows the formatted start date with the
            // start timestamp.
            if (beforeStart) {
                date = appointment.getStartDateFormatted();
                millis = appointment.getStartDateTimeLong();
                agendaFragment.showDocumentDate(date, millis);
            } else if (afterStart) {
                date = appointment.getStartDateFormatted();
                millis = appointment.getEndDateTimeLong();
                agendaFragment.showDocumentDate(date, millis);
            } else if (beforeConf) {
                date = adjDate;
                millis = adjTime;
                agendaFragment.showDocumentDate(date, millis);
            } else {
                // The local path is built from the session id, asset id and extension, and the
                // same path is used both for the stored-file check and for opening.
                String docPath = DateFormatter.getDocumentPath(
                        agendaFragment.sessionId, asset.getId(), asset.getExtn());
                boolean isDownloaded = agendaFragment.isAssetDownloaded(
                        docPath, agendaFragment.conferenceId);

                // Any extension that is not PDF is treated as audio, both for the click event here
                // and for the download below.
                if (isDownloaded) {
                    MaterialType matType = DateFormatter.isPdfExtension(asset.getExtn()) ? MaterialType.PDF : MaterialType.AUDIO;
                    agendaFragment.getViewModel().postAssetClickEvent(
                            agendaFragment.sessionId, agendaFragment.conferenceCode,
                            matType.getValue(), asset.getId(), "");
                    // A stored document first posts an asset click event; then a URL built from
                    // the context, path and conference id is handed to startDocumentDownload with
                    // false and an empty string.
                    String url = DateFormatter.buildDocumentUrl(
                            agendaFragment.getContext(), docPath, agendaFragment.conferenceId);
                    agendaFragment.startDocumentDownload(url, docPath, false, "");
                } else {
                    Context ctx = agendaFragment.getContext();
                    if (ctx != null) {
                        // Without a context nothing happens in this branch; an offline device gets
                        // the offline dialog instead of a download.
                        if (AppUtilsKt.isNetworkAvailable(ctx)) {
                            Asset downloadAsset = asset;
                            long assetId = downloadAsset.getId();
                            String name = downloadAsset.getFilename();
                            String atype = downloadAsset.getType();
                            long confId = agendaFragment.conferenceId;
                            String confCode = agendaFragment.conferenceCode;

                            // CNM logging
                            String code = confCode;
                            Bundle cnmBundle = AnalyticsBundleFactory.create(code, "conferenceCode");
                            // conference_id is added only when the id is not -1, conference_code
                            // only when the code is non-empty, and asset_type only when it is not
                            // null.
                            if (confId != -1) {
                                cnmBundle.putLong("conference_id", confId);
                            }
                            if (1 == (code.length() > 0 ? one : 0)) {
                                cnmBundle.putString("conference_code", code);
                            }
                            cnmBundle.putLong("session_id", agendaFragment.sessionId);
                            cnmBundle.putString("session_name", agendaFragment.sessionName);
                            cnmBundle.putLong("asset_id", assetId);
                            if (atype != null) {
                                cnmBundle.putString("asset_type", atype);
                            }
                            cnmBundle.putString("asset_name", name);

                            String eventType = AnalyticsEventType.CNM_DOWNLOAD.getEventType();
                            // The event type is written to the debug log under the tag events
                            // before the bundle is logged.
                            Log.d("events", eventType);
                            AnalyticsHelper.logEvent(cnmBundle, ctx, eventType);

                            MaterialType matType = DateFormatter.isPdfExtension(downloadAsset.getExtn())
                                    ? MaterialType.PDF : MaterialType.AUDIO;
                            // The download goes through the view model with the same PDF-or-audio
                            // material value as the click event, and false as the last flag.
                            agendaFragment.getViewModel().downloadDocument(
                                    agendaFragment.getContext(),
                                    downloadAsset.getId(),
                                    agendaFragment.conferenceId,
                                    agendaFragment.sessionId,
                                    agendaFragment.conferenceCode,
                                    matType.getValue(),
                                    downloadAsset.getExtn(),
                                    downloadAsset.getFilename(),
                                    false);
                        } else {
                            String offline = AppUtilsKt.getLocalizedString(ctx, R.string.currently_off_line);
                            agendaFragment.showErrorDialog(offline,
                                    EmptyReturnAction.PRIMARY,
                                    SettingsResetLambda.FIRST,
                                    true);
                        }
                    }
                }
            }
        }

        // This runs after every branch, including the unpaid and gated ones, so each tap is
        // recorded; a null filename is sent as an empty string.
        app.util2.AnalyticsEvent event = app.util2.AnalyticsEvent.DOCUMENT_CLICK_SESSION_DETAIL;
        String confCode = agendaFragment.conferenceCode;
        long assetId = asset != null ? asset.getId() : -1;
        String name = asset.getFilename();
        agendaFragment.getViewModel().postTransactionalAnalytics(event, confCode, "", assetId,
                name != null ? name : "", false, null);

        return Unit.INSTANCE;
    }
}
