/*
 * Supplies the request that fetches a file. With a non-null URL it fetches by group from that URL;
 * otherwise it fetches by the server file name. Progress values go to onProgressChanged in both
 * cases.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import download.FileDownloadResponseDto as DownloadResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class DownloadFileSupplier(
    private val url: String?,
    private val repository: ApplicationsRepository,
    private val serverFileName: String,
    private val onProgressChanged: (Int) -> Unit,
) : Supplier<Single<DownloadResponse>> {
    /**
     * The request is chosen when get is called, so inside a defer the choice is made at each
     * subscription.
     */
    override fun get(): Single<DownloadResponse> {
        return if (url != null) {
            repository.inputPort.deviceInfo.fetchApplicationsByGroup(url, onProgressChanged)
        } else {
            repository.inputPort.deviceInfo.fetchApplicationsByName(serverFileName, onProgressChanged)
        }
    }
}
