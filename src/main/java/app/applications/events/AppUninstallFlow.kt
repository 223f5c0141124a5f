/*
 * For a changed package, runs the kiosk special-uninstall Completable and an MTP check of that
 * package in parallel; the receiver uses it for ACTION_PACKAGE_CHANGED.
 */
package app.applications.events

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.uninstall.SpecialAppUninstallSupplier

class AppUninstallFlow(val controller: AppInstallController) :
    Function<String, CompletableSource> {
    /**
     * CompletableDefer builds the kiosk Completable only on subscription.
     */
    override fun apply(p: String): CompletableSource = Completable.mergeArray(
        io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
            SpecialAppUninstallSupplier(controller.onAppChangedInKiosk, p)
        ),
        controller.mtpHandleAppInstalled.checkPackages(listOf(p))
    )
}
