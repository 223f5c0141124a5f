package app.applications.events

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.CompletableSource as e_2
import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.domain.application.uninstall.SpecialAppUninstallSupplier

/**
 * Runs for ACTION_PACKAGE_CHANGED; the MTP check reuses onAppInstalled with the single changed
 * package.
 */
class AppUninstallFlow(val controller: AppInstallController) :
    o_2<String, e_2> {
    override fun apply(p: String): e_2 = a_2.mergeArray(
        io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
            SpecialAppUninstallSupplier(controller.onAppChangedInKiosk, p)
        ),
        controller.mtpHandleAppInstalled.checkPackages(listOf(p))
    )
}
