/*
 * Room type converters for a native profile that store five lists as JSON array strings and
 * rebuild them on read: questions, hierarchy entries, response values, user question responses and
 * localizations. Each pair builds a List<element> type with Types.newParameterizedType and uses
 * the Moshi instance from CommonKt.getMoshi() in both directions. A pair's writer and reader must
 * therefore name the same element type. Writers return "" for null and never return null. Readers
 * return a new mutable ArrayList for null input, an empty string or the text null, and throw
 * JsonDataException on malformed text.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

public final class MyNativeProfileConverters {
    //region List of Question
    @TypeConverter
    public String fromQuestionList(List<GetMyNativeProfileResponse.Questions> questionList) {
        // The empty string is what toQuestionList treats as an empty list, so a null question list
        // is read back as an empty one.
        if (questionList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.Questions.class);
        // Without a type argument, adapter gives a JsonAdapter whose toJson accepts the list as an
        // Object. The reader supplies an explicit type argument so that fromJson returns a typed
        // list.
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(questionList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<GetMyNativeProfileResponse.Questions> toQuestionList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.Questions.class);
        List<GetMyNativeProfileResponse.Questions> questionList;
        try {
            // Example: "[]" decodes to an empty list and is returned as is; "null" decodes to null
            // and falls to the check below.
            questionList = CommonKt.getMoshi().<List<GetMyNativeProfileResponse.Questions>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (questionList == null) {
            return new ArrayList<>();
        }
        return questionList;
    }
    //endregion

    //region List of Hierarchy
    @TypeConverter
    public String fromHierarchyList(List<GetMyNativeProfileResponse.Hierarchy> hierarchyList) {
        if (hierarchyList == null) {
            return "";
        }
        // GetMyNativeProfileResponse.Hierarchy is a different class from
        // FeedbackSchemaQuestionModel.Hierarchy. Room therefore tells this pair from the
        // feedback-schema pair by type, even though the method names match.
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.Hierarchy.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(hierarchyList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<GetMyNativeProfileResponse.Hierarchy> toHierarchyList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.Hierarchy.class);
        List<GetMyNativeProfileResponse.Hierarchy> hierarchyList;
        try {
            hierarchyList = CommonKt.getMoshi().<List<GetMyNativeProfileResponse.Hierarchy>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (hierarchyList == null) {
            return new ArrayList<>();
        }
        return hierarchyList;
    }
    //endregion

    //region ResponseValues List
    @TypeConverter
    public String fromResponseValuesList(List<GetMyNativeProfileResponse.ResponseValues> responseList) {
        // A null list is stored as "" and an empty list as "[]", yet both read back as an empty
        // list.
        if (responseList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.ResponseValues.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(responseList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<GetMyNativeProfileResponse.ResponseValues> toResponseValuesList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.ResponseValues.class);
        List<GetMyNativeProfileResponse.ResponseValues> values;
        try {
            // A value of the wrong JSON type for a ResponseValues field raises JsonDataException
            // directly, without passing through the catch.
            values = CommonKt.getMoshi().<List<GetMyNativeProfileResponse.ResponseValues>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (values == null) {
            return new ArrayList<>();
        }
        return values;
    }
    //endregion

    //region UserQuestionResponse List
    @TypeConverter
    public String fromUserQuestionResponseList(List<GetMyNativeProfileResponse.UserQuestionResponse> userQuestionResponseList) {
        if (userQuestionResponseList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.UserQuestionResponse.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(userQuestionResponseList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<GetMyNativeProfileResponse.UserQuestionResponse> toUserQuestionResponseList(String jsonValue) {
        // Only a length of zero counts as empty. Text made only of spaces reaches Moshi, hits end
        // of input and is rethrown as JsonDataException.
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.UserQuestionResponse.class);
        List<GetMyNativeProfileResponse.UserQuestionResponse> userQuestionResponseList;
        try {
            userQuestionResponseList = CommonKt.getMoshi().<List<GetMyNativeProfileResponse.UserQuestionResponse>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (userQuestionResponseList == null) {
            return new ArrayList<>();
        }
        return userQuestionResponseList;
    }
    //endregion

    //region Location List
    @TypeConverter
    public String fromLocationList(List<GetMyNativeProfileResponse.Localizations> localizationsList) {
        // The elements are GetMyNativeProfileResponse.Localizations. Room matches by that type, so
        // this pair is distinct from the Location list pair in AppointmentConverters.
        if (localizationsList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.Localizations.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(localizationsList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<GetMyNativeProfileResponse.Localizations> toLocationList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, GetMyNativeProfileResponse.Localizations.class);
        List<GetMyNativeProfileResponse.Localizations> localizationsList;
        try {
            localizationsList = CommonKt.getMoshi().<List<GetMyNativeProfileResponse.Localizations>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        // Reached for the stored text null. A new ArrayList is created on each call, so callers
        // never share one mutable empty list.
        if (localizationsList == null) {
            return new ArrayList<>();
        }
        return localizationsList;
    }
    //endregion
}
