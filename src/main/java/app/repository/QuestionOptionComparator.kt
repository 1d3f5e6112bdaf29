/*
 * Orders QuestionOption elements by ascending displayOrder; any element that is not a
 * QuestionOption makes the cast throw ClassCastException.
 */
package app.repository

import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel.QuestionOption

class QuestionOptionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val left = (o1 as QuestionOption).displayOrder
        val right = (o2 as QuestionOption).displayOrder
        return compareValues(left, right)
    }
}
