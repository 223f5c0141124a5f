package app.sync3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * An empty pass sends nothing; otherwise the queued envelopes go on as one batch.
 */
object ReceiveSplitter : Function<Array<ResultEnvelope>, Observable<Array<ResultEnvelope>>> {
    override fun apply(envelopes: Array<ResultEnvelope>): Observable<Array<ResultEnvelope>> =
        if (envelopes.isEmpty()) Observable.empty() else Observable.just(envelopes)
}
