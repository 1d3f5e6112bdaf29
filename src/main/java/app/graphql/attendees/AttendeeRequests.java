package app.graphql.attendees;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import com.squareup.moshi.Moshi;

public final class AttendeeRequests {

    public static final AttendeeRequests instance = null;
    public static final Moshi moshi = CommonKt.getMoshi();

    /**
     * Builds a subscription for attendee changes in one conference; attendeeId may be null since
     * the variable is a nullable String.
     */
    public static final GraphQLRequest attendeesSubscription(int conferenceId, String attendeeId) {
        // Variable names in the map must match the $-names declared here exactly, including case,
        // or the server sees them as absent.
        String document = "subscription AttendeesSubscription($AttendeeId: String, $ConferenceId: Int) { " +
                "AttendeesSubscription(AttendeeId: $AttendeeId, ConferenceId: $ConferenceId) { " +
                "AttendeeId Attendees { AttendeeId Company FirstName ImageURL IsActive LastName Name JobTitle Tags " +
                "BlockedByMe BlockedByAdmin DoNotDisturb } Meta {LanguageCode TimeStamp }ConferenceId } }";
        Map<String, Object> qoMap = MapsKt.mutableMapOf(
                new Pair<>("ConferenceId", conferenceId),
                new Pair<>("AttendeeId", attendeeId)
        );
        // The response type is String, so callers receive the raw payload and parse it themselves.
        return new SimpleGraphQLRequest(document, qoMap, String.class, new GsonVariablesSerializer());
    }

    public static final GraphQLRequest attendeesQuery(long conferenceId, long timeStamp) {
        // A positive timeStamp selects the variant that declares and passes $TimeStamp; zero or
        // negative omits it entirely, so the variables map must match the chosen document.
        String document = (timeStamp > 0 ? "query getAttendees($ConferenceId: Int, $TimeStamp: String) { getAttendees(ConferenceId: $ConferenceId, TimeStamp: $TimeStamp) { " :
                "query getAttendees($ConferenceId: Int) { getAttendees(ConferenceId: $ConferenceId) { ") +
                "Attendees { AttendeeId Company FirstName ImageURL IsActive LastName Name JobTitle Tags BlockedByMe BlockedByAdmin DoNotDisturb } Meta {LanguageCode TimeStamp }ConferenceId } }";

        // TimeStamp is sent as a decimal string because the document declares it String, e.g. 1700
        // becomes "1700"; ConferenceId stays numeric for the Int variable.
        Map<String, Object> qoMap = timeStamp > 0 ?
                MapsKt.mutableMapOf(
                        new Pair<>("ConferenceId", conferenceId),
                        new Pair<>("TimeStamp", String.valueOf(timeStamp))
                ) :
                MapsKt.mapOf(
                        new Pair<>("ConferenceId", conferenceId)
                );
        return new SimpleGraphQLRequest(document, qoMap, String.class, new GsonVariablesSerializer());
    }

    /**
     * Builds a subscription for the unread message count of one attendee in one conference.
     */
    public static final GraphQLRequest unreadMessageStatsSubscription(String attendeeId, int conferenceId) {
        String document = "subscription myUnreadMessageStats($AttendeeId: String, $ConferenceId: Int) { " +
                "  myUnreadMessageStats(AttendeeId: $AttendeeId, ConferenceId: $ConferenceId) { " +
                "    ConferenceId " +
                "    AttendeeId " +
                "    UnReadCount " +
                "  }}";

        Map<String, Object> qoMap = MapsKt.mutableMapOf(
                new Pair<>("ConferenceId", conferenceId),
                new Pair<>("AttendeeId", attendeeId)
        );
        return new SimpleGraphQLRequest(document, qoMap, String.class, new GsonVariablesSerializer());
    }
}
