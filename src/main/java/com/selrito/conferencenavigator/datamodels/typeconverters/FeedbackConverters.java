/*
 * Room type converters that store a feedback question's option list as JSON array text using Moshi
 * and rebuild it on read. Unlike several sibling converters, both empty results here are a new
 * mutable ArrayList. Callers may therefore add options to a list read from an empty string, null
 * input or the text "null".
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

/**
 * Converts FeedbackQuestion's data models to/from JSON String for storing in DB
 */
public final class FeedbackConverters {

    //region List of Question Options
    @TypeConverter
    public String fromFeedbackQuestionOptionList(List<FeedbackQuestionModel.FeedbackQuestionOption> productList) {
        if (productList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, FeedbackQuestionModel.FeedbackQuestionOption.class);
        String json = CommonKt.getMoshi().adapter(listMembers).toJson(productList);
        // The null check means every path returns a String. "" is the same text the reader treats
        // as an empty list.
        return json != null ? json : "";
    }

    @TypeConverter
    public List<FeedbackQuestionModel.FeedbackQuestionOption> toFeedbackQuestionOptionList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return new ArrayList<>();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, FeedbackQuestionModel.FeedbackQuestionOption.class);
        List<FeedbackQuestionModel.FeedbackQuestionOption> feedbackQuestionOptionList;
        try {
            feedbackQuestionOptionList = CommonKt.getMoshi().<List<FeedbackQuestionModel.FeedbackQuestionOption>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        // Example: the stored text null decodes to null and is replaced by a fresh empty
        // ArrayList.
        if (feedbackQuestionOptionList == null) {
            return new ArrayList<>();
        }
        return feedbackQuestionOptionList;
    }
    //endregion

}
