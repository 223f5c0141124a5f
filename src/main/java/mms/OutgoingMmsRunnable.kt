/*
 * Kind 0 calls setLocked(false) on the outgoing applier's Knox admin actions. Any other kind
 * refreshes a data-usage report's input port. The target is cast without a check, so it must match
 * the kind.
 */
package mms

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.feature.datausage.domain.GenerateDataUsageReport

class OutgoingMmsRunnable(
    val kind: Int,
    val target: Any,
) : Action {
    override fun run() { when (kind) {
        0 -> (target as OutgoingMmsApplier).knoxApi.getAdminActions().setLocked(false)
        else -> (target as GenerateDataUsageReport).inputPort.refresh()
    } }
}
