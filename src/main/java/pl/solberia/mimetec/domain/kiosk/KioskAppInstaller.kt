package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import app.organization.DeferredResultCallable

class KioskAppInstaller(
        val repo: KioskFileStorage,
        val downloader: KioskProfileTaskFactory
) {

    /**
     * Completes without a download when the filter rejects the value; download errors pass
     * through.
     */
    fun installPackage(packageName: String?): Completable {
        return Maybe.fromCallable(NonceProvider(packageName, 0))
                .filter(UnknownPackageFilter(this))
                .flatMapCompletable(PackageDownloadMapper(this))
    }

    fun applyStyle(style: KioskStyle?): Completable {
        // An empty Maybe completes without styling.
        return Maybe.fromCallable(DeferredResultCallable(1, style))
                .flatMapCompletable(KioskStyleMapper(this))
    }
}
