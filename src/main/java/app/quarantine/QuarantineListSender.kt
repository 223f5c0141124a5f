/*
 * Collects every entry's result into a new ArrayList and passes it to deleteProfiles in one call,
 * whose completion becomes the flow's completion.
 */
package app.quarantine

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope

class QuarantineListSender(private val owner: QuarantineSendSpecification) :
    Function<List<ResultEnvelope>, CompletableSource> {
    override fun apply(list: List<ResultEnvelope>): CompletableSource {
        return owner.quarantineSender.deleteProfiles(list.mapTo(ArrayList()) { it.result })
    }
}
