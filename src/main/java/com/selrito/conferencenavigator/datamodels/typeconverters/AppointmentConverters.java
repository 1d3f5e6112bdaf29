package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.Location;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import hn.x_2;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import zk.f0_2;

/**
 * Converts Appointment's data models to/from JSON String for storing in DB
 */
public final class AppointmentConverters {

    //region Document List
    @TypeConverter
    public String fromDocumentList(List<Asset> documents) {
        // A null list is stored as an empty string, which the matching reader maps back to an
        // empty list rather than null.
        if (documents == null) {
            return "";
        }
        // The element type must be given explicitly because erasure hides it at runtime; it must
        // match the type used when reading back.
        ParameterizedType listMembers = f0_2.e(List.class, Asset.class);
        return CommonKt.getMoshi().b(listMembers).toJson(documents);
    }

    @TypeConverter
    public List<Asset> toDocumentList(String jsonValue) {
        // Empty or null column values come back as the shared empty list, so callers must not add
        // to the result.
        if (jsonValue == null || jsonValue.length() == 0) {
            return x_2.h;
        }
        ParameterizedType listMembers = f0_2.e(List.class, Asset.class);
        List<Asset> documents = CommonKt.getMoshi().b(listMembers).fromJson(jsonValue);
        // A stored JSON literal null parses to null; it is turned into the empty list so callers
        // never see null.
        if (documents == null) {
            return x_2.h;
        }
        return documents;
    }
    //endregion

    //region Location List
    @TypeConverter
    public List<Location> toLocationList(String jsonValue) {
        // Null or empty text yields the shared empty list instead of attempting to parse.
        if (jsonValue == null || jsonValue.length() == 0) {
            return x_2.h;
        }
        ParameterizedType listMembers = f0_2.e(List.class, Location.class);
        List<Location> locations = CommonKt.getMoshi().b(listMembers).fromJson(jsonValue);
        // A parsed JSON null is replaced by the empty list.
        if (locations == null) {
            return x_2.h;
        }
        return locations;
    }

    @TypeConverter
    public String fromLocationList(List<Location> locations) {
        // Null is written as an empty string, which the matching reader maps to an empty list.
        if (locations == null) {
            return "";
        }
        ParameterizedType listMembers = f0_2.e(List.class, Location.class);
        return CommonKt.getMoshi().b(listMembers).toJson(locations);
    }
    //endregion

    //region Participant List
    @TypeConverter
    public List<AppointmentApiResponse.Appointment.Participant> toParticipantList(String jsonValue) {
        // Null or empty text yields the shared empty list instead of parsing.
        if (jsonValue == null || jsonValue.length() == 0) {
            return x_2.h;
        }
        ParameterizedType listMembers = f0_2.e(List.class, AppointmentApiResponse.Appointment.Participant.class);
        List<AppointmentApiResponse.Appointment.Participant> participants = CommonKt.getMoshi().b(listMembers).fromJson(jsonValue);
        // A parsed JSON null is replaced by the empty list.
        if (participants == null) {
            return x_2.h;
        }
        return participants;
    }

    @TypeConverter
    public String fromParticipantList(List<AppointmentApiResponse.Appointment.Participant> participantList) {
        // Null is written as an empty string; an empty list is written as "[]".
        if (participantList == null) {
            return "";
        }
        ParameterizedType listMembers = f0_2.e(List.class, AppointmentApiResponse.Appointment.Participant.class);
        return CommonKt.getMoshi().b(listMembers).toJson(participantList);
    }
    //endregion
}
