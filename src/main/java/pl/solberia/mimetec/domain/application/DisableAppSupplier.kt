/*
 * Builds the Completable chosen by kind. Kind 0 takes an ApplicationsInteractor and an AppData and
 * decides whether the package may be disabled. A protected package gives an immediate
 * DisableAppWhitelistException error. Otherwise the disable work from DisableAppSource is
 * deferred, and only after it completes is the package removed from the stored list. Any other
 * kind forwards the NetworkInfo to sendConnectionChanged.
 */
package pl.solberia.mimetec.domain.application

import app.network.state.NetworkInfo as NetworkInfo2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.application.AppData
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeSender
import pl.solberia.mimetec.domain.exception.DisableAppWhitelistException

class DisableAppSupplier(
    private val kind: Int,
    private val target: Any,
    private val arg: Any,
) : Supplier<Completable> {
    override fun get(): Completable {
        val completable: Completable
        when (kind) {
            0 -> {
                val wrappedContext = target as ApplicationsInteractor
                val wrappedArg = arg as AppData
                // When the registration type's ordinal is 3, the whitelist decides protection; for
                // every other type the restricted list decides.
                val isProtected =
                    when (wrappedContext.regTypeProvider.repo.getRegistrationType().ordinal) {
                        3 -> wrappedContext.restrictionRepo.isWhitelisted(wrappedArg.packageName)
                        else -> wrappedContext.restrictionRepo.isRestricted(wrappedArg.packageName)
                    }
                completable =
                    if (isProtected) {
                        Completable.error(DisableAppWhitelistException())
                    } else {
                        // Because doOnComplete runs only on success, a failed disable leaves the
                        // package in the stored list.
                        Completable.defer(DisableAppSource(0, wrappedContext, wrappedArg.packageName) as Supplier<Completable>)
                            .doOnComplete(RemovePackageFromListAction(wrappedContext, wrappedArg))
                    }
                return completable
            }
            else -> {
                return (target as ConnectionChangeSender).sendConnectionChanged(networkInfo = arg as NetworkInfo2)
            }
        }
    }
}
