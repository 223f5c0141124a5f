/*
 * Install handler whose work is built lazily by ProfileActionSupplier type 0 from the package name
 * and this handler.
 */
package app.install3

import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.application.ApplicationsPortHolder

class SmartSwitchInstallHandler(
        val applicationsPort: ApplicationManager,
        val setSmartSwitchConfig: Lazy<ApplicationsPortHolder>)
    : InstallHandler {

    override fun buildInstallCompletable(packageName: String): Completable  {
        val supplier = ProfileActionSupplier(0, packageName, this)
        @Suppress("UNCHECKED_CAST")
        val completable = Completable.defer(supplier as Supplier<Completable>)
        return completable
    }
}
