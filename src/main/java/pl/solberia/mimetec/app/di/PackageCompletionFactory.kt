package pl.solberia.mimetec.app.di

import app.install3.InstallHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

/**
 * Install handler that reports every install as finished immediately, whatever packageName is
 * given.
 */
class PackageCompletionFactory : InstallHandler {
    // Nothing to wait for: the returned completable is already complete.
    override fun buildInstallCompletable(packageName: String): Completable {
        return CompletableEmpty.INSTANCE
    }
}
