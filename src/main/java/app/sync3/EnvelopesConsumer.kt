package app.sync3

import app.session.GsonResultEnvelope
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.ResultEnvelope

class EnvelopesConsumer(
    private val repo: EnvelopeSyncService,
    private val envelopesArray: Array<ResultEnvelope>,
    private val envelopeList: List<GsonResultEnvelope>
) : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        val array = envelopesArray
        if (error == null) {
            repo.repo.discard(*array)
        } else {
            // Only a single-envelope failure is settled here; a failed batch is re-emitted through
            // envelopesSignal instead.
            if (array.size == 1) {
                if (repo.isRetryable(error, array.first())) {
                    repo.repo.remove(*array)
                } else {
                    repo.repo.discard(array.first())
                }
            } else {
                // A batch of several envelopes failed: pass them on through the signal.
                repo.envelopesSignal.accept(arrayOf(*envelopeList.toTypedArray()))
            }
        }
        // reset runs after every outcome, success or failure.
        repo.reset()
    }
}
