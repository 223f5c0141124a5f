package app.sync3

import app.session.GsonResultEnvelope
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi

class SendResultsFunction(private val envelopes: List<GsonResultEnvelope>) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        // All results go in one request, in list order; the uuids are not sent.
        val sendResultJson = envelopes.map { it.result }
        return api.sendResult(sendResultJson)
    }
}
