/*
 * Room type converters that serialize an exhibitor's peer-insight and product lists to JSON array
 * text with Moshi and back. Both pairs follow the same rules. On write, a null list becomes an
 * empty string. On read, an empty string, null input or the JSON text null becomes a read-only
 * empty list, so readers never see null. Malformed text surfaces as the unchecked
 * JsonDataException.
 */
package com.selrito.conferencenavigator.datamodels.typeconverters;

import androidx.room.TypeConverter;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.util.CommonKt;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import java.io.IOException;

/**
 * Converts Exhibitor's data models to/from JSON String for storing in DB
 */
public final class ExhibitorConverters {

    //region PeerInsight List
    @TypeConverter
    public String fromPeerInsightList(List<ExhibitorApiResponse.Exhibitor.PeerInsight> peerInsightList) {
        if (peerInsightList == null) {
            return "";
        }
        // Building List<PeerInsight> lets Moshi choose the element adapter. toPeerInsightList
        // builds the identical type, so what is written here reads back as the same structure.
        ParameterizedType listMembers = Types.newParameterizedType(List.class, ExhibitorApiResponse.Exhibitor.PeerInsight.class);
        return CommonKt.getMoshi().adapter(listMembers).toJson(peerInsightList);
    }

    @TypeConverter
    public List<ExhibitorApiResponse.Exhibitor.PeerInsight> toPeerInsightList(String jsonValue) {
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, ExhibitorApiResponse.Exhibitor.PeerInsight.class);
        List<ExhibitorApiResponse.Exhibitor.PeerInsight> peerInsights;
        try {
            peerInsights = CommonKt.getMoshi().<List<ExhibitorApiResponse.Exhibitor.PeerInsight>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        if (peerInsights == null) {
            return CollectionsKt.emptyList();
        }
        return peerInsights;
    }
    //endregion

    //region Product List
    @TypeConverter
    public String fromProductList(List<ExhibitorApiResponse.Exhibitor.Product> productList) {
        if (productList == null) {
            return "";
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, ExhibitorApiResponse.Exhibitor.Product.class);
        return CommonKt.getMoshi().adapter(listMembers).toJson(productList);
    }

    @TypeConverter
    public List<ExhibitorApiResponse.Exhibitor.Product> toProductList(String jsonValue) {
        // The list from Kotlin's emptyList() is read-only; adding to it throws
        // UnsupportedOperationException.
        if (jsonValue == null || jsonValue.length() == 0) {
            return CollectionsKt.emptyList();
        }
        ParameterizedType listMembers = Types.newParameterizedType(List.class, ExhibitorApiResponse.Exhibitor.Product.class);
        List<ExhibitorApiResponse.Exhibitor.Product> products;
        try {
            products = CommonKt.getMoshi().<List<ExhibitorApiResponse.Exhibitor.Product>>adapter(listMembers).fromJson(jsonValue);
        } catch (IOException e) {
            // Malformed JSON is not a checked failure for the callers.
            throw new JsonDataException(e);
        }
        // Reached when the column holds the JSON text null; returning an empty list keeps this
        // branch non-null like the others.
        if (products == null) {
            return CollectionsKt.emptyList();
        }
        return products;
    }
    //endregion
}
