/*
 * A Callable that normalizes the envelope with the repository's EnvelopeNormalizer when
 * Single.fromCallable is subscribed.
 */
package app.quarantine2

import pl.solberia.mimetec.domain.ResultEnvelope
import java.util.concurrent.Callable

class ResultUploadTask(val repository: QuarantineRepository, val result: ResultEnvelope) : Callable<ResultEnvelope> {
    override fun call(): ResultEnvelope {
        return repository.transformer.normalize(result)
    }
}
