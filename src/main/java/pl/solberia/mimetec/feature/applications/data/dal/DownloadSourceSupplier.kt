/*
 * Builds the range request that continues a partial APK, picking the call by record type. External
 * and hosted records fetch from the repository's APK URL. Server package records fetch by uuid.
 * Each call receives the file's current size and the offset minus that size as its two range
 * values. Any other record type returns a Single that fails with an Exception wrapping
 * ResourceNotFoundException instead of throwing.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import app.dto2.ExternalServerApplicationDto as ExternalApplicationData
import app.dto2.ExternalServerVerifiedApplicationDto as HostedApplicationData
import app.dto2.ServerApplicationDto as PackageApplicationData
import java.io.File
import download.FileDownloadResponseDto as DownloadResponse
import pl.solberia.mimetec.core.shared.common.data.exception.NoUrlException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.DownloadResumptionNotSupportedException
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.ResourceNotFoundException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class DownloadSourceSupplier(
    private val data: ApplicationData,
    private val repository: ApplicationsRepository,
    private val apkFile: File,
    private val offset: Long,
    private val onProgressChanged: (Int) -> Unit,
) : Supplier<Single<DownloadResponse>> {
    /**
     * A package record without a uuid throws here. When called from a defer, that exception
     * reaches the stream as an error, and ResumeFallbackFunction answers it with a full install.
     */
    @Throws(NoUrlException::class, DownloadResumptionNotSupportedException::class)
    override fun get(): Single<DownloadResponse> {
        return when (data) {
            is ExternalApplicationData, is HostedApplicationData -> {
                val downloadUrl = repository.getApkUrl(data)
                // Only an external record with authorization gets non-null credentials. Hosted
                // records and external ones without authorization take the unauthenticated range
                // call.
                val auth = (data as? ExternalApplicationData)?.externalResource?.authorization
                val inputPort = repository.inputPort
                val fileApi = repository.fileApi
                if (auth != null) {
                    // Example: a 4000-byte file with an offset of 10000 passes 4000 and 6000. The
                    // size is read separately for each argument.
                    inputPort.deviceInfo
                        .searchApplicationsPage(
                            downloadUrl,
                            fileApi.sizeOf(apkFile),
                            offset - fileApi.sizeOf(apkFile),
                            auth.login,
                            auth.password,
                            onProgressChanged,
                        )
                } else {
                    inputPort.deviceInfo
                        .fetchApplicationsInRange(
                            downloadUrl,
                            fileApi.sizeOf(apkFile),
                            offset - fileApi.sizeOf(apkFile),
                            onProgressChanged,
                        )
                }
            }
            is PackageApplicationData -> {
                // Without a uuid the range cannot be requested, so the supplier throws instead of
                // fetching.
                val packageName = data.uuid ?: throw DownloadResumptionNotSupportedException
                val inputPort = repository.inputPort
                val fileApi = repository.fileApi
                inputPort.deviceInfo
                    .fetchApplicationPage(
                        packageName,
                        fileApi.sizeOf(apkFile),
                        offset - fileApi.sizeOf(apkFile),
                        onProgressChanged,
                    )
            }
            else -> Single.error(Exception(ResourceNotFoundException))
        }
    }
}
