/*
 * Holds a couple of placeholder constants and a set of static list filters, one per data model,
 * that each return a new ArrayList holding only the elements whose checked id fields differ from
 * -1, or for string user and attendee ids, from the string "-1". Each filter walks its input once
 * in order, reads getters only, and leaves the input list and its elements unchanged. The filters
 * share no state and can be called in any order. They differ only in which ids they test and in
 * how they treat a null list: three reject it up front, two return an empty list, and the rest
 * throw NullPointerException when iteration starts.
 */
package com.selrito.conferencenavigator.datamodels;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Filters that drop entries whose ids still hold the DEFAULT_ID placeholder.
public final class DbDefaultsKt {
    /**
     * An ISO-8601 instant in UTC marking the Unix epoch, zero seconds after it.
     */
    public static final String UNIX_START_TIME = "1970-01-01T00:00:00Z";
    /**
     * Placeholder id meaning "not set". The filters compare against the literal -1 rather than
     * this field, and compare string ids against "-1", so a change here has to be mirrored in
     * every filter condition to keep them in step.
     */
    public static final long DEFAULT_ID = -1;

    /**
     * Keeps registered conferences whose conferenceId is not -1; a null list is rejected by the
     * parameter check before any copying starts.
     */
    public static final List<MyConferencesApiResponse.RegisteredConference> filterOutDefaultIdsRegisteredConference(List<MyConferencesApiResponse.RegisteredConference> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<?> source = list;
        // Always a fresh ArrayList, so a caller may add to or remove from the result without
        // touching the input list.
        Collection destination = new ArrayList();
        // Elements are tested one at a time and appended as they pass, so relative order and any
        // duplicates from the input are preserved.
        for (Object element : source) {
            if (((MyConferencesApiResponse.RegisteredConference) element).getConferenceId() != -1) {
                destination.add(element);
            }
        }
        // The unchecked cast only restores the declared element type; every element added came
        // from the typed input list.
        return (List) destination;
    }

