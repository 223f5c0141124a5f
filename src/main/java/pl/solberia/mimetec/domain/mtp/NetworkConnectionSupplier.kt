/*
 * Sends the network-change data only when at least one of dnsChanged, proxyChanged or
 * gatewayChanged is set. For example, a proxy change alone sends it, while all three false yields
 * an empty, already-completed Completable.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import app.mtp.dto.NetworkChangeMtpDto

internal class NetworkConnectionSupplier(
    private val data: NetworkChangeMtpDto,
    private val owner: MtpExecutionDeps
) : Supplier<Completable> {

    override fun get(): Completable {
        return if ((data.dnsChanged || data.proxyChanged || data.gatewayChanged)) {
            owner.sender.handleActionResult(data)
        } else CompletableEmpty.INSTANCE
    }

}
