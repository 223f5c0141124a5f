package app.sync3

import app.session.GsonResultEnvelope
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi

class EnvelopeSendFlatMap(private val repo: EnvelopeSyncService) : Function<GsonResultEnvelope, Completable> {
    /**
     * Each envelope is sent on its own, and the consumer runs on success and on error, so every
     * envelope is settled individually.
     */
    override fun apply(envelope: GsonResultEnvelope): Completable = repo.httpApi.clearByType(TasksApi::class.java)
        .flatMapCompletable(SendSingleResultFunction(envelope))
        .doOnEvent(SendResultConsumer(repo, envelope))
}
