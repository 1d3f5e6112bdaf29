/*
 * Room type converters that store an appointment's document, location and participant lists as
 * JSON array text in one column and rebuild them on read. Each pair encodes and decodes with the
 * Moshi instance from CommonKt.getMoshi() using the same List<element> type, so what one method
 * writes the other reads back. A null list is written as an empty string. An empty string, null
 * input or the JSON text null all read back as Kotlin's read-only empty list, so readers never get
 * null. Room matches these methods by parameter and return types, not by name.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.Location;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

/**
 * Converts Appointment's data models to/from JSON String for storing in DB
 */
public final class AppointmentConverters {

    //region Document List
    @TypeConverter
    public String fromDocumentList(List<Asset> documents) {
        if (documents == null) {
            return "";
        }
        // The element type must be given explicitly; with a raw List, Moshi would not build Asset
        // objects for the elements.
        ParameterizedType listMembers = Types.newParameterizedType(List.class, Asset.class);
        return CommonKt.getMoshi().adapter(listMembers).toJson(documents);
    }

    @TypeConverter
    public List<Asset> toDocumentList(String jsonValue) {
        // A length of zero catches the empty string that fromDocumentList writes for a null list.
        // The list from emptyList() is read-only, so adding to it throws
        // UnsupportedOperationException.
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, Asset.class);
        List<Asset> documents;
        try {
            // The explicit type argument lets fromJson return a typed list without a cast. A value
            // of the wrong JSON type, such as a string where an object belongs, throws
            // JsonDataException directly rather than through the catch.
            documents = CommonKt.getMoshi().<List<Asset>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        // Moshi yields null for the JSON text null, so "null" also maps to an empty list here.
        if (documents == null) {
            return CollectionsKt.emptyList();
        }
        return documents;
    }
    //endregion

    //region Location List
    @TypeConverter
    public List<Location> toLocationList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, Location.class);
        List<Location> locations;
        try {
            locations = CommonKt.getMoshi().<List<Location>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (locations == null) {
            return CollectionsKt.emptyList();
        }
        return locations;
    }

    @TypeConverter
    public String fromLocationList(List<Location> locations) {
        if (locations == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, Location.class);
        return CommonKt.getMoshi().adapter(listMembers).toJson(locations);
    }
    //endregion

    //region Participant List
    @TypeConverter
    public List<AppointmentApiResponse.Appointment.Participant> toParticipantList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, AppointmentApiResponse.Appointment.Participant.class);
        List<AppointmentApiResponse.Appointment.Participant> participants;
        try {
            participants = CommonKt.getMoshi().<List<AppointmentApiResponse.Appointment.Participant>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (participants == null) {
            return CollectionsKt.emptyList();
        }
        return participants;
    }

    @TypeConverter
    public String fromParticipantList(List<AppointmentApiResponse.Appointment.Participant> participantList) {
        if (participantList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, AppointmentApiResponse.Appointment.Participant.class);
        return CommonKt.getMoshi().adapter(listMembers).toJson(participantList);
    }
    //endregion
}
