/*
 * Maps a download result to a Completable that either verifies the downloaded APK for the given
 * record or fails.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.dto2.ApplicationRecord
import app.dto2.PackageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadCancelledException

internal class DownloadEventMapper(
    val state: ApplicationRecord,
    val outputAdapter: ApplicationsOutputAdapter
) : Function<PackageResult, Completable> {
    /**
     * Verification is deferred so it only runs on subscription; Fail re-emits its own error and
     * Cancel errors with DownloadCancelledException.
     */
    override fun apply(event: PackageResult): Completable = when (event) {
        is PackageResult.Success -> Completable.defer { outputAdapter.verifyDownloadedApk(state) }
        is PackageResult.Fail -> Completable.error(event.error)
        is PackageResult.Cancel -> Completable.error(DownloadCancelledException)
    }
}
