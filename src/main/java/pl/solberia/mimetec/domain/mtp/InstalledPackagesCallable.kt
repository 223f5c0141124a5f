package pl.solberia.mimetec.domain.mtp

import java.util.concurrent.Callable

internal class InstalledPackagesCallable(private val owner: MtpPackageChecker) :
    Callable<List<InstalledPackages?>> {
    /**
     * Reads the package list again on every call().
     */
    override fun call(): List<InstalledPackages> = with(owner) {
        databasePort.getLogger().getInstalledPackages()
    }
}
