package agenda.detail;

import com.selrito.conferencenavigator.datamodels.Location;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * LocationComparator is an implementation of the [Comparator] interface
 * that compares two [Location] objects based on their primary status.
 */
public final class LocationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        // Primary status of the second location, null for a null location
        Location secondLocation = (Location) t1;
        Boolean secondPrimary = secondLocation != null ? Boolean.valueOf(secondLocation.isPrimary()) : null;
        // Primary status of the first location, null for a null location
        Location firstLocation = (Location) t;
        Boolean firstPrimary = firstLocation != null ? Boolean.valueOf(firstLocation.isPrimary()) : null;
        // The arguments are swapped, so the primary flags are compared in descending order.
        return ComparisonsKt.compareValues(secondPrimary, firstPrimary);
    }
}
