/*
 * Handles a network-change DTO by running the gateway, proxy and reaction suppliers in parallel.
 * Each is deferred, so its work is built only at subscription. The always-true predicate swallows
 * any error from that group, so the network-connection supplier always runs afterwards. Errors
 * from that last step still propagate.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.mtp.dto.NetworkChangeMtpDto
import pl.solberia.mimetec.domain.mtp.GatewayMigrationSupplier
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ReactionSupplier

class StatusCompletableChain(
    private val owner: MtpExecutionDeps,
) : Function<NetworkChangeMtpDto, Completable> {
    override fun apply(data: NetworkChangeMtpDto): Completable = io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
        Completable.mergeArrayDelayError(
            Completable.defer(GatewayMigrationSupplier(data, owner)),
            Completable.defer(ProxyMigrationSupplier(data, owner)),
            Completable.defer(ReactionSupplier(1, data, owner)),
        ), Functions.alwaysTrue()
    ).andThen(
        Completable.defer(
            NetworkConnectionSupplier(
                data,
                owner,
            ),
        ),
    )
}
