/*
 * Maps an install outcome for one package to a Completable, so a stream of outcomes can be
 * flatMapped into pass or fail.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.dto2.PackageOutcome
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.exception.BackgroundInstallException

internal class BackgroundInstallErrorMapper(
    val packageName: String,
) : Function<PackageOutcome, Completable> {
    /**
     * Only Failure errors, carrying this mapper's packageName and the event's error; any other
     * outcome completes.
     */
    override fun apply(event: PackageOutcome): Completable = when (event) {
        is PackageOutcome.Failure -> Completable.error(
            BackgroundInstallException(
                packageName,
                event.error
            )
        )

        else -> Completable.complete()
    }
}
