package app.sync3

import app.session.GsonResultEnvelope
import domain.task.result.TaskResult
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.ResultEnvelope

class SendResultConsumer(
    private val repo: EnvelopeSyncService,
    private val envelope: GsonResultEnvelope
) : Consumer<Throwable> {
    /**
     * Runs on both outcomes: error is null on success. Success and non-retryable errors discard
     * the envelope; retryable errors take the remove path.
     */
    override fun accept(error: Throwable?) {
        val result = envelope.result
        // Status.valueOf throws if the status string matches no constant.
        val taskResult = TaskResult(
            result.id,
            result.cmd,
            result.payload,
            Status.valueOf(result.status),
            result.date
        )
        val domainEnvelope = ResultEnvelope(envelope.uuid, taskResult)
        if (error == null) {
            repo.repo.discard(domainEnvelope)
        } else {
            if (repo.isRetryable(error, domainEnvelope)) {
                repo.repo.remove(domainEnvelope)
            } else {
                repo.repo.discard(domainEnvelope)
            }
        }
    }
}
