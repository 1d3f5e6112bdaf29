/*
 * Room type converters that store feedback-schema hierarchy and question-option lists as JSON
 * array text via Moshi, and decode them back. Each from-method returns an empty string for a null
 * list. Each to-method maps null input, an empty string or the JSON text null to a new mutable
 * ArrayList. Malformed JSON is rethrown as JsonDataException, so a corrupt row fails the read
 * instead of yielding an empty list.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

/**
 * Converts FeedbackSchema's data models to/from JSON String for storing in DB
 */
public final class FeedbackSchemaConverters {

    //region Lists of Hierarchy and Question Options
    @TypeConverter
    public String fromHierarchyList(List<FeedbackSchemaQuestionModel.Hierarchy> hierarchyList) {
        if (hierarchyList == null) {
            return "";
        }
        // Room chooses converters by type. This Hierarchy is FeedbackSchemaQuestionModel's nested
        // class, distinct from GetMyNativeProfileResponse.Hierarchy, even though the method names
        // match.
        ParameterizedType listMembers = Types.newParameterizedType(List.class, FeedbackSchemaQuestionModel.Hierarchy.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(hierarchyList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<FeedbackSchemaQuestionModel.Hierarchy> toHierarchyList(String jsonValue) {
        // Example: fromHierarchyList writes "" for a null list, and "" returns here as an empty
        // ArrayList, so null does not round-trip.
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, FeedbackSchemaQuestionModel.Hierarchy.class);
        List<FeedbackSchemaQuestionModel.Hierarchy> hierarchyList;
        try {
            hierarchyList = CommonKt.getMoshi().<List<FeedbackSchemaQuestionModel.Hierarchy>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (hierarchyList == null) {
            return new ArrayList<>();
        }
        return hierarchyList;
    }

    @TypeConverter
    public String fromQuestionOptionList(List<FeedbackSchemaQuestionModel.QuestionOption> questionOptionList) {
        if (questionOptionList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, FeedbackSchemaQuestionModel.QuestionOption.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(questionOptionList);
        return json != null ? json : "";
    }

    @TypeConverter
    public List<FeedbackSchemaQuestionModel.QuestionOption> toQuestionOptionList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, FeedbackSchemaQuestionModel.QuestionOption.class);
        List<FeedbackSchemaQuestionModel.QuestionOption> feedbackQuestionOptionList;
        try {
            // A value of the wrong JSON type throws JsonDataException directly. Malformed text
            // throws an IOException subtype, which the catch below converts.
            feedbackQuestionOptionList = CommonKt.getMoshi().<List<FeedbackSchemaQuestionModel.QuestionOption>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (feedbackQuestionOptionList == null) {
            return new ArrayList<>();
        }
        return feedbackQuestionOptionList;
    }
    //endregion

}
