/*
 * Callable that loads the owner repository's recent entries, the source list for
 * QuarantineFlowSupplier's send chain.
 */
package app.quarantine

import pl.solberia.mimetec.domain.ResultEnvelope
import java.util.concurrent.Callable

class CalendarRepoCallable(private val owner: QuarantineSendSpecification) : Callable<List<ResultEnvelope>> {
    override fun call(): List<ResultEnvelope> {
        return owner.repo.loadRecentEntries()
    }
}
