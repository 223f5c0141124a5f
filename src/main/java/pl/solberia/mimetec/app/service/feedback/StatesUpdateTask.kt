/*
 * Packs one batch of received states into a single FeedbackDto and pushes it to the controller's
 * relay, where it is stored and sent. The package name comes from the first state only. For
 * example, three states give one DTO with a fresh uuid and three FeedbackStateDto entries.
 */
package pl.solberia.mimetec.app.service.feedback

import androidx.enterprise.feedback.ReceivedKeyedAppState
import io.reactivex.rxjava3.functions.Action
import app.feedback.FeedbackDto
import app.feedback.FeedbackStateDto

internal class StatesUpdateTask(
    private val service: EnterpriseFeedbackService,
    private val states: Collection<ReceivedKeyedAppState>
) : Action {

    override fun run() {
        val controller = service.controller
        // Nothing is reported when no state was received
        val state = states.firstOrNull()?.let {
            FeedbackDto(
                uuid = controller.randomGenerator.serialNumber(),
                packageName = it.packageName(),
                states = states.map { state ->
                    FeedbackStateDto(
                        key = state.key(),
                        severity = state.severity(),
                        message = state.message(),
                        data = state.data(),
                    )
                }
            )
        }
        state?.let(controller.statesRelay::accept)
    }
}
