/*
 * Locks uninstall and then force-stops a package when the applications port accepts it with
 * HandleUninstallFilter, and otherwise completes at once. The check runs in get(), the action only
 * on subscription, and its errors pass through UninstallErrorMapper.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class HandleUninstallSupplier
constructor(val context: UninstallPolicyContext,
            val packageName: String) : Supplier<Completable> {

    override fun get(): Completable {
        return if (this.context.applicationsPort
                        .withConfiguration(this.packageName, HandleUninstallFilter)) {
            Completable.fromAction(UninstallPolicyRunnable(0, this.context, this.packageName))
                    .onErrorResumeNext(UninstallErrorMapper)
        } else {
            Completable.complete()
        }
    }
}
