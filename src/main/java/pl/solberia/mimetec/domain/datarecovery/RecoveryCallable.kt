/*
 * Builds a Completable chosen by type: type 0 handles a recovery error against the cached policy,
 * and any other type deactivates by registration.
 */
package pl.solberia.mimetec.domain.datarecovery

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.deactivate.Reason
import app.startup2.AppStartDependencies
import java.io.Serializable

/**
 *  Supplier shared by several call sites; the [type] field selects the work done. Imitates anonymous top level function.
 */
class RecoveryCallable(
        val type: Int,
        val argument: Serializable,
        val owner: Any
) : Supplier<Completable> {
    override fun get(): Completable = when (type) {
        0 -> {
            // This cast smart-casts argument for the rest of the block; an argument of the wrong
            // type throws ClassCastException from get.
            argument as Throwable
            (owner as DataRecoveryRepository).run {
                // A cached policy of any value completes normally and drops the error; with no
                // policy cached, remoteDao.errorCompletable receives the error.
                cacheDao.getPolicy()
                        ?.let {
                            Completable.complete()
                        }
                        ?: remoteDao.errorCompletable(argument)
            }
        }
        else -> {
            // Any type except 0 needs a Reason argument and an AppStartDependencies owner, and
            // passes true as the second argument of deactivate.
            argument as Reason
            (owner as AppStartDependencies).deactivateByRegistration
                    .get()
                    .deactivate(argument, true)
        }
    }
}
