/*
 * Orders appointments by start time descending, later starts first, because the arguments to
 * compareValues are swapped.
 */
package app.home

import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import java.util.Comparator

class AppointmentStartComparator : Comparator<AppointmentEntity> {
	override fun compare(o1: AppointmentEntity, o2: AppointmentEntity): Int {
		return compareValues(o2.startDateTimeLong, o1.startDateTimeLong)
	}

}
