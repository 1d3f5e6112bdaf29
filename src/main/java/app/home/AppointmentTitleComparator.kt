/*
 * Decorates another appointment comparator; only when it reports a tie are appointments ordered by
 * title in ascending, case-sensitive string order.
 */
package app.home

import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import java.util.Comparator

class AppointmentTitleComparator(private val comparator: Comparator<AppointmentEntity>)
	: Comparator<AppointmentEntity> {
	override fun compare(o1: AppointmentEntity, o2: AppointmentEntity): Int {
		val result = comparator.compare(o1, o2)
		return if (result == 0) {
			compareValues(o1.title, o2.title)
		} else result

	}
}
