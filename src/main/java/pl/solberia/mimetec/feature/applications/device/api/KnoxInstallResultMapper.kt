/*
 * Maps a Knox install's boolean result to a Completable: true completes, and false errors with the
 * same BackgroundInstallException type that BackgroundInstallErrorMapper emits.
 */
package pl.solberia.mimetec.feature.applications.device.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.exception.BackgroundInstallException

internal class KnoxInstallResultMapper(val packageName: String) : Function<Boolean, Completable> {
    override fun apply(result: Boolean): Completable = if (result) {
        Completable.complete()
    } else {
        Completable.error(
            BackgroundInstallException(packageName, Exception("Knox install failed"))
        )
    }
}
