/*
 * Recovers a failed resume. DownloadResumptionNotSupportedException starts a full install of the
 * record into the same file, using the given progress callback. Any other error is re-emitted
 * unchanged. The input is cast to Throwable, so a non-throwable input throws ClassCastException.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import java.io.File
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadResumptionNotSupportedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ResumeFallbackFunction(
    private val repository: ApplicationsRepository,
    private val data: ApplicationData,
    private val file: File,
    private val dependOnDownloadedSize: (Int) -> Unit,
) : Function<Any, CompletableSource> {
    override fun apply(error: Any): CompletableSource {
        val throwable = error as Throwable
        return if (throwable is DownloadResumptionNotSupportedException) {
            repository.install(data, file, dependOnDownloadedSize)
        } else {
            Completable.error(throwable)
        }
    }
}
