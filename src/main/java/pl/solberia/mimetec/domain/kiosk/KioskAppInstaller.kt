/*
 * Downloads kiosk packages by name and, for a style, its toolbar icon and image background. Null
 * inputs and names that are filtered out complete without any download.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import pl.solberia.mimetec.domain.kiosk.afw.KioskProfileTaskFactory

class KioskAppInstaller(
        val repo: KioskFileStorage,
        val downloader: KioskProfileTaskFactory
) {

    fun installPackage(packageName: String?): Completable {
        // A null name makes the Maybe empty, and names rejected by UnknownPackageFilter also skip
        // prepareProfile.
        return Maybe.fromCallable<String> { packageName }
                .filter(UnknownPackageFilter(this))
                .flatMapCompletable(PackageDownloadMapper(this))
    }

    fun applyStyle(style: KioskStyle?): Completable {
        return Maybe.fromCallable<KioskStyle> { style }
                .flatMapCompletable(KioskStyleMapper(this))
    }
}
