/*
 * Orders SessionTimeObject values by their session's appointmentStart, using compareValues, which
 * ranks a missing object, session or start before any present value.
 */
package app.agenda

import agenda.SessionTimeObject

class AppointmentStartComparator<T> : Comparator<SessionTimeObject> {
    override fun compare(o1: SessionTimeObject?, o2: SessionTimeObject?): Int =
        compareValues(o1?.session?.appointmentStart, o2?.session?.appointmentStart)
}
