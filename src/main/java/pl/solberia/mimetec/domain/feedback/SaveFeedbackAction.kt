/*
 * When run, adds one feedback item to the status store reached through SendFeedback's database
 * port.
 */
package pl.solberia.mimetec.domain.feedback

import app.feedback.FeedbackDto
import io.reactivex.rxjava3.functions.Action

class SaveFeedbackAction(private val sendFeedback: SendFeedback, private val feedbackDto: FeedbackDto) :
    Action {
    override fun run() {
        sendFeedback.databasePort.statusStore.add(feedbackDto)
    }
}
