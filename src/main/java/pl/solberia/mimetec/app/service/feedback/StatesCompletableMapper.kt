package pl.solberia.mimetec.app.service.feedback

import androidx.enterprise.feedback.ReceivedKeyedAppState as d_2
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import app.load.ApiResponse

internal class StatesCompletableMapper(
    private val service: EnterpriseFeedbackService,
    private val states: Collection<d_2>
) : o_2<ApiResponse, f_2> {
    /**
     * The ApiResponse is unused, and the task runs only when the completable is subscribed.
     */
    override fun apply(it: ApiResponse) = f_2(StatesUpdateTask(service, states))
}
