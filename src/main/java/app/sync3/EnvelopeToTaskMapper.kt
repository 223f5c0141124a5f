package app.sync3

import app.session.GsonResultEnvelope
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope

class EnvelopeToTaskMapper(
    private val repo: EnvelopeSyncService
) : Function<ResultEnvelope, GsonResultEnvelope> {
    /**
     * Keeps the envelope uuid so the send outcome can be matched back to the stored record.
     */
    override fun apply(pk: ResultEnvelope): GsonResultEnvelope {
        val mapper = repo.mapper
        return GsonResultEnvelope(pk.uuid, mapper.toGsonResult(pk.result))
    }
}
