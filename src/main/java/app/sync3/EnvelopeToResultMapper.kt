package app.sync3

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope

class EnvelopeToResultMapper<T : ResultEnvelope, R : Any>(private val repo: EnvelopeSyncService) : Function<T, R> {
    override fun apply(t: T): R {
        // Generics are erased, so this cast is unchecked here; a wrong R fails where the value is
        // used.
        return repo.transformer.normalize(t) as R
    }
}
