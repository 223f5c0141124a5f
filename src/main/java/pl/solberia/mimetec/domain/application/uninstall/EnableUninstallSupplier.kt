/*
 * Produces the Completable for one package: when the applications port accepts the package with
 * EnableUninstallFilter, it runs TaskRunnable with op 1, otherwise it completes at once. The port
 * is checked on each get() call, and the action runs only on subscription.
 */
package pl.solberia.mimetec.domain.application.uninstall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.device.restart.TaskRunnable

class EnableUninstallSupplier(val context: UninstallContext,
                              val packageName: String) : Supplier<Completable> {

    override fun get(): Completable {
        return if (this.context.applicationsPort
                        .withConfiguration(this.packageName, EnableUninstallFilter)) {
            Completable.fromAction(TaskRunnable(1, this.context, this.packageName))
        } else {
            Completable.complete()
        }
    }
}
