/*
 * Room type converter pair that stores a list of ForceSyncResponseItem as a JSON array string
 * using Moshi, and parses it back. Writing a null list gives an empty string. Reading an empty
 * string, null input or the text null gives Kotlin's read-only empty list, while a decoded array
 * comes back as the list Moshi built.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.ForceSyncResponse;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

public final class ForceSyncConverters {

    //region Object List
    @TypeConverter
    public String fromForceSyncResponseItemList(List<ForceSyncResponse.ForceSyncResponseItem> forceSyncResponseItems) {
        if (forceSyncResponseItems == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(
                List.class, ForceSyncResponse.ForceSyncResponseItem.class);
        // The explicit type argument matches the decoder's adapter type. toJson returns the array
        // text, for example "[]" for an empty list, which reads back as an empty list.
        return CommonKt.getMoshi().<List<ForceSyncResponse.ForceSyncResponseItem>>adapter(listMembers).toJson(forceSyncResponseItems);
    }

    @TypeConverter
    public List<ForceSyncResponse.ForceSyncResponseItem> toForceSyncResponseItemList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ParameterizedType listMembers = Types.newParameterizedType(
                List.class, ForceSyncResponse.ForceSyncResponseItem.class);
        List<ForceSyncResponse.ForceSyncResponseItem> forceSyncResponseItems;
        try {
            forceSyncResponseItems = CommonKt.getMoshi().<List<ForceSyncResponse.ForceSyncResponseItem>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (forceSyncResponseItems == null) {
            return CollectionsKt.emptyList();
        }
        return forceSyncResponseItems;
    }
    //endregion

}
