package app.sync3

import app.session.GsonResultEnvelope
import app.wifi3.ActionQueue
import com.jakewharton.rxrelay3.PublishRelay
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.ResultEnvelope
import pl.solberia.mimetec.domain.status.FirstStatusRepository
import retrofit2.HttpException
import rx.scheduler.SchedulerProvider

/**
 * The result sender: task results are queued in memory, each under the envelope that the store
 * holds for it while it is unsent (saveAction stores a task's result), and resultSignal starts a
 * send pass (SyncCoordinator's receive stream). A batch that fails is sent again envelope by
 * envelope through envelopesSignal. processor is the task fetcher that SyncCoordinator drives.
 */
class EnvelopeSyncService(
    val schedulers: SchedulerProvider,
    val repo: EnvelopeStore,
    val mapper: EnvelopeMapper,
    val transformer: EnvelopeNormalizer,
    val httpApi: RegistrationGateway,
    val processor: TaskSyncManager,
    val firstStatusRepo: FirstStatusRepository,
) : ActionQueue {

    val resultSignal: PublishRelay<Any> = PublishRelay.create()

    val envelopesSignal: PublishRelay<Array<GsonResultEnvelope>> = PublishRelay.create()

    private val sending = AtomicBoolean(false)

    override fun enqueue(action: TaskResult) {
        synchronized(repo) {
            queueUnsent()
            if (repo.inMemoryRepo.envelopes.none { it.result == action }) {
                repo.inMemoryRepo.envelopes += ResultEnvelope(UUID.randomUUID().toString(), action)
            }
        }
        resultSignal.accept(Any())
    }

    /**
     * A result given here ends its task: it is stored and the task's stored request dropped first.
     */
    override fun enqueueAll(vararg actions: TaskResult): Completable =
        Observable.fromArray(*actions).concatMapCompletable(ResultToCompletable(this))
            .andThen(Completable.fromAction { actions.forEach(::enqueue) })

    /**
     * Starts a send pass over the queued results and those that the store holds unsent.
     */
    override fun send(): Completable = Completable.fromAction {
        synchronized(repo) { queueUnsent() }
        resultSignal.accept(Any())
    }

    private fun queueUnsent() {
        repo.inMemoryRepo.envelopes += repo.commandRepo.loadLatestEntries() - repo.inMemoryRepo.envelopes.toSet()
    }

    /**
     * Sends one result at once, outside the queue; nothing is stored for it.
     */
    override fun enqueueSingle(action: TaskResult): SingleFlatMapCompletable<*> {
        val envelope = transformer.normalize(ResultEnvelope(UUID.randomUUID().toString(), action))
        return SingleFlatMapCompletable(
            httpApi.clearByType(TasksApi::class.java),
            SendSingleResultFunction(GsonResultEnvelope(envelope.uuid, mapper.toGsonResult(envelope.result)))
        )
    }

    /**
     * The queued envelopes for one send pass; empty while a pass is still running, or when nothing
     * is queued. reset ends the pass.
     */
    fun takePending(): Array<ResultEnvelope> = synchronized(repo) {
        val pending = repo.inMemoryRepo.envelopes
        if (pending.isEmpty() || !sending.compareAndSet(false, true)) emptyArray() else pending.toTypedArray()
    }

    /**
     * Ends the running send pass; results queued meanwhile start the next one.
     */
    fun reset() {
        sending.set(false)
        if (synchronized(repo) { repo.inMemoryRepo.envelopes.isNotEmpty() }) resultSignal.accept(Any())
    }

    /**
     * A failure the server answered with a client error (HTTP 4xx) is final; any other failure,
     * such as no network or a server error (5xx), keeps the result for a later resend.
     */
    fun isRetryable(error: Throwable, envelope: ResultEnvelope): Boolean = error !is HttpException || error.code() >= 500
}
