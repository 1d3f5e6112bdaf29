/*
 * Orders feedback question options by ascending display order via compareValues, which puts a null
 * order before any non-null one; other element types throw ClassCastException.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;

import java.util.Comparator;

public final class DisplayOrderComparator<T> implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((FeedbackQuestionModel.FeedbackQuestionOption)a).getDisplayOrder(), ((FeedbackQuestionModel.FeedbackQuestionOption)b).getDisplayOrder());
	}
}
