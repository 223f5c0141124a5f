/*
 * Install error handler: with a Knox API present it retries the APK install through it; otherwise
 * the original error is passed on.
 */
package pl.solberia.mimetec.feature.applications.device.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File

internal class RetryInstallOnError(
    val outputAdapter: ApplicationsOutputAdapter,
    val packageName: String,
    val apkFile: File,
) : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable = if (outputAdapter.knoxApi != null) {
        // The callable's boolean result decides completion through KnoxInstallResultMapper; the
        // first error is dropped on this path.
        Single.fromCallable(
            PackageFileCallable(
                adapter = outputAdapter,
                packageName = packageName,
                file = apkFile
            )
        ).flatMapCompletable(KnoxInstallResultMapper(packageName = packageName))
    } else {
        Completable.error(throwable)
    }
}
