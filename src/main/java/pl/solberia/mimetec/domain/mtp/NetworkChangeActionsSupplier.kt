/*
 * When logging is enabled, asks the executor to react to DNS, proxy and gateway changes. Otherwise
 * it returns a completed Completable. The logging check runs each time get is called.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

class NetworkChangeActionsSupplier(
    val owner: NetworkOwner
) : Supplier<Completable> {
    override fun get(): Completable =
        if (owner.databasePort.logger.isEnabled()) {
            owner.executor.react(
                ActionType.DNS_CHANGED,
                ActionType.PROXY_CHANGED,
                ActionType.GATEWAY_CHANGED
            )
        } else {
            Completable.complete()
        }
}
