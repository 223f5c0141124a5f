/*
 * Sends each entry through deleteProfile, and once that completes, PowerSendRunnable removes the
 * entry from the repository.
 */
package app.quarantine

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope

class PowerSendMapper(private val owner: PowerManagementSpecification) : Function<ResultEnvelope, Any> {
    override fun apply(powerState: ResultEnvelope): Any {
        return owner.sender.deleteProfile(powerState).doOnComplete(PowerSendRunnable(owner, powerState))
    }
}
