/*
 * Downloads an update file. It obtains a DownloadsApi as a Single from
 * httpApi.deactivateRegistration, flatMaps that to the download of the given url, and maps the
 * response body through ApkWriter, which writes it into a file under the application files
 * directory.
 */
package app.update

import app.services.FileStorage
import java.io.File
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.obtetec.ApplicationFilesHelper
import pl.solberia.mimetec.domain.obtetec.ProgressListener
import pl.solberia.mimetec.domain.obtetec.UpdateDownloader

class ObteTecRepository(
    val httpApi: RegistrationGateway,
    val fileManagementApi: FileStorage,
    val helper: ApplicationFilesHelper
) : UpdateDownloader {

    override fun download(url: String, listener: ProgressListener?): Single<File> {
        // A null listener is replaced by ErrorResultMapper, whose accept ignores progress, so the
        // gateway always receives a consumer.
        return httpApi.deactivateRegistration(
            progressListener = listener?.let { Consumer<Int> { listener.onProgress(it) } } ?: ErrorResultMapper())
            .flatMap(DownloadUpdateFunction(url)).map(ApkWriter(this))
    }
}
