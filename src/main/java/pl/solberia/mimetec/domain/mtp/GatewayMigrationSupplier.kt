/*
 * Builds the work for a network change when asked for it. If the gateway changed, the config read
 * by GatewayCallable with index 1 goes to GatewayChangedMapper, and a null result leaves the Maybe
 * empty so nothing runs. Otherwise the executor reacts to GATEWAY_CHANGED.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import app.mtp.dto.NetworkChangeMtpDto
import pl.solberia.mimetec.core.database.domain.migration.ConfigListCallable as GatewayCallable
import java.util.concurrent.Callable
import profile.ReactionConfig
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

class GatewayMigrationSupplier(
    val data: NetworkChangeMtpDto,
    val owner: NetworkOwner,
) : Supplier<Completable> {
    override fun get(): Completable =
        if (data.gatewayChanged) {
            Maybe.fromCallable(GatewayCallable(1, owner) as Callable<ReactionConfig>)
                .flatMapCompletable(GatewayChangedMapper(owner))
        } else {
            owner.executor.react(ActionType.GATEWAY_CHANGED)
        }
}
