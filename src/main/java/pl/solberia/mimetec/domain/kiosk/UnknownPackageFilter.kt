/*
 * Passes only package names for which fileFor on the installer's repository returns null, meaning
 * no file is held.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Predicate

class UnknownPackageFilter(private val appInstaller: KioskAppInstaller) : Predicate<String> {
    override fun test(packageName: String): Boolean {
        return appInstaller.repo.fileFor(packageName) == null
    }
}
