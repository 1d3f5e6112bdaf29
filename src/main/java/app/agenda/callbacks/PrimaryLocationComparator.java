/*
 * Puts primary locations first: passing b before a reverses compareValues, so true sorts before
 * false.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.Location;

import java.util.Comparator;

public final class PrimaryLocationComparator<T> implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((Location)b).isPrimary(), ((Location)a).isPrimary());
	}
}
