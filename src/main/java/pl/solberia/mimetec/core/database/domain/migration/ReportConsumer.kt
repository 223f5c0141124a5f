/*
 * Stores each emitted FeedbackDto through the migration's feedbackLocalDao; a value of any other
 * type throws ClassCastException.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.feedback.FeedbackDto
import io.reactivex.rxjava3.functions.Consumer

class ReportConsumer(
   val it: DatabaseContentMigration3
) : Consumer<Any> {
    override fun accept(messages: Any) {
        it.feedbackLocalDao.add(messages as FeedbackDto)
    }
}
