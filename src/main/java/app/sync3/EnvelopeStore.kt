package app.sync3

import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.ResultEnvelope

class EnvelopeStore(
    val commandRepo: LocalEventDao,
    val inMemoryRepo: PendingEnvelopes
) {

    /**
     * Both methods share this monitor, so the database and in-memory updates never interleave.
     */
    @Synchronized
    fun remove(vararg envelopes : ResultEnvelope) {
        commandRepo.run {
            envelopes.forEach { insertEntry(it) }
        }
        inMemoryRepo.run {
            // this.envelopes is the in-memory list; the bare name is the parameter.
            this.envelopes -= envelopes
        }
    }

    @Synchronized
    fun discard(vararg envelopes : ResultEnvelope) {
        commandRepo.run {
            envelopes.forEach { removeEntry(it) }
        }
        inMemoryRepo.run {
            this.envelopes -= envelopes
        }
    }
}
