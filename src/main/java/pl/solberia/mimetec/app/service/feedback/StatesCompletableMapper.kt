/*
 * Ignores the first-event response and returns a Completable that runs StatesUpdateTask on the
 * given states when subscribed.
 */
package pl.solberia.mimetec.app.service.feedback

import androidx.enterprise.feedback.ReceivedKeyedAppState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.load.ApiResponse

internal class StatesCompletableMapper(
    private val service: EnterpriseFeedbackService,
    private val states: Collection<ReceivedKeyedAppState>
) : Function<ApiResponse, CompletableFromAction> {
    override fun apply(it: ApiResponse) = CompletableFromAction(StatesUpdateTask(service, states))
}
