/*
 * Builds the post-uninstall cleanup on each subscription, using the controller's collaborators and
 * the removed package name. Without data removal it returns a completable that finishes at once.
 */
package app.uninstall

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.domain.application.configuration.ConfigurationSupplier
import pl.solberia.mimetec.domain.application.uninstall.SpecialAppUninstallSupplier
import pl.solberia.mimetec.domain.application.uninstall.UninstallRunnable
import pl.solberia.mimetec.domain.mtp.MtpSwitchSupplier

internal class UninstallCompletableSupplier(private val packageName: String,
                                            private val controller: AppUninstallController,
                                            private val enabled: Boolean) :
    Supplier<Completable> {

    // Cleanup runs only when the package data was removed along with the app.
    override fun get(): Completable =
        if (enabled) {
            // The five steps are subscribed together in array order, and their errors are held
            // back. A failing step, such as the lock, does not stop the later ones, and the merge
            // errors only after all finish.
            Completable.mergeArrayDelayError(
                CompletableFromAction { controller.applicationsPort.lockApplication(packageName) },
                CompletableDefer(SpecialAppUninstallSupplier(packageName, controller.handleSpecialAppUninstalled)),
                CompletableDefer(ConfigurationSupplier(0, controller.removeManagedConfigOnAppUninstall, packageName)).onErrorComplete(),
                CompletableFromAction(UninstallRunnable(0, controller.revokeUninstallPolicyAfterAppUninstalled, packageName)),
                CompletableDefer(MtpSwitchSupplier(0, controller.verifyAppsInstalled))
            )
        } else {
            // Completes immediately without touching any controller dependency.
            CompletableEmpty.INSTANCE
        }
}