    /**
     * Unlike most filters here, a null or empty list returns CollectionsKt.emptyList() instead of
     * throwing. Callers get a shared empty instance in that case and a fresh ArrayList otherwise,
     * so the result must not be mutated.
     */
    public static final List<MyProfileApiResponse.Preferences.Optin> filterOutDefaultIdsOptin(List<MyProfileApiResponse.Preferences.Optin> list) {
        Iterable<?> source;
        // The ternary yields 1 when the list is null or empty: a null list gives 1, 1 != 0, and
        // the empty list is returned; a list of three items gives 0 and falls through to the loop.
        if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
            return CollectionsKt.emptyList();
        }
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            // Keeps an opt-in only when all three ids are set: conferenceId and functionId not -1
            // and userId not "-1". Intrinsics.areEqual is null-safe, so a null userId counts as
            // set and that entry is kept.
            if (((MyProfileApiResponse.Preferences.Optin) element).getConferenceId() != -1 && !Intrinsics.areEqual(((MyProfileApiResponse.Preferences.Optin) element).getUserId(), "-1") && ((MyProfileApiResponse.Preferences.Optin) element).getFunctionId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Keeps appointments whose conferenceId and appointmentId are both set.
     */
    public static final List<MyAppointmentApiResponse.MyAppointment> filterOutDefaultIdsMyAppointment(List<MyAppointmentApiResponse.MyAppointment> list) {
        Iterable<?> source;
        // Only null short-circuits here; an empty list still reaches the loop and comes back as a
        // new empty ArrayList rather than the shared empty instance.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((MyAppointmentApiResponse.MyAppointment) element).getConferenceId() != -1 && ((MyAppointmentApiResponse.MyAppointment) element).getAppointmentId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Keeps supplemental profiles with conferenceId not -1 and userId not "-1". There is no null
     * check, so a null list throws NullPointerException as soon as the for-each starts.
     */
    public static final List<MyProfileApiResponse.SupplementalProfile> filterOutDefaultIdsSupplementalProfile(List<MyProfileApiResponse.SupplementalProfile> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((MyProfileApiResponse.SupplementalProfile) element).getConferenceId() != -1 && !Intrinsics.areEqual(((MyProfileApiResponse.SupplementalProfile) element).getUserId(), "-1")) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Same three-way test as the opt-in filter (conferenceId, userId, functionId), but a null list
     * is rejected by the check instead of being mapped to an empty result.
     */
    public static final List<MyProfileApiResponse.AccessRules.EntitlementRules> filterOutDefaultIdsEntitlementRules(List<MyProfileApiResponse.AccessRules.EntitlementRules> list) {
        Iterable<?> source;
        Intrinsics.checkNotNullParameter(list, "<this>");
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((MyProfileApiResponse.AccessRules.EntitlementRules) element).getConferenceId() != -1 && !Intrinsics.areEqual(((MyProfileApiResponse.AccessRules.EntitlementRules) element).getUserId(), "-1") && ((MyProfileApiResponse.AccessRules.EntitlementRules) element).getFunctionId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Uses attendeeId rather than userId as its string id, and its own id as the third numeric
     * field.
     */
    public static final List<MyProfileApiResponse.AccessRules.ExperienceType> filterOutDefaultIdsExperienceType(List<MyProfileApiResponse.AccessRules.ExperienceType> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((MyProfileApiResponse.AccessRules.ExperienceType) element).getConferenceId() != -1 && !Intrinsics.areEqual(((MyProfileApiResponse.AccessRules.ExperienceType) element).getAttendeeId(), "-1") && ((MyProfileApiResponse.AccessRules.ExperienceType) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Notes need both conferenceId and entityId set; a null list is rejected on the next line.
     */
    public static final List<NotesApiResponse.Notes> filterOutDefaultIdsNotes(List<NotesApiResponse.Notes> list) {
        Iterable<?> source;
        Intrinsics.checkNotNullParameter(list, "<this>");
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((NotesApiResponse.Notes) element).getConferenceId() != -1 && ((NotesApiResponse.Notes) element).getEntityId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Appointments from this response are checked by their own id alone, with no conference test.
     */
    public static final List<AppointmentApiResponse.Appointment> filterOutDefaultIdsAppointment(List<AppointmentApiResponse.Appointment> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((AppointmentApiResponse.Appointment) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Tag links need all three of conferenceId, appointmentId and tagId set; for example (5, 12,
     * -1) is dropped because its tag is still the placeholder.
     */
    public static final List<AppointmentTagEntity> filterOutDefaultIdsAppointmentTagEntity(List<AppointmentTagEntity> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((AppointmentTagEntity) element).getConferenceId() != -1 && ((AppointmentTagEntity) element).getAppointmentId() != -1 && ((AppointmentTagEntity) element).getTagId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Same shape as the appointment tag filter, but the attendee side is a string compared with
     * "-1"; a null attendeeId passes.
     */
    public static final List<AttendeeTagEntity> filterOutDefaultIdsAttendeeTagEntity(List<AttendeeTagEntity> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((AttendeeTagEntity) element).getConferenceId() != -1 && !Intrinsics.areEqual(((AttendeeTagEntity) element).getAttendeeId(), "-1") && ((AttendeeTagEntity) element).getTagId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Conferences are checked by id alone.
     */
    public static final List<ConferenceApiResponse.Conference> filterOutDefaultIdsConference(List<ConferenceApiResponse.Conference> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceApiResponse.Conference) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Conference assets need conferenceId and their own id set.
     */
    public static final List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> filterOutDefaultIdsConferenceAsset(List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset) element).getConferenceId() != -1 && ((ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Config rows are tested on conferenceId only.
     */
    public static final List<ConferenceResponse.ConferenceConfig> filterOutDefaultIdsConferenceConfig(List<ConferenceResponse.ConferenceConfig> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceResponse.ConferenceConfig) element).getConferenceId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Filter relations need conferenceId and tagId both set.
     */
    public static final List<ConferenceFilterRelation> filterOutDefaultIdsConferenceFilterRelation(List<ConferenceFilterRelation> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceFilterRelation) element).getConferenceId() != -1 && ((ConferenceFilterRelation) element).getTagId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Filter definitions are checked by their own id only.
     */
    public static final List<ConferenceResponse.ConferenceFilters> filterOutDefaultIdsConferenceFilters(List<ConferenceResponse.ConferenceFilters> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceResponse.ConferenceFilters) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Metadata rows are tested on conferenceId only.
     */
    public static final List<ConferenceResponse.ConferenceMetaData> filterOutDefaultIdsConferenceMetaData(List<ConferenceResponse.ConferenceMetaData> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceResponse.ConferenceMetaData) element).getConferenceId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Drops match rows still carrying either placeholder; an ExhibitorMatchesEntity built with its
     * no-argument constructor has -1 in both fields and is dropped until both are set.
     */
    public static final List<ExhibitorMatchesEntity> filterOutDefaultIdsExhibitorMatchesEntity(List<ExhibitorMatchesEntity> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ExhibitorMatchesEntity) element).getConferenceId() != -1 && ((ExhibitorMatchesEntity) element).getExhibitorId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Exhibitor-session links need conferenceId, exhibitorId and sessionId all set.
     */
    public static final List<ExhibitorSessionsRelation> filterOutDefaultIdsExhibitorSessionRelation(List<ExhibitorSessionsRelation> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ExhibitorSessionsRelation) element).getConferenceId() != -1 && ((ExhibitorSessionsRelation) element).getExhibitorId() != -1 && ((ExhibitorSessionsRelation) element).getSessionId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Exhibitor tags need conferenceId, exhibitorId and tagId all set.
     */
    public static final List<ExhibitorTagEntity> filterOutDefaultIdsExhibitorTagEntity(List<ExhibitorTagEntity> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ExhibitorTagEntity) element).getConferenceId() != -1 && ((ExhibitorTagEntity) element).getExhibitorId() != -1 && ((ExhibitorTagEntity) element).getTagId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Takes ExhibitorApiResponse.Exhibitor records; the test is the two-id check below.
     */
    public static final List<ExhibitorApiResponse.Exhibitor> filterOutDefaultIdsBravano(List<ExhibitorApiResponse.Exhibitor> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            // Bravano need both a real conference and a real exhibitor id.
            if (((ExhibitorApiResponse.Exhibitor) element).getConferenceId() != -1 && ((ExhibitorApiResponse.Exhibitor) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Features need conferenceId and their own id set.
     */
    public static final List<ConferenceResponse.Features> filterOutDefaultIdsFeatures(List<ConferenceResponse.Features> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceResponse.Features) element).getConferenceId() != -1 && ((ConferenceResponse.Features) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Feedback answers need conferenceId and appointmentId set.
     */
    public static final List<FeedbackQuestion.FeedbackAnswer> filterOutDefaultIdsFeedbackAnswer(List<FeedbackQuestion.FeedbackAnswer> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((FeedbackQuestion.FeedbackAnswer) element).getConferenceId() != -1 && ((FeedbackQuestion.FeedbackAnswer) element).getAppointmentId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Question models are checked only by appointmentTypeId, with no conference test.
     */
    public static final List<FeedbackQuestionModel> filterOutDefaultIdsFeedbackQuestionModel(List<FeedbackQuestionModel> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((FeedbackQuestionModel) element).getAppointmentTypeId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Schema questions are checked only by questionId.
     */
    public static final List<FeedbackSchemaQuestionModel> filterOutDefaultIdsFeedbackSchemaQuestionModel(List<FeedbackSchemaQuestionModel> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((FeedbackSchemaQuestionModel) element).getQuestionId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Function rules are checked only by functionId.
     */
    public static final List<FunctionRulesResponse.FunctionRules> filterOutDefaultIdsFunctionRules(List<FunctionRulesResponse.FunctionRules> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((FunctionRulesResponse.FunctionRules) element).getFunctionId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Basic operating hours need conferenceId and functionId set.
     */
    public static final List<ConferenceResponse.OperatingHour.Basic> filterOutDefaultIdsOperatingHourBasic(List<ConferenceResponse.OperatingHour.Basic> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((ConferenceResponse.OperatingHour.Basic) element).getConferenceId() != -1 && ((ConferenceResponse.OperatingHour.Basic) element).getFunctionId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Restricted appointments need conferenceId and appointmentId set.
     */
    public static final List<RestrictedAppointment> filterOutDefaultIdsRestrictedAppointment(List<RestrictedAppointment> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((RestrictedAppointment) element).getConferenceId() != -1 && ((RestrictedAppointment) element).getAppointmentId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Takes AppointmentMatchesEntity rows and checks conferenceId and appointmentId.
     */
    public static final List<AppointmentMatchesEntity> filterOutDefaultIdsSessionMatches(List<AppointmentMatchesEntity> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((AppointmentMatchesEntity) element).getConferenceId() != -1 && ((AppointmentMatchesEntity) element).getAppointmentId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Specialists need conferenceId and their own id set.
     */
    public static final List<SpecialistApiResponse.Specialist> filterOutDefaultIdsSpecialist(List<SpecialistApiResponse.Specialist> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((SpecialistApiResponse.Specialist) element).getConferenceId() != -1 && ((SpecialistApiResponse.Specialist) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Specialist tags need conferenceId, specialistId and tagId all set.
     */
    public static final List<SpecialistTagEntity> filterOutDefaultIdsSpecialistTagEntity(List<SpecialistTagEntity> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((SpecialistTagEntity) element).getConferenceId() != -1 && ((SpecialistTagEntity) element).getSpecialistId() != -1 && ((SpecialistTagEntity) element).getTagId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Survey answers are tested on conferenceId only.
     */
    public static final List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> filterOutDefaultIdsSurveyFeedbackAnswer(List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((SurveyFeedbackQuestion.SurveyFeedbackAnswer) element).getConferenceId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    /**
     * Tags need conferenceId and their own id set; for example (7, -1) and (-1, 3) are both
     * dropped while (7, 3) is kept.
     */
    public static final List<TagsApiResponse.Tag> filterOutDefaultIdsTag(List<TagsApiResponse.Tag> list) {
        Iterable<?> source;
        source = list;
        Collection destination = new ArrayList();
        for (Object element : source) {
            if (((TagsApiResponse.Tag) element).getConferenceId() != -1 && ((TagsApiResponse.Tag) element).getId() != -1) {
                destination.add(element);
            }
        }
        return (List) destination;
    }
}
