/*
 * Room type converter pair that stores a list of MyProfileApiResponse.LabelValuesPair as a JSON
 * array string using Moshi, and decodes it back. A null list is written as an empty string.
 * Reading an empty string, null input or the text null returns Kotlin's read-only empty list, so
 * readers never receive null.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

public final class ProfileConverters {

    //region Values List
    @TypeConverter
    public String fromValuesList(List<MyProfileApiResponse.LabelValuesPair> productList) {
        if (productList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class,
                MyProfileApiResponse.LabelValuesPair.class);
        // Room tells this pair apart from ConferenceConverters.fromValuesList by element type,
        // LabelValuesPair versus KeyValuePair, not by the shared method name.
        return CommonKt.getMoshi().adapter(listMembers).toJson(productList);
    }

    @TypeConverter
    public List<MyProfileApiResponse.LabelValuesPair> toValuesList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }

        ParameterizedType listMembers = Types.newParameterizedType(List.class,
                MyProfileApiResponse.LabelValuesPair.class);
        List<MyProfileApiResponse.LabelValuesPair> values;
        try {
            values = CommonKt.getMoshi().<List<MyProfileApiResponse.LabelValuesPair>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (values == null) {
            return CollectionsKt.emptyList();
        }
        return values;
    }
    //endregion

}
