package app.applications.events

import eb.a_2
import eb.e_2
import fb.o_2
import pl.solberia.mimetec.domain.application.uninstall.SpecialAppUninstallSupplier

/**
 * Runs for ACTION_PACKAGE_CHANGED; the MTP check reuses onAppInstalled with the single changed
 * package.
 */
class AppUninstallFlow(val controller: AppInstallController) :
    o_2<String, e_2> {
    override fun apply(p: String): e_2 = a_2.o(
        io.reactivex.rxjava3.internal.operators.completable.b_2(
            SpecialAppUninstallSupplier(controller.onAppChangedInKiosk, p)
        ),
        controller.mtpHandleAppInstalled.onAppInstalled(listOf(p))
    )
}
