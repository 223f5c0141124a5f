package app.sync3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Sends one batch of results in a single request. EnvelopesConsumer settles the outcome, so a failed
 * batch does not end the stream.
 */
class ReceiveHandler(private val connector: EnvelopeSyncService) : Function<Array<ResultEnvelope>, Completable> {
    override fun apply(envelopes: Array<ResultEnvelope>): Completable {
        val normalizer = EnvelopeToResultMapper<ResultEnvelope, ResultEnvelope>(connector)
        val toGson = EnvelopeToTaskMapper(connector)
        val gsonEnvelopes = envelopes.map { toGson.apply(normalizer.apply(it)) }
        return connector.httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable(SendResultsFunction(gsonEnvelopes))
            .doOnEvent(EnvelopesConsumer(connector, envelopes, gsonEnvelopes))
            .onErrorComplete()
    }
}
