/*
 * Hands a package name that passed UnknownPackageFilter to prepareProfile, adding no error
 * handling.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class PackageDownloadMapper(private val installer: KioskAppInstaller) :
        Function<String, CompletableSource> {

    override fun apply(packageName: String): CompletableSource {
        return installer.downloader.prepareProfile(packageName)
    }
}
