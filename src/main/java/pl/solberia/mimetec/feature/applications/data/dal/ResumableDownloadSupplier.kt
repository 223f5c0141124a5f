/*
 * Decides at subscription how a package's APK is fetched. If the file exists and a downloaded size
 * is known, it requests the rest of the file and writes the response stream into that file.
 * Progress is reported under the package name. If the range request reports that resumption is
 * unsupported, the download falls back to a full install. In every other case it calls the
 * repository's install directly with the same progress reporting.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationRecord as ApplicationData
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import java.io.File
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Chooses between continuing a partial APK with a range request and a full download through
 * install.
 */
class ResumableDownloadSupplier(
    private val repository: ApplicationsRepository,
    private val file: File,
    private val downloadedSize: Long?,
    private val data: ApplicationData,
) : Supplier<CompletableSource> {
    override fun get(): CompletableSource {
        // A partial file with a known downloaded size is resumed; otherwise the download starts over.
        if (file.exists()) {
            val downloadedBytes = downloadedSize
            if (downloadedBytes != null) {
                // onDownloaded and downloadPartially do the same thing. The first feeds the
                // fallback install, and the second feeds the range request.
                val onDownloaded = { progress: Int -> repository.updateProgress(data.packageName, progress) }
                val downloadPartially = { progress: Int -> repository.updateProgress(data.packageName, progress) }
                val source = DownloadSourceSupplier(data, repository, file, downloadedBytes, downloadPartially)
                val response = SingleDefer(source)
                val download = SingleFlatMapCompletable(response, StreamDownloadFunction(repository, file))
                // Only DownloadResumptionNotSupportedException is recovered; other errors pass
                // through. Example: a package record with a null uuid fails in
                // DownloadSourceSupplier and ends here as a full install.
                return CompletableResumeNext(download, ResumeFallbackFunction(repository, data, file, onDownloaded))
            }
        }
        // Reached when the file is missing or no size was stored for its path, as after a
        // successful download deleted the entry.
        return repository.install(data, file) { progress -> repository.updateProgress(data.packageName, progress) }
    }
}
