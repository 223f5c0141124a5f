package app.root

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.database.domain.migration.ProfileMatchCallable
import pl.solberia.mimetec.core.database.domain.migration.QueryDeviceListCallable
import pl.solberia.mimetec.domain.mtp.RootActionContext
import pl.solberia.mimetec.domain.mtp.RootCriticalMapper
import pl.solberia.mimetec.domain.mtp.RootUnsafeMapper
import pl.solberia.mimetec.domain.root.SecurityStatusCode
import profile.ReactionConfig

/**
 * Kind 2 of the shared supplier StatusSendFlow defers: runs the reaction configured for the
 * checked root status (the unsafe or the critical one, read through RootActionContext); a safe
 * status or a missing configuration runs nothing.
 */
class RootMtpSupplier(
    private val kind: Int,
    private val context: RootActionContext,
    private val rootStatus: RootStatus,
) : Supplier<Completable> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Completable = when (rootStatus.status) {
        SecurityStatusCode.UNSAFE -> Maybe.fromCallable(QueryDeviceListCallable(1, context) as java.util.concurrent.Callable<ReactionConfig>)
            .flatMapCompletable(RootUnsafeMapper(context))
        SecurityStatusCode.CRITICAL -> Maybe.fromCallable(ProfileMatchCallable(2, context) as java.util.concurrent.Callable<ReactionConfig>)
            .flatMapCompletable(RootCriticalMapper(context))
        SecurityStatusCode.SAFE -> Completable.complete()
    }
}
