package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * The installed-apps MTP check: every installed package is checked against the app-install
 * reaction config. Kind 0 (the one callers use) takes the MtpDependencies2 holder.
 */
class AppsInstalledSupplier(val kind: Int, val owner: MtpDependencies2) : Supplier<Completable> {
    override fun get(): Completable =
        owner.handleAppInstalled.checkPackages(owner.applicationsPort.getPackageNames())
}
