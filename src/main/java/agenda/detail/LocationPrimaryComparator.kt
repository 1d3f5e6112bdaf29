package agenda.detail

import com.selrito.conferencenavigator.datamodels.Location

// Orders by the isPrimary flag, second location compared against the first
class LocationPrimaryComparator<T>: Comparator<T>
    {
        override fun compare(o1: T, o2: T): Int {
            // The arguments are swapped, so items whose isPrimary value compares higher sort
            // first.
            return compareValues((o2 as Location?)?.isPrimary,(o1 as Location?)?.isPrimary)
        }

    }
