/*
 * Orders SessionTimeObject values by their session's startDateTimeLong. compareValues places a
 * missing object, session or time before any present value.
 */
package app.agenda

import agenda.SessionTimeObject

class StartDateTimeComparator<T> : Comparator<SessionTimeObject> {
    override fun compare(o1: SessionTimeObject?, o2: SessionTimeObject?): Int =
        compareValues(o1?.session?.startDateTimeLong, o2?.session?.startDateTimeLong)
}
