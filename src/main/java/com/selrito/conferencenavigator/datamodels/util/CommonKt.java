/*
 * Builds a Moshi instance that reads Kotlin classes by reflection and turns JSON nulls for long,
 * boolean, String, int, float and double into fixed defaults instead of failing.
 */
package com.selrito.conferencenavigator.datamodels.util;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class CommonKt {
    /**
     * Each call builds a new instance; the null adapters are added before the Kotlin factory, so
     * Moshi tries them first for their types.
     */
    public static final Moshi getMoshi() {
       final Moshi.Builder builder = new Moshi.Builder();
       builder.add(NULL_TO_DEFAULT_LONG_ADAPTER.INSTANCE);
       builder.add(NULL_TO_DEFAULT_BOOLEAN_ADAPTER.INSTANCE);
       builder.add(NULL_TO_EMPTY_STRING_ADAPTER.INSTANCE);
       builder.add(NULL_TO_DEFAULT_INT_ADAPTER.INSTANCE);
       builder.add(NULL_TO_DEFAULT_FLOAT_ADAPTER.INSTANCE);
       builder.add(NULL_TO_DEFAULT_DOUBLE_ADAPTER.INSTANCE);
       builder.add((JsonAdapter.Factory)new KotlinJsonAdapterFactory());
       // build() puts Moshi's standard adapters after these.
       return builder.build();
    }
}
