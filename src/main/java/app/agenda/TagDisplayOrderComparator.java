/*
 * Orders tags by displayOrder using Kotlin's compareValues, which puts null before any non-null
 * value. Elements that are not TagsApiResponse.Tag throw ClassCastException.
 */
package app.agenda;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TagDisplayOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((TagsApiResponse.Tag) t).getDisplayOrder(), ((TagsApiResponse.Tag) t2).getDisplayOrder());
    }
}
