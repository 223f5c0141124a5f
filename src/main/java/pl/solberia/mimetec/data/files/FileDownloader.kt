/*
 * Builds the download pipeline for one file. It gets a DownloadsApi from the gateway, requests the
 * file by id, opens its byte stream, runs the caller's save callback, then runs a deferred task.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.core.Completable
import java.io.InputStream
import logout.RegistrationGateway as MainHttpApi
import pl.solberia.mimetec.core.database.domain.migration.DeferredTaskRunnable

class FileDownloader(
    private val httpApi: MainHttpApi,
) {

    /**
     * Nothing runs until the Completable is subscribed. Errors from any step are recorded on data
     * and then still emitted.
     */
    fun downloadFile(data: FileData, saveFile: (InputStream, FileData) -> Unit): Completable {
        return httpApi.deactivateRegistration(ProgressConsumer(data))
            .flatMapObservable(DownloadUrlFunction(data))
            .map(ByteStreamFunction)
            .flatMapCompletable(SaveStreamFunction(this, data, saveFile))
            .doOnError(DownloadErrorHandler(this, data))
    }

    internal fun deferredTask(data: FileData): Completable {
        return Completable.fromAction(DeferredTaskRunnable(1, data))
    }
}
