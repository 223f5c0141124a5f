/*
 * An Rx map step that turns a normalized envelope's result into a GsonResult through the
 * repository's EnvelopeMapper.
 */
package app.quarantine2

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.GsonResult
import pl.solberia.mimetec.domain.ResultEnvelope

class ResultMapper<in T : Any, out R : Any>(val repository: QuarantineRepository) :
    Function<ResultEnvelope, GsonResult> {
    override fun apply(resultEnvelope: ResultEnvelope): GsonResult {
        return repository.mapper.toGsonResult(resultEnvelope.result)
    }
}
