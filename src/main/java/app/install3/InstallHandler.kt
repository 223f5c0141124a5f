/*
 * Contract for building a Completable of post-install work for one package.
 */
package app.install3

import io.reactivex.rxjava3.core.Completable

interface InstallHandler {

    fun buildInstallCompletable(packageName: String): Completable
}
