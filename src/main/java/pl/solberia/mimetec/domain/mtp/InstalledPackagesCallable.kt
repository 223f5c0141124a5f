package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable
import profile.ReactionConfigWithValues

internal class InstalledPackagesCallable(private val owner: MtpPackageChecker) :
    Callable<ReactionConfigWithValues> {
    /**
     * Reads the app-install reaction config (the watched packages) again on every call().
     */
    override fun call(): ReactionConfigWithValues? = with(owner) {
        databasePort.logger.getAppInstallConfig()
    }
}
