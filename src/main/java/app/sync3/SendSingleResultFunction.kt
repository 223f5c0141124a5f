package app.sync3

import app.session.GsonResultEnvelope
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi

class SendSingleResultFunction(private val envelope: GsonResultEnvelope) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        // The endpoint takes a list, so the single result is wrapped in a one-element list.
        val singleResultJson = listOf(envelope.result)
        return api.sendResult(singleResultJson)
    }
}
