/*
 * Comparator for TagsApiResponse.Tag objects that hands their display order values to
 * ComparisonUtils.compare. Both elements must be Tag instances, or the casts throw.
 */
package app.home;

import com.selrito.conferencenavigator.datamodels.TagsApiResponse;

import java.util.Comparator;

import comparison.ComparisonUtils;

// Orders tags by their display order
public final class TagDisplayOrderComparator<T> implements Comparator {
    public TagDisplayOrderComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compare(((TagsApiResponse.Tag) obj).getDisplayOrder(), ((TagsApiResponse.Tag) obj2).getDisplayOrder());
    }
}
