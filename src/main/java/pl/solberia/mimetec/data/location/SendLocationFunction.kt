/*
 * Sends one prepared envelope through the TasksApi it is given; the batch send creates one for
 * each chunk, and a non-TasksApi argument makes the cast throw.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.location.data.GsonLocationEnvelopeData

class SendLocationFunction(private val envelope: GsonLocationEnvelopeData) : Function<Any, Completable> {
    override fun apply(s: Any): Completable {
        val api = s as TasksApi
        return api.sendLocation(envelope)
    }
}
