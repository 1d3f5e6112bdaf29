/*
 * Sorts feedback questions by ascending sort order through compareValues, with a null order placed
 * first; non-question elements throw ClassCastException.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;

import java.util.Comparator;

public final class FeedbackSortOrderComparator<T> implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((FeedbackQuestionModel)a).getSortOrder(), ((FeedbackQuestionModel)b).getSortOrder());
	}
}
