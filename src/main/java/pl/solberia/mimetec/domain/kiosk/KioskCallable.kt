package pl.solberia.mimetec.domain.kiosk

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.mtp.MtpDependencies2

// type selects which source is queried: 0 for the kiosk packages, otherwise the MTP store
class KioskCallable(
        private val type: Int,
        private val interactor: Any
) : Callable<Any?> {
    /**
     * The result type depends on type, so callers must cast it. Type 0 gives a package list.
     */
    override fun call(): Any? = when (type) {
        0 -> (interactor as KioskInteractor).kioskWrapper.listInstalledPackages()
        else -> (interactor as MtpDependencies2).databasePort.logger.getAppInstallConfig()
    }
}
