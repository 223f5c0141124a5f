/*
 * Builds the work for a proxy change when asked for it. If the proxy changed, the config read by
 * ProxyCallable with index 1 goes to ProxyChangedMapper, and a null result leaves the Maybe empty.
 * Otherwise the executor reacts to PROXY_CHANGED.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import app.mtp.dto.NetworkChangeMtpDto
import pl.solberia.mimetec.core.database.domain.migration.SwitchCallable2 as ProxyCallable
import java.util.concurrent.Callable
import profile.ReactionConfig
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

class ProxyMigrationSupplier(
    val data: NetworkChangeMtpDto,
    val owner: NetworkOwner,
) : Supplier<Completable> {
    override fun get(): Completable =
        if (data.proxyChanged) {
            Maybe.fromCallable(ProxyCallable(1, owner) as Callable<ReactionConfig>)
                .flatMapCompletable(ProxyChangedMapper(owner))
        } else {
            owner.executor.react(ActionType.PROXY_CHANGED)
        }
}
