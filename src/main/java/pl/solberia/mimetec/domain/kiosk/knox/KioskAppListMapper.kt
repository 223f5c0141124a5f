/*
 * Maps the package list to a Completable that calls uninstallApps and then installApps on the same
 * list; installation starts only after uninstallation completes, and an uninstall error skips it.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class KioskAppListMapper(
    private val owner: EnableKioskMultiApp,

    ) : Function<List<String>, Completable> {

    override fun apply(appPackageNames: List<String>): Completable =
        owner.kioskWrapper.uninstallApps(appPackageNames)
            .andThen(owner.kioskWrapper.installApps(appPackageNames))

}
