/*
 * Builds the status-change work lazily, checking on each get whether the logger is enabled. If it
 * is, a ReactionConfig is loaded through MtpCallable kind 0 and mapped by StatusChangeMapper, and
 * a null result leaves the Maybe empty. Otherwise the work completes at once.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusCompletableSupplier(
    private val owner: MtpStatusManager,
    private val status: Status,
) : Supplier<Completable> {
    override fun get(): Completable = if (owner.databasePort.logger.isEnabled()) {
        Maybe.fromCallable(MtpCallable(0, owner) as java.util.concurrent.Callable<profile.ReactionConfig>)
            .flatMapCompletable(StatusChangeMapper(owner, status))
    } else {
        Completable.complete()
    }
}
