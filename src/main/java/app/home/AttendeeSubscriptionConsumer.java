/*
 * Handles each GraphQL subscription message about attendees for a ZipSyncViewModel. An error
 * response is only logged under the view model's tag. A successful response's data string is
 * parsed as JSON into an AttendeeSubscriptionResponse. Its profiles are stamped with the view
 * model's conference id and written through the repository's attendee DAO, together with one tag
 * row per tag id. An attendee-change event is then posted on the default EventBus after every
 * non-error response, even when the data is null or parses to null.
 */
package app.home;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.AttendeeTagEntity;
import com.selrito.conferencenavigator.datamodels.DbDefaultsKt;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeSubscriptionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.conference.db.AttendeeDao;
import app.graphql.attendees.AttendeeRequests;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import network.shared.AgendaEvent;

public final class AttendeeSubscriptionConsumer implements Consumer {
    public final ZipSyncViewModel viewModel;

    @Override
    public final void accept(Object value) {
        ZipSyncViewModel viewModel = this.viewModel;
        // The value is cast without a check, so anything other than a GraphQLResponse raises
        // ClassCastException.
        GraphQLResponse response = (GraphQLResponse) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        if (response.hasErrors()) {
            String tag = viewModel.tag;
            StringBuilder builder = android.support.v4.media.c_2.b("Chat subscribeAttendeeList received error: ");
            List errors = response.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            // All errors are joined into one info-level log line; in this branch nothing is stored
            // and no event is posted.
            Log.i(tag, builder.append(kotlin.collections.CollectionsKt.joinToString$default(errors, null, null, null, 0, null, null, 63, null)).toString());
        } else {
            // The payload is taken as raw JSON text and parsed below into an
            // AttendeeSubscriptionResponse with the Moshi instance held by AttendeeRequests.
            String data = (String) response.getData();
            if (data != null) {
                AttendeeRequests instance = AttendeeRequests.instance;
                AttendeeSubscriptionResponse subscriptionResponse = (AttendeeSubscriptionResponse) AttendeeRequests.moshi.a(AttendeeSubscriptionResponse.class)
                        .fromJson(data);
                BaseRepository repository = viewModel.homeRepository;
                long conferenceId = viewModel.conferenceId;
                // The repository is checked for null before any profile is touched, so a missing
                // repository fails before partial writes.
                Objects.requireNonNull(repository);
                if (subscriptionResponse != null) {
                    // Tag rows are gathered from every profile, including ones whose attendee id
                    // is "-1". Example: a profile with tags [3, 9] yields the rows (attendeeId, 3,
                    // conferenceId) and (attendeeId, 9, conferenceId).
                    ArrayList<AttendeeTagEntity> list = new ArrayList();
                    for (AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile : subscriptionResponse.getAttendeesSubscription()
                            .getAttendees()) {
                        // Each profile gets the conference id before its tags are read and before
                        // the insert below reads the attendee list again.
                        profile.setConferenceId(conferenceId);
                        Iterable tags = profile.getTags();
                        // A profile whose tags are null adds no tag rows.
                        if (tags != null) {
                            for (Number number : (Iterable<Number>) tags) {
                                long longValue = number.longValue();
                                list.add(new AttendeeTagEntity(profile.getAttendeeId(), longValue, conferenceId));
                            }
                        }
                    }
                    AttendeeDao attendeeDao = repository.database.attendeeDao();
                    Iterable attendees = subscriptionResponse.getAttendeesSubscription().getAttendees();
                    ArrayList validAttendees = new ArrayList();
                    for (Object item : attendees) {
                        Object current;
                        Object element = current = item;
                        // Skip placeholder profiles
                        if (!Intrinsics.areEqual(((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) current).getAttendeeId(), "-1")) {
                            validAttendees.add(element);
                        }
                    }
                    // Profiles are written before tag rows, and only profiles that passed the
                    // placeholder check are written. The tag rows are not filtered that way; they
                    // go through filterOutDefaultIdsAttendeeTagEntity instead.
                    attendeeDao.insertAttendeeProfiles(validAttendees);
                    repository.database.attendeeDao().insertAttendeeTags(DbDefaultsKt.filterOutDefaultIdsAttendeeTagEntity(list));
                }
            }
            // This is reached for any non-error response, whether or not anything was written.
            org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(122, "EVENT_BUS_ATTENDEE_SUBSCRIPTION_CHANGE", 0L, null, null, 60));
        }
    }

    public AttendeeSubscriptionConsumer(ZipSyncViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
